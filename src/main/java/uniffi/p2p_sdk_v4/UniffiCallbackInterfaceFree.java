/*
 * JNA callback type that native code invokes with a single long handle.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
