/*
 * Holds twelve counters, seven named skip* and five named miss*, as Java ints that carry unsigned
 * 32-bit values. SnapshotMapper.fromFunnel reads each through u32 into the map nested under
 * "p2pFunnel". Nothing here checks or changes them after construction.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * P2P 决策与 miss 堆积统计。
 */
public final class P2pFunnelStats {
    /**
     * Each field keeps the raw bits of an unsigned 32-bit counter: a -2 stored here reads as
     * 4294967294 after Integer.toUnsignedLong.
     */
    private final int skipP2pDisabled;
    private final int skipInitSegment;
    private final int skipStartupHttpOnly;
    private final int skipRecoveryHttpOnly;
    private final int skipLowBuffer;
    private final int skipNoSwarm;
    private final int skipStrategyNoInventory;
    /**
     * The miss* group follows the seven skip* fields, and fromFunnel emits its keys in this same
     * order.
     */
    private final int missNoHolders;
    private final int missNotActionable;
    private final int missNoReadyPeers;
    private final int missTransferFailed;
    /**
     * This is the last field, and the last key fromFunnel writes.
     */
    private final int missWatchdogTimeout;

    /**
     * Parameters map one-to-one onto the fields in declaration order, so two swapped int arguments
     * still compile but land in the wrong fields; the marker argument is ignored.
     */
    public P2pFunnelStats(int skipP2pDisabled, int skipInitSegment, int skipStartupHttpOnly, int skipRecoveryHttpOnly, int skipLowBuffer, int skipNoSwarm, int skipStrategyNoInventory, int missNoHolders, int missNotActionable, int missNoReadyPeers, int missTransferFailed, int missWatchdogTimeout, DefaultConstructorMarker marker) {
        this.skipP2pDisabled = skipP2pDisabled;
        this.skipInitSegment = skipInitSegment;
        this.skipStartupHttpOnly = skipStartupHttpOnly;
        this.skipRecoveryHttpOnly = skipRecoveryHttpOnly;
        this.skipLowBuffer = skipLowBuffer;
        this.skipNoSwarm = skipNoSwarm;
        this.skipStrategyNoInventory = skipStrategyNoInventory;
        this.missNoHolders = missNoHolders;
        this.missNotActionable = missNotActionable;
        this.missNoReadyPeers = missNoReadyPeers;
        this.missTransferFailed = missTransferFailed;
        this.missWatchdogTimeout = missWatchdogTimeout;
    }

    /**
     * Returns the stored bits unchanged; callers must widen them as unsigned before showing or
     * summing them.
     */
    public final int getSkipP2pDisabled_pVg5ArA() {
        return skipP2pDisabled;
    }

    public final int getSkipInitSegment_pVg5ArA() {
        return skipInitSegment;
    }

    public final int getSkipStartupHttpOnly_pVg5ArA() {
        return skipStartupHttpOnly;
    }

    public final int getSkipRecoveryHttpOnly_pVg5ArA() {
        return skipRecoveryHttpOnly;
    }

    public final int getSkipLowBuffer_pVg5ArA() {
        return skipLowBuffer;
    }

    public final int getSkipNoSwarm_pVg5ArA() {
        return skipNoSwarm;
    }

    public final int getSkipStrategyNoInventory_pVg5ArA() {
        return skipStrategyNoInventory;
    }

    public final int getMissNoHolders_pVg5ArA() {
        return missNoHolders;
    }

    public final int getMissNotActionable_pVg5ArA() {
        return missNotActionable;
    }

    public final int getMissNoReadyPeers_pVg5ArA() {
        return missNoReadyPeers;
    }

    public final int getMissTransferFailed_pVg5ArA() {
        return missTransferFailed;
    }

    public final int getMissWatchdogTimeout_pVg5ArA() {
        return missWatchdogTimeout;
    }
}
