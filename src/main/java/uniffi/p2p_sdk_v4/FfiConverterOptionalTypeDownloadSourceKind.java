/*
 * Encodes a nullable DownloadSourceKind inside a RustBuffer as a presence byte, then
 * FfiConverterTypeDownloadSourceKind's encoding when present.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;

/**
 * An optional value is a 1-byte flag, 0 for null and 1 for present, followed by the value when
 * present.
 */
public final class FfiConverterOptionalTypeDownloadSourceKind implements FfiConverterRustBuffer<DownloadSourceKind> {
    public static final FfiConverterOptionalTypeDownloadSourceKind INSTANCE = new FfiConverterOptionalTypeDownloadSourceKind();

    private FfiConverterOptionalTypeDownloadSourceKind() {
    }

    /**
     * This overrides allocationSize, not the other name; FfiConverter's defaults route
     * allocationSize_I7RO_PI here, so both names give the same size.
     */
    @Override
    public long allocationSize(DownloadSourceKind value) {
        return value == null ? 1L : 1L + FfiConverterTypeDownloadSourceKind.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public DownloadSourceKind read(ByteBuffer buf) {
        // Any non-zero flag reads as present; null costs only the flag byte.
        return buf.get() == 0 ? null : FfiConverterTypeDownloadSourceKind.INSTANCE.read(buf);
    }

    @Override
    public void write(DownloadSourceKind value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeDownloadSourceKind.INSTANCE.write(value, buf);
    }
}
