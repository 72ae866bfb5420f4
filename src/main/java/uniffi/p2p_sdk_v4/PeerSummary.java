/*
 * Pairs a peer ID with a channel ID and that peer's segment count, all fixed at construction.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A peer and its channel; segmentCount is unsigned 32-bit.
 */
public final class PeerSummary {
    private final String peerId;
    private final String channelId;
    /**
     * Unsigned 32-bit bits in an int; widen with Integer.toUnsignedLong, so a stored -1 reads as
     * 4294967295.
     */
    private final int segmentCount;

    public PeerSummary(String peerId, String channelId, int segmentCount, DefaultConstructorMarker marker) {
        this.peerId = peerId;
        this.channelId = channelId;
        this.segmentCount = segmentCount;
    }

    public final String getPeerId() {
        return peerId;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final int getSegmentCount_pVg5ArA() {
        return segmentCount;
    }
}
