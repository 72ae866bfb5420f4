/*
 * Registers deallocation actions with a Cleaner created per instance, which runs them on its own
 * daemon thread once each object becomes phantom reachable.
 */
package uniffi.p2p_sdk_v4;

import java.lang.ref.Cleaner;
import java.util.Objects;

/**
 * Implements a UniffiCleaner using a Java Cleaner
 */
final class JavaLangRefCleaner implements UniffiCleaner {
    private final Cleaner cleaner;

    public JavaLangRefCleaner() {
        cleaner = Cleaner.create();
    }

    public final Cleaner getCleaner() {
        return cleaner;
    }
    
    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable deallocator) {
        value.getClass();
        deallocator.getClass();
        // The deallocator must not reference value, or value never becomes unreachable and the
        // action runs only on an explicit clean.
        return new JavaLangRefCleanable(Objects.requireNonNull(cleaner.register(value, deallocator)));
    }
}
