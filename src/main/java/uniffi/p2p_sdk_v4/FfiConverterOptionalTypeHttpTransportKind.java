/*
 * Encodes a nullable HttpTransportKind inside a RustBuffer as a presence byte, then
 * FfiConverterTypeHttpTransportKind's encoding when present.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;

/**
 * An optional value is a 1-byte flag, 0 for null and 1 for present, followed by the value when
 * present.
 */
public final class FfiConverterOptionalTypeHttpTransportKind implements FfiConverterRustBuffer<HttpTransportKind> {
    public static final FfiConverterOptionalTypeHttpTransportKind INSTANCE = new FfiConverterOptionalTypeHttpTransportKind();

    private FfiConverterOptionalTypeHttpTransportKind() {
    }

    /**
     * This overrides allocationSize; FfiConverter's defaults route allocationSize_I7RO_PI here, so
     * both names return this size.
     */
    @Override
    public long allocationSize(HttpTransportKind value) {
        return value == null ? 1L : 1L + FfiConverterTypeHttpTransportKind.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public HttpTransportKind read(ByteBuffer buf) {
        // Any non-zero flag reads as present; null costs only the flag byte.
        return buf.get() == 0 ? null : FfiConverterTypeHttpTransportKind.INSTANCE.read(buf);
    }

    @Override
    public void write(HttpTransportKind value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeHttpTransportKind.INSTANCE.write(value, buf);
    }
}
