/*
 * Carries one immutable reading of the engine's counters and ratios; every field is final and is
 * set once by the constructor, with only getters after that. Byte totals and speeds are doubles,
 * while the counts are ints plus the long updatedAtMs, all carrying unsigned bits. The constructor
 * derives nothing: each ratio is stored independently of the counts, so the snapshot does not
 * reconcile the two. p2pFunnel is a nested object held by reference.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The counts are unsigned (an int or long carrying the same bits), and lastSource and
 * lastHttpTransport may be null.
 */
public final class StatsSnapshot {
    /**
     * To read this or any other count as unsigned, use Integer.toUnsignedLong. A count of
     * 0xFFFFFFFF bits reads as -1 through the plain int.
     */
    private final int peerCount;
    private final double totalP2pDownloadedKb;
    private final double totalEdgeDownloadedKb;
    private final double totalSourceDownloadedKb;
    private final double totalCacheHitKb;
    private final double totalP2pUploadedKb;
    private final double p2pDownloadSpeedKbps;
    /**
     * The ratios are stored exactly as passed, and nothing here requires them to lie in [0, 1] or
     * to sum to 1.
     */
    private final double p2pRatio;
    private final double edgeRatio;
    private final double sourceRatio;
    private final double cacheHitRatio;
    private final int segmentCount;
    private final int cacheServeCount;
    /**
     * No rule ties p2pHitCount to p2pAttemptCount. A hit rate worked out from them must handle
     * zero attempts; for example, 3 hits over 4 attempts gives 0.75, while 0 attempts would divide
     * by zero.
     */
    private final int p2pAttemptCount;
    private final int p2pHitCount;
    private final P2pFunnelStats p2pFunnel;
    /**
     * lastSource and lastHttpTransport are assigned without a null check and returned unchanged.
     */
    private final DownloadSourceKind lastSource;
    private final HttpTransportKind lastHttpTransport;
    private final int http3SegmentCount;
    private final int http1SegmentCount;
    private final boolean useHttp3Enabled;
    private final boolean p2pEnabled;
    /**
     * This timestamp is unsigned, so compare values with Long.compareUnsigned rather than the <
     * operator.
     */
    private final long updatedAtMs;
    private final int meshAdmissionRejectedCount;
    private final int meshGeoRejectedCount;
    private final int meshConnectionEstablishedCount;
    private final int meshCrossCountryConnectionCount;
    /**
     * This ratio is stored beside meshCrossCountryConnectionCount rather than computed from it, so
     * the two can disagree.
     */
    private final double meshCrossCountryRatio;
    private final int contributionUploadDeniedCount;

