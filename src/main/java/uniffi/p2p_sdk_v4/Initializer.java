package uniffi.p2p_sdk_v4;

import kotlin.jvm.functions.Function0;

/**
 * Makes one of the bindings' lazy values: mode 5 loads the native library, mode 6 the cleaner.
 */
public final class Initializer implements Function0<Object> {
    private final int mode;

    public Initializer(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode == 5) {
            return UniffiLib.Companion.createInstance();
        }
        return UniffiLib.Companion.createCleaner();
    }
}
