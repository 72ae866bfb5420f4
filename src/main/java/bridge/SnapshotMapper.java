/*
 * Converts the SDK's stats, health and funnel records into string-keyed LinkedHashMaps for the
 * host, so keys come out in the order they are put. fromStats nests fromFunnel's map under
 * "p2pFunnel". Every field the records hold as an unsigned 32-bit int goes through u32, enums
 * become their names or null, and updatedAtMs is widened past signed range when needed. PluginTask
 * sends the fromStats map as the "onStats" event.
 */
package bridge;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

import uniffi.p2p_sdk_v4.HealthSnapshot;
import uniffi.p2p_sdk_v4.P2pFunnelStats;
import uniffi.p2p_sdk_v4.StatsSnapshot;

/**
 * Turns the SDK's snapshots into maps for the host, keyed by the records' field names. Unsigned
 * values become their unsigned numbers (a 32-bit one a Long, a 64-bit one a Long or, past
 * Long.MAX_VALUE, a BigInteger), enums their names, and the funnel a nested map.
 */
public final class SnapshotMapper {
    private SnapshotMapper() {
    }

    /**
     * Every call builds a fresh map, so the host may keep or change it without affecting later
     * snapshots.
     */
    public static Map<String, Object> fromStats(StatsSnapshot s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("peerCount", u32(s.getPeerCount()));
        // The kilobyte totals, speed and ratios are stored as the getters return them, with no
        // unsigned widening here.
        m.put("totalP2pDownloadedKb", s.getTotalP2pDownloadedKb());
        m.put("totalEdgeDownloadedKb", s.getTotalEdgeDownloadedKb());
        m.put("totalSourceDownloadedKb", s.getTotalSourceDownloadedKb());
        m.put("totalCacheHitKb", s.getTotalCacheHitKb());
        m.put("totalP2pUploadedKb", s.getTotalP2pUploadedKb());
        m.put("p2pDownloadSpeedKbps", s.getP2pDownloadSpeedKbps());
        m.put("p2pRatio", s.getP2pRatio());
        m.put("edgeRatio", s.getEdgeRatio());
        m.put("sourceRatio", s.getSourceRatio());
        m.put("cacheHitRatio", s.getCacheHitRatio());
        m.put("segmentCount", u32(s.getSegmentCount()));
        m.put("cacheServeCount", u32(s.getCacheServeCount()));
        m.put("p2pAttemptCount", u32(s.getP2pAttemptCount()));
        m.put("p2pHitCount", u32(s.getP2pHitCount()));
        // The funnel stays a nested map rather than flat keys, so the host reaches its counters
        // through the "p2pFunnel" entry.
        m.put("p2pFunnel", fromFunnel(s.getP2pFunnel()));
        // A null enum becomes a null value under the key rather than a missing key, so the key set
        // stays the same on every snapshot.
        m.put("lastSource", s.getLastSource() == null ? null : s.getLastSource().name());
        m.put("lastHttpTransport", s.getLastHttpTransport() == null ? null : s.getLastHttpTransport().name());
        m.put("http3SegmentCount", u32(s.getHttp3SegmentCount()));
        m.put("http1SegmentCount", u32(s.getHttp1SegmentCount()));
        m.put("useHttp3Enabled", s.getUseHttp3Enabled());
        m.put("p2pEnabled", s.getP2pEnabled());
        long updatedAtMs = s.getUpdatedAtMs();
        // The long holds an unsigned 64-bit value: a non-negative one stays a Long, and a negative
        // one means at least 2^63, e.g. -1 becomes the BigInteger 18446744073709551615.
        m.put("updatedAtMs", updatedAtMs >= 0 ? (Object) updatedAtMs : new BigInteger(Long.toUnsignedString(updatedAtMs)));
        m.put("meshAdmissionRejectedCount", u32(s.getMeshAdmissionRejectedCount()));
        m.put("meshGeoRejectedCount", u32(s.getMeshGeoRejectedCount()));
        m.put("meshConnectionEstablishedCount", u32(s.getMeshConnectionEstablishedCount()));
        m.put("meshCrossCountryConnectionCount", u32(s.getMeshCrossCountryConnectionCount()));
        m.put("meshCrossCountryRatio", s.getMeshCrossCountryRatio());
        m.put("contributionUploadDeniedCount", u32(s.getContributionUploadDeniedCount()));
        return m;
    }

    /**
     * Like fromStats, with each unsigned getter widened through u32.
     */
    public static Map<String, Object> fromHealth(HealthSnapshot h) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("peerCount", u32(h.getPeerCount_pVg5ArA()));
        m.put("meshStable", h.getMeshStable());
        m.put("consecutiveHeartbeatFailures", u32(h.getConsecutiveHeartbeatFailures_pVg5ArA()));
        m.put("consecutiveDownloadMisses", u32(h.getConsecutiveDownloadMisses_pVg5ArA()));
        m.put("p2pEnabled", h.getP2pEnabled());
        m.put("httpOnlyActive", h.getHttpOnlyActive());
        m.put("httpOnlyRemainingMs", u32(h.getHttpOnlyRemainingMs_pVg5ArA()));
        return m;
    }

    /**
     * Only fromStats calls this; all twelve counters are unsigned and go through u32.
     */
    private static Map<String, Object> fromFunnel(P2pFunnelStats f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skipP2pDisabled", u32(f.getSkipP2pDisabled_pVg5ArA()));
        m.put("skipInitSegment", u32(f.getSkipInitSegment_pVg5ArA()));
        m.put("skipStartupHttpOnly", u32(f.getSkipStartupHttpOnly_pVg5ArA()));
        m.put("skipRecoveryHttpOnly", u32(f.getSkipRecoveryHttpOnly_pVg5ArA()));
        m.put("skipLowBuffer", u32(f.getSkipLowBuffer_pVg5ArA()));
        m.put("skipNoSwarm", u32(f.getSkipNoSwarm_pVg5ArA()));
        m.put("skipStrategyNoInventory", u32(f.getSkipStrategyNoInventory_pVg5ArA()));
        m.put("missNoHolders", u32(f.getMissNoHolders_pVg5ArA()));
        m.put("missNotActionable", u32(f.getMissNotActionable_pVg5ArA()));
        m.put("missNoReadyPeers", u32(f.getMissNoReadyPeers_pVg5ArA()));
        m.put("missTransferFailed", u32(f.getMissTransferFailed_pVg5ArA()));
        m.put("missWatchdogTimeout", u32(f.getMissWatchdogTimeout_pVg5ArA()));
        return m;
    }

    /**
     * Reads the int's bits as unsigned: 5 stays 5, while -1 becomes 4294967295L; a plain int would
     * show counters past 2147483647 as negative.
     */
    private static Long u32(int value) {
        return Integer.toUnsignedLong(value);
    }
}
