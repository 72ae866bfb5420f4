/*
 * A JNA callback that native code calls with a long and a byte poll result; the object must stay
 * reachable for as long as native code may call it.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
   void callback(long data, byte pollResult);
}
