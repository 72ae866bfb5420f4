package uniffi.p2p_sdk_v4

/**
 * Every field is required, with no defaults. Fields are mutable vars, and the generated equals and
 * hashCode read all of them, so changing one after storing the config as a hash key or set member
 * makes it unfindable. The UInt fields cannot hold negative values.
 */
data class SdkConfig(
    var trackerUrl: kotlin.String,
    var channelId: kotlin.String,
    var live: kotlin.Boolean,
    var p2pEnabled: kotlin.Boolean,
    var useHttpRange: kotlin.Boolean,
    var useHttp3: kotlin.Boolean,
    var memoryCacheLimitMb: kotlin.UInt,
    var persistentCacheEnabled: kotlin.Boolean,
    var persistentMaxSegments: kotlin.UInt,
    var maxPeerRacers: kotlin.UInt,
    var maxConcurrentPeers: kotlin.UInt,
    var downloadStrategy: DownloadStrategy,
    var p2pGraceMs: kotlin.UInt,
    var p2pTimeoutMs: kotlin.UInt,
    var lanMode: LanMode,
    var p2pConnectWaitMs: kotlin.UInt,
    var maxUploadBandwidthKbps: kotlin.UInt,
    var chunkSizeBytes: kotlin.UInt,
    var maxConcurrentUploadsPerPeer: kotlin.UInt,
    var reconnectCooldownMs: kotlin.UInt,
    var debug: kotlin.Boolean,
    var segmentTtlMs: kotlin.UInt,
    var httpSegmentTimeoutMs: kotlin.UInt,
    var p2pPhaseCapMs: kotlin.UInt,
    var recoveryHttpOnlyMsLight: kotlin.UInt,
    var recoveryHttpOnlyMsMedium: kotlin.UInt,
    var recoveryHttpOnlyMsHeavy: kotlin.UInt,
    var iceServers: List<IceServer>,
    var cacheDir: kotlin.String?,
    var geoAwareEnabled: kotlin.Boolean,
    var geoCrossCountryMesh: kotlin.Boolean,
    var geoFallbackNeighbors: List<kotlin.String>,
    var maxInboundPeers: kotlin.UInt,
    var maxOutboundPeers: kotlin.UInt,
    var maxConnectingPeers: kotlin.UInt,
    var liveEdgeOffsetSegments: kotlin.UInt,
    var playbackDelaySecs: kotlin.Double,
    var cdnPreferRatio: kotlin.Double,
    var startPlaybackOffsetSegments: kotlin.UInt,
    var proxyPort: kotlin.UInt,
    var playbackSessionId: kotlin.String?,
    var requirePlaybackSession: kotlin.Boolean,
) {
    // Empty, but it lets extension functions be declared on SdkConfig.Companion without editing
    // this class.
    companion object
}
