/*
 * Wraps one registered Cleaner action, and clean forwards to it. By the Cleaner contract the
 * action runs at most once, whether it is triggered here or after the registered object becomes
 * unreachable.
 */
package uniffi.p2p_sdk_v4;

import java.lang.ref.Cleaner;

/**
 * Implements a UniffiCleaner.Cleanable using a Java Cleaner.Cleanable
 */
final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
    private final java.lang.ref.Cleaner.Cleanable cleanable;

    public JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
        cleanable.getClass();
        this.cleanable = cleanable;
    }
            
    @Override
    public void clean() {
        cleanable.clean();
    }

    public final java.lang.ref.Cleaner.Cleanable getCleanable() {
        return cleanable;
    }
}
