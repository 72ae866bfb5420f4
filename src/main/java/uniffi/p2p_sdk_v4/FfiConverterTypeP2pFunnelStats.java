/*
 * Converts a record of twelve unsigned-int counters (seven named Skip, five named Miss) to and
 * from the byte layout carried in a RustBuffer. The methods read, write and allocationSize_I7RO_PI
 * each visit the fields in one fixed order, and that order is the wire format, so all three must
 * change together. The four lift and lower overrides at the end pass the value straight to the
 * FfiConverterRustBuffer default methods.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

public final class FfiConverterTypeP2pFunnelStats implements FfiConverterRustBuffer<P2pFunnelStats> {
    /**
     * Shared instance. The private constructor keeps callers on it, and the class has no fields
     * besides INSTANCE.
     */
    public static final FfiConverterTypeP2pFunnelStats INSTANCE = new FfiConverterTypeP2pFunnelStats();
    private FfiConverterTypeP2pFunnelStats() {}

    /**
     * Java evaluates constructor arguments left to right, so the twelve readInt calls take
     * counters off the buffer in the same sequence write puts them in. Every field has the same
     * type, so moving one argument would swap two counters without any error.
     */
    @Override
    public P2pFunnelStats read(ByteBuffer buf) {
        // trailing null is the constructor marker of the Kotlin record class
        return new P2pFunnelStats(
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(P2pFunnelStats value) {
        // The size is the sum of the per-field sizes reported by FfiConverterUInt, with one term
        // for each counter that write emits. A missing or extra term would make this figure
        // disagree with the bytes actually written.
        return (
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSkipP2pDisabled_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSkipInitSegment_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSkipStartupHttpOnly_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSkipRecoveryHttpOnly_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSkipLowBuffer_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSkipNoSwarm_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSkipStrategyNoInventory_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMissNoHolders_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMissNotActionable_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMissNoReadyPeers_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMissTransferFailed_pVg5ArA()) +
            FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMissWatchdogTimeout_pVg5ArA())
        );
    }

    /**
     * Unlike the string-bearing converters, this method declares no CharacterCodingException,
     * because every field here is an integer. The order of the twelve writes must mirror read
     * exactly.
     */
    @Override
    public void write(P2pFunnelStats value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.writeInt(value.getSkipP2pDisabled_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getSkipInitSegment_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getSkipStartupHttpOnly_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getSkipRecoveryHttpOnly_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getSkipLowBuffer_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getSkipNoSwarm_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getSkipStrategyNoInventory_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMissNoHolders_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMissNotActionable_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMissNoReadyPeers_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMissTransferFailed_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMissWatchdogTimeout_pVg5ArA(), buf);
    }

    /**
     * This override and the three after it only forward to the interface default methods, passing
     * the value through unchanged.
     */
    @Override
    public P2pFunnelStats liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(P2pFunnelStats value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public P2pFunnelStats lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(P2pFunnelStats value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
