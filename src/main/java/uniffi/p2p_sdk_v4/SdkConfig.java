/*
 * Holds the complete option set given to the P2P SDK as one mutable bean. The constructor fills
 * all 42 fields in declaration order, getters read them back, and only seven fields have setters.
 * Nothing here validates, clamps or copies, so the class accepts any value, including null strings
 * and lists. Every int getter carries the _pVg5ArA suffix and both int setters carry _WZ4Q5Ns. The
 * tests obtain an instance from P2p_sdk_v4Kt.defaultSdkConfigV4 rather than calling the
 * constructor directly.
 */
package uniffi.p2p_sdk_v4;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Every field is required, with no defaults. The UInt fields are unsigned: an int carrying the same
 * bits.
 */
public final class SdkConfig {
    /**
     * No field is final, but only live, p2pEnabled, persistentCacheEnabled, maxConcurrentPeers,
     * debug, segmentTtlMs and cacheDir have setters. Every other field keeps its constructor value
     * for the life of the object.
     */
    private String trackerUrl;
    private String channelId;
    private boolean live;
    private boolean p2pEnabled;
    private boolean useHttpRange;
    private boolean useHttp3;
    /**
     * Java has no unsigned int, so a stored 3,000,000,000 reads back from the getter as
     * -1,294,967,296. Widen with Integer.toUnsignedLong before comparing or doing arithmetic on
     * this field or on any other int field here.
     */
    private int memoryCacheLimitMb;
    private boolean persistentCacheEnabled;
    private int persistentMaxSegments;
    private int maxPeerRacers;
    private int maxConcurrentPeers;
    private DownloadStrategy downloadStrategy;
    /**
     * The millisecond fields follow the same bit rule: any value past Integer.MAX_VALUE, about
     * 24.8 days in milliseconds, reads as negative through a plain int.
     */
    private int p2pGraceMs;
    private int p2pTimeoutMs;
    private LanMode lanMode;
    private int p2pConnectWaitMs;
    private int maxUploadBandwidthKbps;
    private int chunkSizeBytes;
    private int maxConcurrentUploadsPerPeer;
    private int reconnectCooldownMs;
    private boolean debug;
    private int segmentTtlMs;
    private int httpSegmentTimeoutMs;
    private int p2pPhaseCapMs;
    private int recoveryHttpOnlyMsLight;
    private int recoveryHttpOnlyMsMedium;
    private int recoveryHttpOnlyMsHeavy;
    /**
     * The constructor stores the caller's list reference and the getter returns that same
     * reference, so later changes to the caller's list show up here.
     */
    private List<IceServer> iceServers;
    private String cacheDir;
    private boolean geoAwareEnabled;
    private boolean geoCrossCountryMesh;
    private List<String> geoFallbackNeighbors;
    private int maxInboundPeers;
    private int maxOutboundPeers;
    private int maxConnectingPeers;
    private int liveEdgeOffsetSegments;
    /**
     * The two double fields are plain signed values, and no range is enforced here for either the
     * delay or the ratio.
     */
    private double playbackDelaySecs;
    private double cdnPreferRatio;
    private int startPlaybackOffsetSegments;
    private int proxyPort;
    private String playbackSessionId;
    private boolean requirePlaybackSession;

