/*
 * Tests the generated p2p SDK bindings under Robolectric. It covers the engine handle's life
 * cycle, the load-time contract and checksum checks, and round trips of config, stats and error
 * values through their converters. Each test builds its own objects. The config helper is their
 * shared start: it supplies a default config for channel "ch1" with debug on.
 */
package uniffi.p2p_sdk_v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bridge.SnapshotMapper;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Takes the default config for the given tracker and channel "ch1", then turns debug on; the
     * config round trip later asserts that this flag survives lifting.
     */
    private static SdkConfig config(String tracker) throws Exception {
        SdkConfig config = P2p_sdk_v4Kt.defaultSdkConfigV4(tracker, "ch1");
        config.setDebug(true);
        return config;
    }

    @Test
    public void handleAnswersItsPlaylistPeersAndStrategy() throws Exception {
        // Try-with-resources closes the handle before the module-level fingerprint call, so that
        // call runs without a live handle.
        try (UrmeEngineHandle handle = new UrmeEngineHandle(config("https://tracker.test"))) {
            String url = handle.start();
            assertEquals(url, handle.getPlaylistUrl());
            assertEquals(List.of(), handle.peerDebugInfo());
            // Drains any earlier logs first, so that the next drain holds only the message the
            // strategy change produces.
            handle.drainDebugLogs();
            handle.setDownloadStrategy(DownloadStrategy.EDGE_FIRST);
            // The drained log names EDGE_FIRST by the number 2, not by its name.
            assertEquals("download strategy 2", handle.drainDebugLogs());
        }
        assertEquals(1, P2p_sdk_v4Kt.hardwareFingerprintVersion());
    }

    @Test
    public void destroyedHandleRefusesCalls() throws Exception {
        UrmeEngineHandle handle = new UrmeEngineHandle(config("https://tracker.test"));
        // After destroy, both start and stop throw IllegalStateException, and start's message
        // names the destroyed handle.
        handle.destroy();
        IllegalStateException e = assertThrows(IllegalStateException.class, handle::start);
        assertEquals("UrmeEngineHandle object has already been destroyed", e.getMessage());
        assertThrows(IllegalStateException.class, handle::stop);
    }

    /**
     * Builds a dynamic proxy of UniffiLib that answers the contract-version call and the stats
     * checksum call itself. Every other call is forwarded by reflection to the real library
     * instance, so a test can fake a mismatch.
     */
    private static UniffiLib lib(int contractVersion, short badChecksum) {
        return (UniffiLib) Proxy.newProxyInstance(UniffiLib.class.getClassLoader(), new Class<?>[] {UniffiLib.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("ffi_p2p_sdk_v4_uniffi_contract_version")) return contractVersion;
                    if (method.getName().endsWith("_checksum_method_urmeenginehandle_stats")) return badChecksum;
                    return method.invoke(UniffiLib.Companion.getINSTANCE$app_release(), args);
                });
    }

    @Test
    public void loadChecksRefuseAnotherContractOrChecksum() {
        // With version 26 and this checksum, neither check may throw; the two assertThrows calls
        // below each change one value.
        P2p_sdk_v4Kt.uniffiCheckContractApiVersion(lib(26, (short) -13945));
        P2p_sdk_v4Kt.uniffiCheckApiChecksums(lib(26, (short) -13945));
        RuntimeException contract = assertThrows(RuntimeException.class,
                () -> P2p_sdk_v4Kt.uniffiCheckContractApiVersion(lib(25, (short) -13945)));
        assertTrue(contract.getMessage().startsWith("UniFFI contract version mismatch"));
        RuntimeException checksum = assertThrows(RuntimeException.class,
                () -> P2p_sdk_v4Kt.uniffiCheckApiChecksums(lib(26, (short) 1)));
        assertTrue(checksum.getMessage().startsWith("UniFFI API checksum mismatch"));
    }

    @Test
    public void sdkConfigRoundTripsThroughItsWireForm() throws Exception {
        SdkConfig config = config("https://tracker.test");
        config.setCacheDir("/cache/dir");
        // Sets -1 through the setter; the lifted copy must return -1 from its getter.
        config.setMaxConcurrentPeers_WZ4Q5Ns(-1);
        FfiConverterTypeSdkConfig converter = FfiConverterTypeSdkConfig.INSTANCE;
        RustBuffer.ByValue buffer = converter.lower(config);
        // Lowering may use less than the computed allocation size, so only an upper bound is
        // checked here; the stats test expects the two sizes to be equal.
        assertTrue(buffer.len <= converter.allocationSize_I7RO_PI(config));
        SdkConfig back = converter.lift(buffer);
        assertEquals("https://tracker.test", back.getTrackerUrl());
        assertEquals("/cache/dir", back.getCacheDir());
        assertEquals(-1, back.getMaxConcurrentPeers_pVg5ArA());
        assertEquals(config.getDownloadStrategy(), back.getDownloadStrategy());
        assertEquals(config.getCdnPreferRatio(), back.getCdnPreferRatio(), 0.0);
        assertEquals(config.getProxyPort_pVg5ArA(), back.getProxyPort_pVg5ArA());
        assertTrue(back.getDebug());
        // An optional field left unset comes back null after the round trip.
        assertNull(back.getPlaybackSessionId());
    }

    @Test
    public void statsRoundTripKeepsUnsignedValuesAndOptionals() throws Exception {
        P2pFunnelStats funnel = new P2pFunnelStats(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, -1, null);
        // Passes -1 into unsigned fields so that the mapper's unsigned view can be checked.
        StatsSnapshot stats = new StatsSnapshot(-1, 1.5, 0, 0, 0, 0, 0, 0.25, 0, 0, 0, 7, 0, 0, 0, funnel,
                DownloadSourceKind.CACHE, null, 0, 0, true, false, -1L, 0, 0, 0, 0, 0, 3, null);
        FfiConverterTypeStatsSnapshot converter = FfiConverterTypeStatsSnapshot.INSTANCE;
        RustBuffer.ByValue buffer = converter.lower(stats);
        assertEquals(converter.allocationSize(stats), buffer.len);
        Map<String, Object> map = SnapshotMapper.fromStats(converter.lift(buffer));
        // A -1 held as an unsigned 32-bit value reads back as 4294967295, which is 2^32 − 1. A -1L
        // held as an unsigned 64-bit value reads back as the BigInteger 2^64 − 1.
        assertEquals(4294967295L, map.get("peerCount"));
        assertEquals(new BigInteger("18446744073709551615"), map.get("updatedAtMs"));
        assertEquals(1.5, map.get("totalP2pDownloadedKb"));
        assertEquals("CACHE", map.get("lastSource"));
        assertNull(map.get("lastHttpTransport"));
        assertEquals(4294967295L, ((Map<?, ?>) map.get("p2pFunnel")).get("missWatchdogTimeout"));
        assertEquals(1L, ((Map<?, ?>) map.get("p2pFunnel")).get("skipP2pDisabled"));
        assertEquals(3L, map.get("contributionUploadDeniedCount"));
    }

    @Test
    public void sdkErrorsUseOneBasedTags() throws Exception {
        // Writes a Proxy error and finds the tag 2 at the buffer's start, so the variant tags
        // count from 1.
        ByteBuffer buf = ByteBuffer.allocate(64);
        FfiConverterTypeSdkError.INSTANCE.write(new SdkException.Proxy("down"), buf);
        buf.flip();
        assertEquals(2, buf.getInt(0));
        SdkException read = FfiConverterTypeSdkError.INSTANCE.read(buf);
        assertTrue(read instanceof SdkException.Proxy);
        assertEquals("v1=down", read.getMessage());
        // Clears the buffer and writes the unknown tag 9; reading it returns null instead of
        // throwing.
        buf.clear();
        buf.putInt(9).flip();
        assertNull(FfiConverterTypeSdkError.INSTANCE.read(buf));
    }
}
