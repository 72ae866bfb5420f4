/*
 * Drives P2pSdkPlugin under Robolectric only through onCall. A recording CallResult captures each
 * answer, and a lambda that logs pushed events replaces the plugin's link. setUp resets the token
 * and media DRM id held in P2p_sdk_v4Kt so each test begins with no token and an empty id.
 * tearDown sends stop so that no engine or stats poll outlives a test. The value, map and start
 * helpers add success checks and default arguments on top of call, which pumps the main looper
 * until an answer lands.
 */
package app.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import callresult.CallResult;

import kotlin.collections.MapsKt;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import methodcall.PluginCall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uniffi.p2p_sdk_v4.P2p_sdk_v4Kt;

@RunWith(RobolectricTestRunner.class)
public class P2pSdkPluginTest {
    private static final String TRACKER = "http://tracker.test/announce";

    private P2pSdkPlugin plugin;
    /**
     * Each entry is a pair of {method name, arguments} pushed through plugin.link, in arrival
     * order.
     */
    private final List<Object[]> events = new ArrayList<>();

    /** What one call answered: "success", "error" or "notImplemented", then its values. */
    private static final class Answer implements CallResult {
        final List<Object> values = new ArrayList<>();

        @Override
        public void success(Object value) {
            values.add("success");
            values.add(value);
        }

        @Override
        public void error(String code, String message, Object details) {
            values.add("error");
            values.add(code);
            values.add(message);
        }

        @Override
        public void notImplemented() {
            values.add("notImplemented");
        }
    }

    @Before
    public void setUp() throws Exception {
        plugin = new P2pSdkPlugin(RuntimeEnvironment.getApplication());
        // Replacing link routes pushed events such as onStats into the events list instead of a
        // platform channel.
        plugin.link = (method, arguments) -> events.add(new Object[] {method, arguments});
        P2p_sdk_v4Kt.clearAccessToken();
        P2p_sdk_v4Kt.setHardwareMediadrmId("");
    }

    @After
    public void tearDown() throws Exception {
        // Stopping an already stopped plugin still answers success, so this runs safely after
        // tests that never started an engine.
        call("stop");
    }

