package uniffi.p2p_sdk_v4

/**
 * Counters and the remaining milliseconds are UInt, so they never go negative.
 */
data class HealthSnapshot (
    var `peerCount`: kotlin.UInt,
    var `meshStable`: kotlin.Boolean,
    var `consecutiveHeartbeatFailures`: kotlin.UInt,
    var `consecutiveDownloadMisses`: kotlin.UInt,
    var `p2pEnabled`: kotlin.Boolean,
    var `httpOnlyActive`: kotlin.Boolean,
    var `httpOnlyRemainingMs`: kotlin.UInt,
) {
    companion object
}
