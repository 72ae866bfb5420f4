/*
 * Converts a StatsSnapshot to and from the flat byte layout carried in a RustBuffer, passing each
 * field through the matching primitive, record or optional converter. allocationSize adds up the
 * bytes each field needs, write appends the fields in one fixed sequence, and read consumes them
 * in that same sequence to rebuild the object. The buffer holds no field names, tags or counts, so
 * these three methods must list all 29 fields in identical order with identical converters;
 * swapping two fields misaligns every later read. The lift and lower methods pass straight through
 * to the FfiConverterRustBuffer defaults.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

/**
 * Typed on StatsSnapshot, so unlike the raw unsigned converters its methods need no casts of their
 * arguments.
 */
public final class FfiConverterTypeStatsSnapshot implements FfiConverterRustBuffer<StatsSnapshot> {
    /**
     * The converter holds no fields, so this one shared instance can serve every caller and thread
     * at once.
     */
    public static final FfiConverterTypeStatsSnapshot INSTANCE = new FfiConverterTypeStatsSnapshot();

    private FfiConverterTypeStatsSnapshot() {}

    @Override
    public long allocationSize(StatsSnapshot value) {
        // getClass() serves as a null check, so a null snapshot throws NullPointerException here
        // before any getter runs.
        value.getClass();
        var sizeForField$peerCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getPeerCount());
        var sizeForField$totalP2pDownloadedKb = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getTotalP2pDownloadedKb());
        var sizeForField$totalEdgeDownloadedKb = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getTotalEdgeDownloadedKb());
        var sizeForField$totalSourceDownloadedKb = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getTotalSourceDownloadedKb());
        var sizeForField$totalCacheHitKb = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getTotalCacheHitKb());
        var sizeForField$totalP2pUploadedKb = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getTotalP2pUploadedKb());
        var sizeForField$p2pDownloadSpeedKbps = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getP2pDownloadSpeedKbps());
        var sizeForField$p2pRatio = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getP2pRatio());
        var sizeForField$edgeRatio = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getEdgeRatio());
        var sizeForField$sourceRatio = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getSourceRatio());
        var sizeForField$cacheHitRatio = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getCacheHitRatio());
        var sizeForField$segmentCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSegmentCount());
        var sizeForField$cacheServeCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getCacheServeCount());
        var sizeForField$p2pAttemptCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getP2pAttemptCount());
        var sizeForField$p2pHitCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getP2pHitCount());
        // The nested funnel record is sized by its own converter, so a field added to that record
        // changes this total with no edit here.
        var sizeForField$p2pFunnel = FfiConverterTypeP2pFunnelStats.INSTANCE.allocationSize(value.getP2pFunnel());
        // The two optional kinds are sized per value by their own converters rather than with a
        // fixed width.
        var sizeForField$lastSource = FfiConverterOptionalTypeDownloadSourceKind.INSTANCE.allocationSize(value.getLastSource());
        var sizeForField$lastHttpTransport = FfiConverterOptionalTypeHttpTransportKind.INSTANCE.allocationSize(value.getLastHttpTransport());
        var sizeForField$http3SegmentCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getHttp3SegmentCount());
        var sizeForField$http1SegmentCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getHttp1SegmentCount());
        var sizeForField$useHttp3Enabled = FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getUseHttp3Enabled());
        var sizeForField$p2pEnabled = FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getP2pEnabled());
        var sizeForField$updatedAtMs = FfiConverterULong.INSTANCE.allocationSizeLong(value.getUpdatedAtMs());
        var sizeForField$meshAdmissionRejectedCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMeshAdmissionRejectedCount());
        var sizeForField$meshGeoRejectedCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMeshGeoRejectedCount());
        var sizeForField$meshConnectionEstablishedCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMeshConnectionEstablishedCount());
        var sizeForField$meshCrossCountryConnectionCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMeshCrossCountryConnectionCount());
        var sizeForField$meshCrossCountryRatio = FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getMeshCrossCountryRatio());
        var sizeForField$contributionUploadDeniedCount = FfiConverterUInt.INSTANCE.allocationSizeInt(value.getContributionUploadDeniedCount());
        // The sum must cover exactly the fields that write emits; leaving one out undercounts, and
        // a buffer sized from this total would then be too small for write.
        return (sizeForField$peerCount + sizeForField$totalP2pDownloadedKb + sizeForField$totalEdgeDownloadedKb + sizeForField$totalSourceDownloadedKb + sizeForField$totalCacheHitKb + sizeForField$totalP2pUploadedKb + sizeForField$p2pDownloadSpeedKbps + sizeForField$p2pRatio + sizeForField$edgeRatio + sizeForField$sourceRatio + sizeForField$cacheHitRatio + sizeForField$segmentCount + sizeForField$cacheServeCount + sizeForField$p2pAttemptCount + sizeForField$p2pHitCount + sizeForField$p2pFunnel + sizeForField$lastSource + sizeForField$lastHttpTransport + sizeForField$http3SegmentCount + sizeForField$http1SegmentCount + sizeForField$useHttp3Enabled + sizeForField$p2pEnabled + sizeForField$updatedAtMs + sizeForField$meshAdmissionRejectedCount + sizeForField$meshGeoRejectedCount + sizeForField$meshConnectionEstablishedCount + sizeForField$meshCrossCountryConnectionCount + sizeForField$meshCrossCountryRatio + sizeForField$contributionUploadDeniedCount);
    }

    @Override
    public StatsSnapshot liftFromRustBuffer(RustBuffer.ByValue value) {
        // Lifting passes through to the interface default unchanged.
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public StatsSnapshot read(ByteBuffer buf) {
        // A null buffer throws NullPointerException before any bytes are consumed. Java evaluates
        // the constructor arguments left to right, so each converter call takes the next bytes in
        // the buffer and their positions must mirror write exactly: the first 4 bytes, written
        // from getPeerCount, feed the first parameter, and the following double feeds the second.
        buf.getClass();
        // the trailing null fills the constructor's default marker parameter
        return new StatsSnapshot(FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterTypeP2pFunnelStats.INSTANCE.read(buf), FfiConverterOptionalTypeDownloadSourceKind.INSTANCE.read(buf), FfiConverterOptionalTypeHttpTransportKind.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.readLong(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterDouble.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.readInt(buf), null);
    }

    @Override
    public void write(StatsSnapshot value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Unsigned 32-bit counts go out as their raw int bits, so a count above Integer.MAX_VALUE,
        // already held as a negative int, is stored unchanged.
        FfiConverterUInt.INSTANCE.writeInt(value.getPeerCount(), buf);
        FfiConverterDouble.INSTANCE.write(value.getTotalP2pDownloadedKb(), buf);
        FfiConverterDouble.INSTANCE.write(value.getTotalEdgeDownloadedKb(), buf);
        FfiConverterDouble.INSTANCE.write(value.getTotalSourceDownloadedKb(), buf);
        FfiConverterDouble.INSTANCE.write(value.getTotalCacheHitKb(), buf);
        FfiConverterDouble.INSTANCE.write(value.getTotalP2pUploadedKb(), buf);
        FfiConverterDouble.INSTANCE.write(value.getP2pDownloadSpeedKbps(), buf);
        FfiConverterDouble.INSTANCE.write(value.getP2pRatio(), buf);
        FfiConverterDouble.INSTANCE.write(value.getEdgeRatio(), buf);
        FfiConverterDouble.INSTANCE.write(value.getSourceRatio(), buf);
        FfiConverterDouble.INSTANCE.write(value.getCacheHitRatio(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getSegmentCount(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getCacheServeCount(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getP2pAttemptCount(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getP2pHitCount(), buf);
        // The funnel record writes its fields inline with no length prefix from this method, so
        // read depends on that converter consuming exactly the bytes it wrote.
        FfiConverterTypeP2pFunnelStats.INSTANCE.write(value.getP2pFunnel(), buf);
        // Each optional kind is written by its own converter, which decides how an absent value is
        // encoded.
        FfiConverterOptionalTypeDownloadSourceKind.INSTANCE.write(value.getLastSource(), buf);
        FfiConverterOptionalTypeHttpTransportKind.INSTANCE.write(value.getLastHttpTransport(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getHttp3SegmentCount(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getHttp1SegmentCount(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getUseHttp3Enabled(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getP2pEnabled(), buf);
        // The millisecond timestamp goes out as 8 raw bytes through the unsigned 64-bit converter.
        FfiConverterULong.INSTANCE.writeLong(value.getUpdatedAtMs(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMeshAdmissionRejectedCount(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMeshGeoRejectedCount(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMeshConnectionEstablishedCount(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getMeshCrossCountryConnectionCount(), buf);
        FfiConverterDouble.INSTANCE.write(value.getMeshCrossCountryRatio(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getContributionUploadDeniedCount(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StatsSnapshot value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public StatsSnapshot lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(StatsSnapshot value) throws CharacterCodingException {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
