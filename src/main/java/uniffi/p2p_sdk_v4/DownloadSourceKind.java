package uniffi.p2p_sdk_v4;

/**
 * Where a segment last came from. Declaration order fixes the 1-based wire values.
 */
public enum DownloadSourceKind {
    P2P,
    EDGE,
    SOURCE,
    CACHE
}
