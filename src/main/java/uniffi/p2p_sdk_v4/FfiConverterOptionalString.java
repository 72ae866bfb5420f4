/*
 * Encodes a nullable String inside a RustBuffer as a presence byte, then FfiConverterString's
 * encoding when present; lift and lower come from FfiConverterRustBuffer.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

/**
 * An optional value is a 1-byte flag, 0 for null and 1 for present, followed by the value when
 * present.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        // Example: null needs 1 byte, and a present string needs 1 plus FfiConverterString's size
        // for it.
        return value == null ? 1L : 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public String read(ByteBuffer buf) {
        // Any non-zero flag reads as present, though write only emits 1.
        return buf.get() == 0 ? null : FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public void write(String value, ByteBuffer buf) throws CharacterCodingException {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterString.INSTANCE.write(value, buf);
    }
}
