package uniffi.p2p_sdk_v4;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    /**
     * Invoked from native code to release the foreign future with this handle.
     */
    void callback(long handle);
}
