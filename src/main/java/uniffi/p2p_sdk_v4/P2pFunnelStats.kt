package uniffi.p2p_sdk_v4

/**
 * P2P 决策与 miss 堆积统计。
 */
data class P2pFunnelStats (
    var `skipP2pDisabled`: kotlin.UInt,
    var `skipInitSegment`: kotlin.UInt,
    var `skipStartupHttpOnly`: kotlin.UInt,
    var `skipRecoveryHttpOnly`: kotlin.UInt,
    var `skipLowBuffer`: kotlin.UInt,
    var `skipNoSwarm`: kotlin.UInt,
    var `skipStrategyNoInventory`: kotlin.UInt,
    var `missNoHolders`: kotlin.UInt,
    var `missNotActionable`: kotlin.UInt,
    var `missNoReadyPeers`: kotlin.UInt,
    var `missTransferFailed`: kotlin.UInt,
    var `missWatchdogTimeout`: kotlin.UInt,
) {
    /**
     * The empty companion lets callers declare extension functions on P2pFunnelStats.Companion;
     * equality compares all twelve counters.
     */
    companion object
}