    /**
     * The constructor assigns each argument as given and never reads marker, so callers pass null
     * for it. Runs of adjacent int parameters, such as the three peer limits, can be swapped
     * without a compile error, so match the order against the field list.
     */
    public SdkConfig(String trackerUrl, String channelId, boolean live, boolean p2pEnabled, boolean useHttpRange, boolean useHttp3, int memoryCacheLimitMb, boolean persistentCacheEnabled, int persistentMaxSegments, int maxPeerRacers, int maxConcurrentPeers, DownloadStrategy downloadStrategy, int p2pGraceMs, int p2pTimeoutMs, LanMode lanMode, int p2pConnectWaitMs, int maxUploadBandwidthKbps, int chunkSizeBytes, int maxConcurrentUploadsPerPeer, int reconnectCooldownMs, boolean debug, int segmentTtlMs, int httpSegmentTimeoutMs, int p2pPhaseCapMs, int recoveryHttpOnlyMsLight, int recoveryHttpOnlyMsMedium, int recoveryHttpOnlyMsHeavy, List<IceServer> iceServers, String cacheDir, boolean geoAwareEnabled, boolean geoCrossCountryMesh, List<String> geoFallbackNeighbors, int maxInboundPeers, int maxOutboundPeers, int maxConnectingPeers, int liveEdgeOffsetSegments, double playbackDelaySecs, double cdnPreferRatio, int startPlaybackOffsetSegments, int proxyPort, String playbackSessionId, boolean requirePlaybackSession, DefaultConstructorMarker marker) {
        this.trackerUrl = trackerUrl;
        this.channelId = channelId;
        this.live = live;
        this.p2pEnabled = p2pEnabled;
        this.useHttpRange = useHttpRange;
        this.useHttp3 = useHttp3;
        this.memoryCacheLimitMb = memoryCacheLimitMb;
        this.persistentCacheEnabled = persistentCacheEnabled;
        this.persistentMaxSegments = persistentMaxSegments;
        this.maxPeerRacers = maxPeerRacers;
        this.maxConcurrentPeers = maxConcurrentPeers;
        this.downloadStrategy = downloadStrategy;
        this.p2pGraceMs = p2pGraceMs;
        this.p2pTimeoutMs = p2pTimeoutMs;
        this.lanMode = lanMode;
        this.p2pConnectWaitMs = p2pConnectWaitMs;
        this.maxUploadBandwidthKbps = maxUploadBandwidthKbps;
        this.chunkSizeBytes = chunkSizeBytes;
        this.maxConcurrentUploadsPerPeer = maxConcurrentUploadsPerPeer;
        this.reconnectCooldownMs = reconnectCooldownMs;
        this.debug = debug;
        this.segmentTtlMs = segmentTtlMs;
        this.httpSegmentTimeoutMs = httpSegmentTimeoutMs;
        this.p2pPhaseCapMs = p2pPhaseCapMs;
        this.recoveryHttpOnlyMsLight = recoveryHttpOnlyMsLight;
        this.recoveryHttpOnlyMsMedium = recoveryHttpOnlyMsMedium;
        this.recoveryHttpOnlyMsHeavy = recoveryHttpOnlyMsHeavy;
        this.iceServers = iceServers;
        this.cacheDir = cacheDir;
        this.geoAwareEnabled = geoAwareEnabled;
        this.geoCrossCountryMesh = geoCrossCountryMesh;
        this.geoFallbackNeighbors = geoFallbackNeighbors;
        this.maxInboundPeers = maxInboundPeers;
        this.maxOutboundPeers = maxOutboundPeers;
        this.maxConnectingPeers = maxConnectingPeers;
        this.liveEdgeOffsetSegments = liveEdgeOffsetSegments;
        this.playbackDelaySecs = playbackDelaySecs;
        this.cdnPreferRatio = cdnPreferRatio;
        this.startPlaybackOffsetSegments = startPlaybackOffsetSegments;
        this.proxyPort = proxyPort;
        this.playbackSessionId = playbackSessionId;
        this.requirePlaybackSession = requirePlaybackSession;
    }

