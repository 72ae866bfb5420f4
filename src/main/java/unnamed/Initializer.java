package unnamed;

import functions.Producer;

import uniffi.p2p_sdk_v4.UniffiLib;

/**
 * Makes one of the bindings' lazy values: mode 5 loads the native library, mode 6 the cleaner.
 */
public final class Initializer implements Producer {
    private final int mode;

    public Initializer(int mode) {
        this.mode = mode;
    }

    @Override
    public Object get() {
        if (mode == 5) {
            return UniffiLib.Companion.createInstance();
        }
        return UniffiLib.Companion.createCleaner();
    }
}