    /**
     * The marker argument is never read, so null is the usual value to pass.
     */
    public StatsSnapshot(int peerCount, double totalP2pDownloadedKb, double totalEdgeDownloadedKb, double totalSourceDownloadedKb, double totalCacheHitKb, double totalP2pUploadedKb, double p2pDownloadSpeedKbps, double p2pRatio, double edgeRatio, double sourceRatio, double cacheHitRatio, int segmentCount, int cacheServeCount, int p2pAttemptCount, int p2pHitCount, P2pFunnelStats p2pFunnel, DownloadSourceKind lastSource, HttpTransportKind lastHttpTransport, int http3SegmentCount, int http1SegmentCount, boolean useHttp3Enabled, boolean p2pEnabled, long updatedAtMs, int meshAdmissionRejectedCount, int meshGeoRejectedCount, int meshConnectionEstablishedCount, int meshCrossCountryConnectionCount, double meshCrossCountryRatio, int contributionUploadDeniedCount, DefaultConstructorMarker marker) {
        this.peerCount = peerCount;
        this.totalP2pDownloadedKb = totalP2pDownloadedKb;
        this.totalEdgeDownloadedKb = totalEdgeDownloadedKb;
        this.totalSourceDownloadedKb = totalSourceDownloadedKb;
        this.totalCacheHitKb = totalCacheHitKb;
        this.totalP2pUploadedKb = totalP2pUploadedKb;
        this.p2pDownloadSpeedKbps = p2pDownloadSpeedKbps;
        this.p2pRatio = p2pRatio;
        this.edgeRatio = edgeRatio;
        this.sourceRatio = sourceRatio;
        this.cacheHitRatio = cacheHitRatio;
        this.segmentCount = segmentCount;
        this.cacheServeCount = cacheServeCount;
        this.p2pAttemptCount = p2pAttemptCount;
        this.p2pHitCount = p2pHitCount;
        this.p2pFunnel = p2pFunnel;
        this.lastSource = lastSource;
        this.lastHttpTransport = lastHttpTransport;
        this.http3SegmentCount = http3SegmentCount;
        this.http1SegmentCount = http1SegmentCount;
        this.useHttp3Enabled = useHttp3Enabled;
        this.p2pEnabled = p2pEnabled;
        this.updatedAtMs = updatedAtMs;
        this.meshAdmissionRejectedCount = meshAdmissionRejectedCount;
        this.meshGeoRejectedCount = meshGeoRejectedCount;
        this.meshConnectionEstablishedCount = meshConnectionEstablishedCount;
        this.meshCrossCountryConnectionCount = meshCrossCountryConnectionCount;
        this.meshCrossCountryRatio = meshCrossCountryRatio;
        this.contributionUploadDeniedCount = contributionUploadDeniedCount;
    }

    public final int getPeerCount() {
        return peerCount;
    }

    public final double getTotalP2pDownloadedKb() {
        return totalP2pDownloadedKb;
    }

    public final double getTotalEdgeDownloadedKb() {
        return totalEdgeDownloadedKb;
    }

    public final double getTotalSourceDownloadedKb() {
        return totalSourceDownloadedKb;
    }

    public final double getTotalCacheHitKb() {
        return totalCacheHitKb;
    }

    public final double getTotalP2pUploadedKb() {
        return totalP2pUploadedKb;
    }

    public final double getP2pDownloadSpeedKbps() {
        return p2pDownloadSpeedKbps;
    }

    public final double getP2pRatio() {
        return p2pRatio;
    }

    public final double getEdgeRatio() {
        return edgeRatio;
    }

    public final double getSourceRatio() {
        return sourceRatio;
    }

    public final double getCacheHitRatio() {
        return cacheHitRatio;
    }

    public final int getSegmentCount() {
        return segmentCount;
    }

    public final int getCacheServeCount() {
        return cacheServeCount;
    }

    public final int getP2pAttemptCount() {
        return p2pAttemptCount;
    }

    public final int getP2pHitCount() {
        return p2pHitCount;
    }

    public final P2pFunnelStats getP2pFunnel() {
        return p2pFunnel;
    }

    public final DownloadSourceKind getLastSource() {
        return lastSource;
    }

    public final HttpTransportKind getLastHttpTransport() {
        return lastHttpTransport;
    }

    public final int getHttp3SegmentCount() {
        return http3SegmentCount;
    }

    public final int getHttp1SegmentCount() {
        return http1SegmentCount;
    }

    public final boolean getUseHttp3Enabled() {
        return useHttp3Enabled;
    }

    public final boolean getP2pEnabled() {
        return p2pEnabled;
    }

    public final long getUpdatedAtMs() {
        return updatedAtMs;
    }

    public final int getMeshAdmissionRejectedCount() {
        return meshAdmissionRejectedCount;
    }

    public final int getMeshGeoRejectedCount() {
        return meshGeoRejectedCount;
    }

    public final int getMeshConnectionEstablishedCount() {
        return meshConnectionEstablishedCount;
    }

    public final int getMeshCrossCountryConnectionCount() {
        return meshCrossCountryConnectionCount;
    }

    public final double getMeshCrossCountryRatio() {
        return meshCrossCountryRatio;
    }

    public final int getContributionUploadDeniedCount() {
        return contributionUploadDeniedCount;
    }
}