    /** Sends a call with alternating key, value arguments and runs the main looper until answered. */
    private List<Object> call(String method, Object... keyValues) throws InterruptedException {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            arguments.put((String) keyValues[i], keyValues[i + 1]);
        }
        Answer answer = new Answer();
        plugin.onCall(new PluginCall(method, arguments), answer);
        // The helper waits at most 500 rounds of 5 ms, roughly 2.5 s. If no answer arrives in that
        // time it returns an empty list, and the later get(0) then fails.
        for (int i = 0; i < 500 && answer.values.isEmpty(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        return answer.values;
    }

    private Object value(String method, Object... keyValues) throws InterruptedException {
        List<Object> answer = call(method, keyValues);
        // Passing the whole answer as the assertion message shows the error code and text whenever
        // a call did not succeed.
        assertEquals(answer.toString(), "success", answer.get(0));
        return answer.get(1);
    }

    private String start(Object... extra) throws InterruptedException {
        // The four extra slots hold the two required pairs. For example, start("debug", false)
        // builds trackerUrl, TRACKER, channelId, ch1, debug, false.
        Object[] arguments = new Object[extra.length + 4];
        arguments[0] = "trackerUrl";
        arguments[1] = TRACKER;
        arguments[2] = "channelId";
        arguments[3] = "ch1";
        System.arraycopy(extra, 0, arguments, 4, extra.length);
        return (String) value("start", arguments);
    }

    private int proxyPort() throws Exception {
        // The port comes from the default config for the same tracker and channel, so these tests
        // assume the plugin's proxy listens on that default.
        return P2p_sdk_v4Kt.defaultSdkConfigV4(TRACKER, "ch1").getProxyPort_pVg5ArA();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String method) throws InterruptedException {
        return (Map<String, Object>) value(method);
    }

    @Test
    public void startAnswersThePlaylistUrlAndStartsThePoll() throws Exception {
        assertEquals("http://127.0.0.1:" + proxyPort() + "/ch1/index.m3u8", start());
        // One onStats event is pushed right away during start, before any simulated time passes.
        assertEquals(1, events.size());
        assertEquals("onStats", events.get(0)[0]);
        assertEquals(true, ((Map<?, ?>) events.get(0)[1]).get("p2pEnabled"));
        // Advancing the fake clock by one second yields exactly one more poll event.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(2, events.size());
    }

    @Test
    public void stopClearsTheEngineAndEndsThePoll() throws Exception {
        start();
        assertEquals(Arrays.asList("success", null), call("stop"));
        assertNull(plugin.engine);
        int seen = events.size();
        // Three simulated seconds with no new events shows that stop cancelled the poll.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(seen, events.size());
        // With no engine, the query methods answer success with empty values instead of errors.
        assertEquals(MapsKt.emptyMap(), value("stats"));
        assertEquals(MapsKt.emptyMap(), value("healthSnapshot"));
        assertEquals("", value("debugLogs"));
        assertEquals("", value("resourceUrl", "cid", "seg1"));
    }

    @Test
    public void disableAndEnableP2pShowInStatsAndHealth() throws Exception {
        start();
        value("disableP2p");
        assertEquals(false, map("stats").get("p2pEnabled"));
        assertEquals(false, map("healthSnapshot").get("p2pEnabled"));
        value("enableP2p");
        assertEquals(true, map("stats").get("p2pEnabled"));
        assertEquals(true, map("healthSnapshot").get("p2pEnabled"));
    }

    @Test
    public void warmHostsAndHintsReachTheEngine() throws Exception {
        start();
        // This first drain discards the start-up log lines, so the later assertion sees only what
        // the hints wrote.
        value("debugLogs");
        assertNull(value("warmHosts"));
        assertNull(value("setBufferHintSecs", "secs", 2.5));
        // 300 narrows to the byte 44.
        assertNull(value("setBatteryHint", "percent", 300, "charging", true));
        // When charging is omitted it is logged as charging=0.
        assertNull(value("setBatteryHint", "percent", 80));
        assertEquals("warm hosts tracker=" + TRACKER + "\nbuffer hint 2.5 s\nbattery hint 44% charging=1"
                + "\nbattery hint 80% charging=0", value("debugLogs"));
        // Draining the logs empties the buffer, so a second call right away returns "".
        assertEquals("", value("debugLogs"));
    }

    private long httpOnlyAfter(String method, Object... keyValues) throws Exception {
        value(method, keyValues);
        Map<String, Object> health = map("healthSnapshot");
        assertEquals(true, health.get("httpOnlyActive"));
        // The remaining time comes back as a Long and counts down from the window chosen by the
        // call.
        return (Long) health.get("httpOnlyRemainingMs");
    }

    @Test
    public void recoveryLevelsMapToTheirHttpOnlyWindows() throws Exception {
        start();
        assertEquals(false, map("healthSnapshot").get("httpOnlyActive"));
        long light = httpOnlyAfter("recoverAtLevel", "level", "light");
        // Each remaining time is bounded by its window, because some time passes before the
        // reading: light falls in (0, 5000] and heavy in (15000, 30000].
        assertTrue(light > 0 && light <= 5000);
        long heavy = httpOnlyAfter("recoverAtLevel", "level", "heavy");
        assertTrue(heavy > 15000 && heavy <= 30000);
        // Level names are case-sensitive: "Light" is not light and lands in the middle window, the
        // same window recoverPlayback gives.
        long other = httpOnlyAfter("recoverAtLevel", "level", "Light");
        assertTrue(other > 5000 && other <= 15000);
        long playback = httpOnlyAfter("recoverPlayback");
        assertTrue(playback > 5000 && playback <= 15000);
    }

    @Test
    public void statsAndHealthAreMapsOfTheSnapshots() throws Exception {
        // Starting with debug false keeps the log buffer empty, which the last assertion of this
        // test confirms.
        start("debug", false);
        Map<String, Object> stats = map("stats");
        assertEquals(0L, stats.get("peerCount"));
        assertEquals(false, stats.get("useHttp3Enabled"));
        assertTrue((Long) stats.get("updatedAtMs") > 0);
        // Nested snapshot objects such as p2pFunnel arrive as nested maps, with their counts as
        // Longs.
        assertEquals(0L, ((Map<?, ?>) stats.get("p2pFunnel")).get("missNoHolders"));
        assertEquals(false, map("healthSnapshot").get("meshStable"));
        assertEquals("", value("debugLogs"));
    }

    @Test
    public void sdkVersionComesFromTheSdk() throws Exception {
        assertEquals("4.0.0-stand-in", value("sdkVersion"));
    }

    @Test
    public void hardwareIdPrefersAndroidIdThenTheSdkId() throws Exception {
        // After setUp no id source is set, so both calls answer null.
        assertNull(value("getHardwareId"));
        assertNull(value("getHardwareUuid"));
        P2p_sdk_v4Kt.setHardwareMediadrmId("drm-device");
        String sdkId = P2p_sdk_v4Kt.getHardwareId();
        // The SDK id is 16 characters drawn from digits and capital letters other than I, L, O and
        // U.
        assertTrue(sdkId.matches("[0-9A-HJKMNP-TV-Z]{16}"));
        assertEquals(sdkId, value("getHardwareId"));
        // An android_id of this value is passed over, and the SDK id is still returned.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "9774d56d682e549c");
        assertEquals(sdkId, value("getHardwareId"));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", " abc ");
        // A different android_id takes precedence over the SDK id, and getHardwareUuid answers
        // with the same value.
        assertEquals("Q9W1DFWF077YMGA1", value("getHardwareId"));
        assertEquals("Q9W1DFWF077YMGA1", value("getHardwareUuid"));
    }

    @Test
    public void hardwareLoginNeedsAnIdAndABaseUrl() throws Exception {
        // Login fails without a hardware id even when a base URL is given, and fails without a
        // base URL even when an id exists.
        assertEquals(false, value("hardwareLogin", "authBaseUrl", "http://auth.test"));
        P2p_sdk_v4Kt.setHardwareMediadrmId("drm-device");
        assertEquals(false, value("hardwareLogin"));
        assertEquals(true, value("hardwareLogin", "authBaseUrl", "http://auth.test"));
        assertTrue(((String) value("getAccessToken")).startsWith("hw-"));
    }

    @Test
    public void passwordLoginKeepsATokenUntilCleared() throws Exception {
        assertEquals(false, value("hasAccessToken"));
        assertNull(value("getAccessToken"));
        // Missing the password, the login answers false rather than an error.
        assertEquals(false, value("passwordLogin", "authBaseUrl", "http://auth.test", "username", "ann"));
        assertEquals(true, value("passwordLogin", "authBaseUrl", "http://auth.test", "username", "ann", "password", "pw"));
        assertEquals(true, value("hasAccessToken"));
        assertTrue(((String) value("getAccessToken")).startsWith("pw-"));
        assertNull(value("clearAccessToken"));
        assertEquals(false, value("hasAccessToken"));
        // The login may wait on the auth server, so onCall returns before it is answered.
        Answer queued = new Answer();
        plugin.onCall(new PluginCall("passwordLogin", new HashMap<>()), queued);
        assertTrue(queued.values.isEmpty());
    }

    @Test
    public void resourceUrlJoinsTheProxyBaseAndCid() throws Exception {
        start();
        assertEquals("http://127.0.0.1:" + proxyPort() + "/ch1/seg1", value("resourceUrl", "cid", "seg1"));
    }

    @Test
    public void preferHardwareDecoderIsKeptInPreferences() throws Exception {
        // The preference defaults to true before anything has been stored.
        assertEquals(true, value("getPreferHardwareDecoder"));
        assertNull(value("setPreferHardwareDecoder", "value", false));
        assertEquals(false, value("getPreferHardwareDecoder"));
        // The value is persisted under prefer_hardware_decoder in the iptv_decoder preferences,
        // which is why it can be read back outside the plugin.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("iptv_decoder", 0)
                .getBoolean("prefer_hardware_decoder", true));
    }

