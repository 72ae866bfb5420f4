package uniffi.p2p_sdk_v4;

/**
 * A float crosses unchanged as a native f32.
 */
public final class FfiConverterFloat {
    public static final FfiConverterFloat INSTANCE = new FfiConverterFloat();

    private FfiConverterFloat() {
    }

    public float lower(float value) {
        return value;
    }
}
