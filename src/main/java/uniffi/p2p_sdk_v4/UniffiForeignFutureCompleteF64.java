/*
 * JNA callback type taking a long callback-data value and the F64 result struct passed by value.
 */
package uniffi.p2p_sdk_v4;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long uniffiCallbackData, UniffiForeignFutureStructF64.UniffiByValue resultForeignFuture);
}
