/*
 * Converts a per-peer debug record between its Java object and the RustBuffer byte layout. The
 * layout is eight strings, then an unsigned long round-trip time, then an unsigned int reconnect
 * count, then a final string. The read method builds the object from consecutive reads, write
 * emits the same fields in the same sequence, and allocationSize_I7RO_PI sums their sizes, so all
 * three must list the fields identically.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

public final class FfiConverterTypePeerDebugInfo implements FfiConverterRustBuffer<PeerDebugInfo> {
    public static final FfiConverterTypePeerDebugInfo INSTANCE = new FfiConverterTypePeerDebugInfo();
    private FfiConverterTypePeerDebugInfo() {}

    /**
     * Argument evaluation is left to right, so each call takes the next field off the buffer. The
     * first eight fields are all strings, so reordering them would silently assign text to the
     * wrong property.
     */
    @Override
    public PeerDebugInfo read(ByteBuffer buf) {
        // trailing null is the constructor marker of the Kotlin record class
        return new PeerDebugInfo(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readLong(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterString.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(PeerDebugInfo value) {
        // Strings add variable sizes from FfiConverterString, while RttMs and ReconnectCount use
        // the fixed-width long and int size helpers. The sum must cover exactly the eleven fields
        // that write emits.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPeerId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSessionId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPhase()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFsmState()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIceState()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getConnectionState()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDatachannelState()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSelectedCandidate()) +
            FfiConverterULong.INSTANCE.allocationSizeLong(value.getRttMs_s_VKNKU()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getReconnectCount_pVg5ArA()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLastCloseReason())
        );
    }

    /**
     * The checked CharacterCodingException comes from the string writes. If one throws partway
     * through, the fields written before it are already in buf.
     */
    @Override
    public void write(PeerDebugInfo value, ByteBuffer buf) throws CharacterCodingException {
        FfiConverterString.INSTANCE.write(value.getPeerId(), buf);
        FfiConverterString.INSTANCE.write(value.getSessionId(), buf);
        FfiConverterString.INSTANCE.write(value.getPhase(), buf);
        FfiConverterString.INSTANCE.write(value.getFsmState(), buf);
        FfiConverterString.INSTANCE.write(value.getIceState(), buf);
        FfiConverterString.INSTANCE.write(value.getConnectionState(), buf);
        FfiConverterString.INSTANCE.write(value.getDatachannelState(), buf);
        FfiConverterString.INSTANCE.write(value.getSelectedCandidate(), buf);
        // The long and int sit between the eighth and ninth strings, matching their positions in
        // read and in the size sum.
        FfiConverterULong.INSTANCE.writeLong(value.getRttMs_s_VKNKU(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getReconnectCount_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getLastCloseReason(), buf);
    }

    @Override
    public PeerDebugInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(PeerDebugInfo value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public PeerDebugInfo lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(PeerDebugInfo value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
