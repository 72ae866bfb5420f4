/*
 * Holds one peer's connection details as the SDK reports them. Eight strings give the identity and
 * the phase, state-machine, ICE, connection, data-channel and selected-candidate states, followed
 * by a round-trip time, a reconnect count and the last close reason. rttMs is a long carrying an
 * unsigned 64-bit value and reconnectCount an int carrying an unsigned 32-bit one; the getters
 * return the raw bits.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One peer's connection state as the SDK reports it; rttMs is unsigned 64-bit, reconnectCount
 * unsigned 32-bit.
 */
public final class PeerDebugInfo {
    private final String peerId;
    private final String sessionId;
    private final String phase;
    private final String fsmState;
    private final String iceState;
    private final String connectionState;
    private final String datachannelState;
    private final String selectedCandidate;
    /**
     * A negative long here means at least 2^63 ms; convert it with Long.toUnsignedString or
     * BigInteger, as SnapshotMapper does for updatedAtMs.
     */
    private final long rttMs;
    /**
     * Widen with Integer.toUnsignedLong; a stored -1 means 4294967295 reconnects.
     */
    private final int reconnectCount;
    private final String lastCloseReason;

    /**
     * Arguments land in the fields in declaration order; the marker is ignored.
     */
    public PeerDebugInfo(String peerId, String sessionId, String phase, String fsmState, String iceState, String connectionState, String datachannelState, String selectedCandidate, long rttMs, int reconnectCount, String lastCloseReason, DefaultConstructorMarker marker) {
        this.peerId = peerId;
        this.sessionId = sessionId;
        this.phase = phase;
        this.fsmState = fsmState;
        this.iceState = iceState;
        this.connectionState = connectionState;
        this.datachannelState = datachannelState;
        this.selectedCandidate = selectedCandidate;
        this.rttMs = rttMs;
        this.reconnectCount = reconnectCount;
        this.lastCloseReason = lastCloseReason;
    }

    public final String getPeerId() {
        return peerId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getPhase() {
        return phase;
    }

    public final String getFsmState() {
        return fsmState;
    }

    public final String getIceState() {
        return iceState;
    }

    public final String getConnectionState() {
        return connectionState;
    }

    public final String getDatachannelState() {
        return datachannelState;
    }

    public final String getSelectedCandidate() {
        return selectedCandidate;
    }

    public final long getRttMs_s_VKNKU() {
        return rttMs;
    }

    public final int getReconnectCount_pVg5ArA() {
        return reconnectCount;
    }

    public final String getLastCloseReason() {
        return lastCloseReason;
    }
}
