/*
 * Registers an object together with a cleanup Runnable and hands back a Cleanable;
 * P2p_sdk_v4Kt.create chooses the implementation.
 */
package uniffi.p2p_sdk_v4;

public interface UniffiCleaner {
    Companion Companion = UniffiCleaner.Companion.$$INSTANCE;

    public interface Cleanable {
        void clean();
    }

    public final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    Cleanable register(Object obj, Runnable runnable);
}
