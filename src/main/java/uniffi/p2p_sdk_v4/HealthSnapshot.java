/*
 * Holds one immutable health reading: the peer count, mesh stability, the failure and miss
 * streaks, the P2P switch, and the HTTP-only state with its remaining time. Its four int fields
 * carry unsigned 32-bit values, which SnapshotMapper.fromHealth widens through u32.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Counters and the remaining milliseconds are UInt, so they never go negative.
 */
public final class HealthSnapshot {
    /**
     * These are raw unsigned bits: a stored -1 means 4294967295 once widened.
     */
    private final int peerCount;
    private final boolean meshStable;
    private final int consecutiveHeartbeatFailures;
    private final int consecutiveDownloadMisses;
    private final boolean p2pEnabled;
    private final boolean httpOnlyActive;
    /**
     * Unsigned milliseconds; read it as a Long via Integer.toUnsignedLong, not as the signed int.
     */
    private final int httpOnlyRemainingMs;

    /**
     * Arguments are stored in field order; the marker argument is ignored.
     */
    public HealthSnapshot(int peerCount, boolean meshStable, int consecutiveHeartbeatFailures, int consecutiveDownloadMisses, boolean p2pEnabled, boolean httpOnlyActive, int httpOnlyRemainingMs, DefaultConstructorMarker marker) {
        this.peerCount = peerCount;
        this.meshStable = meshStable;
        this.consecutiveHeartbeatFailures = consecutiveHeartbeatFailures;
        this.consecutiveDownloadMisses = consecutiveDownloadMisses;
        this.p2pEnabled = p2pEnabled;
        this.httpOnlyActive = httpOnlyActive;
        this.httpOnlyRemainingMs = httpOnlyRemainingMs;
    }

    public final int getPeerCount_pVg5ArA() {
        return peerCount;
    }

    public final boolean getMeshStable() {
        return meshStable;
    }

    public final int getConsecutiveHeartbeatFailures_pVg5ArA() {
        return consecutiveHeartbeatFailures;
    }

    public final int getConsecutiveDownloadMisses_pVg5ArA() {
        return consecutiveDownloadMisses;
    }

    public final boolean getP2pEnabled() {
        return p2pEnabled;
    }

    public final boolean getHttpOnlyActive() {
        return httpOnlyActive;
    }

    public final int getHttpOnlyRemainingMs_pVg5ArA() {
        return httpOnlyRemainingMs;
    }
}
