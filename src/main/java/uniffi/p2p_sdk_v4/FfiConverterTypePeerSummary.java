/*
 * Converts a three-field peer summary (peer id, channel id and an unsigned segment count) to and
 * from the RustBuffer byte layout. The methods read, write and allocationSize_I7RO_PI walk the
 * fields in the same order. The last four overrides forward to the FfiConverterRustBuffer
 * defaults.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

public final class FfiConverterTypePeerSummary implements FfiConverterRustBuffer<PeerSummary> {
    public static final FfiConverterTypePeerSummary INSTANCE = new FfiConverterTypePeerSummary();
    private FfiConverterTypePeerSummary() {}

    /**
     * Left-to-right argument evaluation reads the peer id first, then the channel id, then the
     * count, matching the order used by write.
     */
    @Override
    public PeerSummary read(ByteBuffer buf) {
        // trailing null is the constructor marker of the Kotlin record class
        return new PeerSummary(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PeerSummary value) {
        // Two variable string sizes plus the count's int size; this must cover each field that
        // write emits.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPeerId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getChannelId()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSegmentCount_pVg5ArA())
        );
    }

    @Override
    public void write(PeerSummary value, ByteBuffer buf) throws CharacterCodingException {
        FfiConverterString.INSTANCE.write(value.getPeerId(), buf);
        FfiConverterString.INSTANCE.write(value.getChannelId(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getSegmentCount_pVg5ArA(), buf);
    }

    @Override
    public PeerSummary liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(PeerSummary value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public PeerSummary lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(PeerSummary value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
