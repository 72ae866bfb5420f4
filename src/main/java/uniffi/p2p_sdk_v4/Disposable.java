package uniffi.p2p_sdk_v4;

/**
 * An object holding native resources that destroy releases.
 */
public interface Disposable {
    void destroy();
}
