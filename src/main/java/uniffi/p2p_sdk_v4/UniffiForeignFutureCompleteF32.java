/*
 * JNA callback type taking a long callback-data value and the F32 result struct passed by value.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long uniffiCallbackData, UniffiForeignFutureStructF32.UniffiByValue resultForeignFuture);
}
