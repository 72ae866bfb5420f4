package uniffi.p2p_sdk_v4;

/**
 * Which source the engine asks first for a segment. Declaration order fixes the 1-based wire
 * values.
 */
public enum DownloadStrategy {
    P2P_FIRST,
    EDGE_FIRST
}
