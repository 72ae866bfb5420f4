package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;

/**
 * A boolean crosses as one byte: 1 for true, 0 for false; any non-zero byte lifts as true.
 */
public final class FfiConverterBoolean {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    public boolean lift(byte value) {
        return value != 0;
    }

    public byte lower(boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    public boolean read(ByteBuffer buf) {
        return lift(buf.get());
    }

    public long allocationSizeBoolean(boolean value) {
        return 1L;
    }

    public void write(boolean value, ByteBuffer buf) {
        buf.put(lower(value));
    }
}
