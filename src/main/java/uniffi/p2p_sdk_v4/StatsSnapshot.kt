package uniffi.p2p_sdk_v4

/**
 * Every property is a var, so a snapshot can change after it is built. As a data class, its
 * equals, hashCode and copy cover every field, p2pFunnel included. The counts are unsigned, and
 * lastSource and lastHttpTransport may be null.
 */
data class StatsSnapshot (
    var `peerCount`: kotlin.UInt, 
    var `totalP2pDownloadedKb`: kotlin.Double, 
    var `totalEdgeDownloadedKb`: kotlin.Double, 
    var `totalSourceDownloadedKb`: kotlin.Double, 
    var `totalCacheHitKb`: kotlin.Double, 
    var `totalP2pUploadedKb`: kotlin.Double, 
    var `p2pDownloadSpeedKbps`: kotlin.Double, 
    var `p2pRatio`: kotlin.Double, 
    var `edgeRatio`: kotlin.Double, 
    var `sourceRatio`: kotlin.Double, 
    var `cacheHitRatio`: kotlin.Double, 
    var `segmentCount`: kotlin.UInt, 
    var `cacheServeCount`: kotlin.UInt, 
    var `p2pAttemptCount`: kotlin.UInt, 
    var `p2pHitCount`: kotlin.UInt, 
    var `p2pFunnel`: P2pFunnelStats, 
    var `lastSource`: DownloadSourceKind?, 
    var `lastHttpTransport`: HttpTransportKind?, 
    var `http3SegmentCount`: kotlin.UInt, 
    var `http1SegmentCount`: kotlin.UInt, 
    var `useHttp3Enabled`: kotlin.Boolean, 
    var `p2pEnabled`: kotlin.Boolean, 
    var `updatedAtMs`: kotlin.ULong, 
    var `meshAdmissionRejectedCount`: kotlin.UInt, 
    var `meshGeoRejectedCount`: kotlin.UInt, 
    var `meshConnectionEstablishedCount`: kotlin.UInt, 
    var `meshCrossCountryConnectionCount`: kotlin.UInt, 
    var `meshCrossCountryRatio`: kotlin.Double, 
    var `contributionUploadDeniedCount`: kotlin.UInt
) {
    

    
    /**
     * The empty companion lets extension functions be declared on StatsSnapshot.Companion.
     */
    companion object
    
}