    @Test
    public void unknownMethodIsNotImplemented() throws Exception {
        assertEquals(List.of("notImplemented"), call("nope"));
    }

    @Test
    public void missingArgumentsAnswerConfigErrors() throws Exception {
        // Missing arguments are answered with error code "config" and the message "<name>
        // required", without the call reaching the SDK.
        assertEquals(List.of("error", "config", "trackerUrl required"), call("start", "channelId", "ch1"));
        assertEquals(List.of("error", "config", "channelId required"), call("start", "trackerUrl", TRACKER));
        assertEquals(List.of("error", "config", "level required"), call("recoverAtLevel"));
        assertEquals(List.of("error", "config", "secs required"), call("setBufferHintSecs"));
        assertEquals(List.of("error", "config", "percent required"), call("setBatteryHint"));
        assertEquals(List.of("error", "config", "cid required"), call("resourceUrl"));
        assertEquals(List.of("error", "config", "value required"), call("setPreferHardwareDecoder"));
    }

    @Test
    public void failedStartAnswersTheSdkErrorAndLeavesNoEngine() throws Exception {
        start();
        // A failing start answers error code "p2p_sdk_v4" with the SDK's message. It also drops
        // the engine that the earlier successful start had created.
        assertEquals(List.of("error", "p2p_sdk_v4", "v1=tracker url is not http(s): udp://tracker.test"),
                call("start", "trackerUrl", "udp://tracker.test", "channelId", "ch1"));
        assertNull(plugin.engine);
        assertEquals(List.of("error", "p2p_sdk_v4", "v1=channelId is empty"),
                call("start", "trackerUrl", TRACKER, "channelId", ""));
        // Once a start has failed, queries fall back to the empty no-engine answers.
        assertEquals(MapsKt.emptyMap(), value("stats"));
    }

