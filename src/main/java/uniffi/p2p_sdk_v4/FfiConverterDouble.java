/*
 * Reads and writes a double as eight bytes in the buffer's current byte order, moving its position
 * by eight.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;

/**
 * A double crosses as its 8 IEEE-754 bytes.
 */
public final class FfiConverterDouble {
    public static final FfiConverterDouble INSTANCE = new FfiConverterDouble();

    private FfiConverterDouble() {
    }

    public double read(ByteBuffer buf) {
        return buf.getDouble();
    }

    /**
     * The size ignores the value.
     */
    public long allocationSizeDouble(double value) {
        return 8L;
    }

    public void write(double value, ByteBuffer buf) {
        buf.putDouble(value);
    }
}