    public final String getTrackerUrl() {
        return trackerUrl;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final boolean getLive() {
        return live;
    }

    /**
     * Each setter overwrites its field and does nothing else. Code that already read the old value
     * is not notified.
     */
    public final void setLive(boolean live) {
        this.live = live;
    }

    public final boolean getP2pEnabled() {
        return p2pEnabled;
    }

    public final void setP2pEnabled(boolean p2pEnabled) {
        this.p2pEnabled = p2pEnabled;
    }

    public final boolean getUseHttpRange() {
        return useHttpRange;
    }

    public final boolean getUseHttp3() {
        return useHttp3;
    }

    public final int getMemoryCacheLimitMb_pVg5ArA() {
        return memoryCacheLimitMb;
    }

    public final boolean getPersistentCacheEnabled() {
        return persistentCacheEnabled;
    }

    public final void setPersistentCacheEnabled(boolean persistentCacheEnabled) {
        this.persistentCacheEnabled = persistentCacheEnabled;
    }

    public final int getPersistentMaxSegments_pVg5ArA() {
        return persistentMaxSegments;
    }

    public final int getMaxPeerRacers_pVg5ArA() {
        return maxPeerRacers;
    }

    public final int getMaxConcurrentPeers_pVg5ArA() {
        return maxConcurrentPeers;
    }

    /**
     * The argument is taken as raw bits, so an unsigned 3,000,000,000 is passed as (int)
     * 3_000_000_000L.
     */
    public final void setMaxConcurrentPeers_WZ4Q5Ns(int maxConcurrentPeers) {
        this.maxConcurrentPeers = maxConcurrentPeers;
    }

    public final DownloadStrategy getDownloadStrategy() {
        return downloadStrategy;
    }

    public final int getP2pGraceMs_pVg5ArA() {
        return p2pGraceMs;
    }

    public final int getP2pTimeoutMs_pVg5ArA() {
        return p2pTimeoutMs;
    }

    public final LanMode getLanMode() {
        return lanMode;
    }

    public final int getP2pConnectWaitMs_pVg5ArA() {
        return p2pConnectWaitMs;
    }

    public final int getMaxUploadBandwidthKbps_pVg5ArA() {
        return maxUploadBandwidthKbps;
    }

    public final int getChunkSizeBytes_pVg5ArA() {
        return chunkSizeBytes;
    }

    public final int getMaxConcurrentUploadsPerPeer_pVg5ArA() {
        return maxConcurrentUploadsPerPeer;
    }

    public final int getReconnectCooldownMs_pVg5ArA() {
        return reconnectCooldownMs;
    }

    public final boolean getDebug() {
        return debug;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final int getSegmentTtlMs_pVg5ArA() {
        return segmentTtlMs;
    }

    /**
     * This setter follows the same raw-bit rule as the peer-limit setter. The plugin tests expect
     * a live start to log segmentTtlMs=120000 and a non-live start to log 600000.
     */
    public final void setSegmentTtlMs_WZ4Q5Ns(int segmentTtlMs) {
        this.segmentTtlMs = segmentTtlMs;
    }

    public final int getHttpSegmentTimeoutMs_pVg5ArA() {
        return httpSegmentTimeoutMs;
    }

    public final int getP2pPhaseCapMs_pVg5ArA() {
        return p2pPhaseCapMs;
    }

    public final int getRecoveryHttpOnlyMsLight_pVg5ArA() {
        return recoveryHttpOnlyMsLight;
    }

    public final int getRecoveryHttpOnlyMsMedium_pVg5ArA() {
        return recoveryHttpOnlyMsMedium;
    }

    public final int getRecoveryHttpOnlyMsHeavy_pVg5ArA() {
        return recoveryHttpOnlyMsHeavy;
    }

    public final List<IceServer> getIceServers() {
        return iceServers;
    }

    public final String getCacheDir() {
        return cacheDir;
    }

    /**
     * Null is accepted here without any check.
     */
    public final void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public final boolean getGeoAwareEnabled() {
        return geoAwareEnabled;
    }

    public final boolean getGeoCrossCountryMesh() {
        return geoCrossCountryMesh;
    }

    /**
     * This getter returns the stored list itself, not a copy, exactly like getIceServers.
     */
    public final List<String> getGeoFallbackNeighbors() {
        return geoFallbackNeighbors;
    }

    public final int getMaxInboundPeers_pVg5ArA() {
        return maxInboundPeers;
    }

    public final int getMaxOutboundPeers_pVg5ArA() {
        return maxOutboundPeers;
    }

    public final int getMaxConnectingPeers_pVg5ArA() {
        return maxConnectingPeers;
    }

    public final int getLiveEdgeOffsetSegments_pVg5ArA() {
        return liveEdgeOffsetSegments;
    }

    public final double getPlaybackDelaySecs() {
        return playbackDelaySecs;
    }

    public final double getCdnPreferRatio() {
        return cdnPreferRatio;
    }

    public final int getStartPlaybackOffsetSegments_pVg5ArA() {
        return startPlaybackOffsetSegments;
    }

    public final int getProxyPort_pVg5ArA() {
        return proxyPort;
    }

    public final String getPlaybackSessionId() {
        return playbackSessionId;
    }

    public final boolean getRequirePlaybackSession() {
        return requirePlaybackSession;
    }
}