    @Test
    public void liveStartOverridesTheConfigAndEmptiesOnlyItsChannelCache() throws Exception {
        // The plugin keeps its cache under the app cache dir, in p2p-sdk-cache, with one subfolder
        // per channel.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p2p-sdk-cache");
        File segment = new File(cache, "ch1/en/seg.ts");
        File other = new File(cache, "ch2/seg.ts");
        assertTrue(segment.getParentFile().mkdirs() && segment.createNewFile());
        assertTrue(other.getParentFile().mkdirs() && other.createNewFile());
        // A live start deletes the whole ch1 folder, including nested paths, while ch2 is left in
        // place. The session id is passed with surrounding spaces.
        start("playbackSessionId", " s1 ");
        assertFalse(new File(cache, "ch1").exists());
        assertTrue(other.exists());
        // The log records what the live start forced: persistent cache off and a 120000 ms segment
        // TTL.
        assertEquals("engine created channel=ch1 live=1 p2p=1 persistentCache=0 segmentTtlMs=120000 cacheDir="
                + cache.getAbsolutePath() + "\nstarted tracker=" + TRACKER, value("debugLogs"));

        assertTrue(segment.getParentFile().mkdirs() && segment.createNewFile());
        // This start runs without an intervening stop. Being non-live, it leaves the recreated
        // segment in place and logs persistent cache on with a 600000 ms TTL.
        start("live", false, "p2pEnabled", false);
        assertTrue(segment.exists());
        assertTrue(((String) value("debugLogs")).startsWith("engine created channel=ch1 live=0 p2p=0 persistentCache=1 segmentTtlMs=600000"));
    }
}
