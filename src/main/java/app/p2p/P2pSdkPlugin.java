/*
 * Bridges plugin calls to a native P2P streaming engine whose library is loaded when the class is
 * initialised. onCall dispatches on the method name. start builds an SdkConfig from the call's
 * arguments, prepares a cache directory and queues an EngineTask on the single-thread executor,
 * and engine commands are queued there too. Snapshots, hints, URLs and token queries read the
 * shared engine field directly on the calling thread. Optional exports such as logins and token
 * helpers are found by reflection on the generated P2p_sdk_v4Kt class, so a missing export yields
 * false, null or a silent no-op. Hardware IDs are tried from HardwareIdHelper first, then the
 * Android ID, then the SDK's own getHardwareId.
 */
package app.p2p;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import bridge.PluginLink;
import bridge.SnapshotMapper;

import callhandler.CallHandler;

import callresult.CallResult;

import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import methodcall.PluginCall;

import tasks.PluginTask;

import threads.SdkThreadFactory;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uniffi.p2p_sdk_v4.HealthSnapshot;
import uniffi.p2p_sdk_v4.P2p_sdk_v4Kt;
import uniffi.p2p_sdk_v4.RecoveryLevel;
import uniffi.p2p_sdk_v4.SdkConfig;
import uniffi.p2p_sdk_v4.StatsSnapshot;
import uniffi.p2p_sdk_v4.UrmeEngineHandle;

/**
 * Routes plugin method calls by name. Engine start, stop and recovery, and logins, are queued on
 * the single worker thread, while queries and hints are answered at once on the calling thread.
 * Every path answers the result exactly once, here or in the queued task it is handed to.
 */
public final class P2pSdkPlugin implements CallHandler {
    private static final String TAG = "P2pSdkPlugin";

    public final Context context;
    /**
     * Handler bound to the main looper; queueLogin posts its boolean through it so the answer is
     * delivered on the main thread, not the worker.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Monitor held by stats and debugLogs only while copying the engine reference into a local.
     */
    public final Object engineLock = new Object();

    static {
        // Runs once at class initialisation, before any P2p_sdk_v4Kt binding is called from this
        // class.
        System.loadLibrary("p2p_sdk_v4");
    }

    /**
     * One worker thread runs queued tasks in submission order, so a start queued before a stop is
     * executed first, and logins wait behind earlier engine tasks.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new SdkThreadFactory(1));

    /**
     * May be null; every reader in this class treats null as no engine and answers with an empty
     * map, empty string or plain success.
     */
    public UrmeEngineHandle engine;

    public PluginLink link;

    public int state;

    /**
     * The same instance is passed to removeCallbacks on stop, which cancels only posts of this
     * exact object.
     */
    public final PluginTask pollTask = new PluginTask(1, this);

    public P2pSdkPlugin(Context context) {
        this.context = context;
    }

    // Optional SDK exports are resolved by reflection; a missing export is treated as a no-op.
    public static void applyHardwareMediadrmId() {
        // A null or empty helper ID returns before any reflection is attempted.
        String id = HardwareIdHelper.getHardwareId();
        if (id == null || id.length() <= 0) return;
        try {
            java.lang.reflect.Method[] methods = P2p_sdk_v4Kt.class.getMethods();
            java.lang.reflect.Method m = null;
            for (java.lang.reflect.Method cand : methods) {
                // Only a one-parameter method with this name is accepted; the first match in
                // getMethods order wins.
                if (Intrinsics.areEqual(cand.getName(), "setHardwareMediadrmId") && cand.getParameterTypes().length == 1) {
                    m = cand;
                    break;
                }
            }
            if (m == null) return;
            // The export is static, so the receiver is null; lookup and invocation failures are
            // swallowed by the catch below.
            m.invoke(null, id);
        } catch (Throwable e) {
        }
    }

    /**
     * Finds a public method whose name matches and whose parameter count equals args.length, then
     * invokes it with the strings as its arguments; for example four strings for passwordLogin
     * match only a four-parameter export. Returns true only when the call returns Boolean true; a
     * missing method, a non-Boolean result or any thrown exception yields false.
     */
    public static boolean callSdkMethod(String[] args, String name) {
        try {
            java.lang.reflect.Method[] methods = P2p_sdk_v4Kt.class.getMethods();
            java.lang.reflect.Method m = null;
            for (java.lang.reflect.Method cand : methods) {
                if (Intrinsics.areEqual(cand.getName(), name) && cand.getParameterTypes().length == args.length) {
                    m = cand;
                    break;
                }
            }
            if (m == null) return false;
            // The cast to Object[] spreads the strings as separate arguments instead of passing
            // the array as one argument.
            Object r = m.invoke(null, (Object[]) args);
            return (r instanceof Boolean) ? (boolean) r : false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * A login may wait on the auth server, so it runs on the worker thread and its result is
     * answered on the main handler.
     */
    public final void queueLogin(String[] args, String name, CallResult result) {
        // Queued behind any engine work already submitted; callSdkMethod never throws, so the post
        // always happens and the result is answered exactly once.
        executor.execute(() -> {
            boolean ok = callSdkMethod(args, name);
            mainHandler.post(() -> result.success(ok));
        });
    }

    /**
     * Looks up a zero-argument hasAccessToken export; absence, failure and a non-Boolean result
     * all answer false.
     */
    public static boolean hasAccessToken() {
        try {
            java.lang.reflect.Method[] methods = P2p_sdk_v4Kt.class.getMethods();
            java.lang.reflect.Method m = null;
            for (java.lang.reflect.Method cand : methods) {
                if (Intrinsics.areEqual(cand.getName(), "hasAccessToken") && cand.getParameterTypes().length == 0) {
                    m = cand;
                    break;
                }
            }
            if (m == null) return false;
            // Method.invoke accepts a null argument array for a method with no parameters.
            Object r = m.invoke(null, (Object[]) null);
            return (r instanceof Boolean) ? (boolean) r : false;
        } catch (Throwable e) {
            return false;
        }
    }

    // Exact name match first, then a case-insensitive one.
    public static String callStringMethod(String name) {
        try {
            java.lang.reflect.Method[] methods = P2p_sdk_v4Kt.class.getMethods();
            java.lang.reflect.Method m = null;
            for (java.lang.reflect.Method cand : methods) {
                // This first pass matches on name alone, regardless of parameter count.
                if (Intrinsics.areEqual(cand.getName(), name)) {
                    m = cand;
                    break;
                }
            }
            if (m == null) {
                methods = P2p_sdk_v4Kt.class.getMethods();
                for (java.lang.reflect.Method cand : methods) {
                    String mn = cand.getName();
                    // Case-insensitive fallback, so a request for gethardwareid would still find
                    // getHardwareId.
                    if (mn != null && mn.equalsIgnoreCase(name)) { m = cand; break; }
                }
            }
            // Invoked with no arguments; a missing method or any non-String result, including
            // null, becomes null.
            Object r = (m != null) ? m.invoke(null, (Object[]) null) : null;
            return (r instanceof String) ? (String) r : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns the first usable ID from three sources in order: the computeBase32Hash of the helper
     * ID, else the hash of a trimmed Android ID, else a 16-character SDK ID drawn only from the
     * allowed alphabet. Otherwise it logs a warning and returns null. A NoSuchAlgorithmException
     * propagates and is reported by the catch in onCall.
     */
    public final String resolveHardwareId() throws NoSuchAlgorithmException {

        // Pushes the helper ID to the SDK before the SDK's own getHardwareId is consulted below.
        applyHardwareMediadrmId();
        UUID uuid = HardwareIdHelper.WIDEVINE_UUID;
        String mediaDrmId = HardwareIdHelper.getHardwareId();
        String unified = (mediaDrmId != null && mediaDrmId.length() != 0)
                ? HardwareIdHelper.computeBase32Hash(mediaDrmId)
                : null;

        // The Android ID is read only when the helper ID is null or empty, so a hash from the
        // helper ID is never replaced.
        if (mediaDrmId == null || mediaDrmId.length() == 0) {
            String raw = Settings.Secure.getString(context.getContentResolver(), "android_id");
            String trimmed = raw != null ? StringsKt.trim(raw).toString() : null;
            String androidId = trimmed != null ? trimmed : "";
            // An empty Android ID and one fixed value are both rejected, which leaves unified null
            // and falls through to the SDK lookup.
            if (androidId.length() > 0 && !androidId.equals("9774d56d682e549c")) {
                unified = HardwareIdHelper.computeBase32Hash(androidId);
            }
        }
        if (unified != null) return unified;

        String raw = callStringMethod("getHardwareId");
        String trimmed = raw != null ? StringsKt.trim(raw).toString() : null;
        String fallback = trimmed != null ? trimmed : "";
        // Accepts exactly 16 characters, each from a 32-symbol uppercase alphabet that leaves out
        // I, L, O and U; a 15-character value, or one containing a lowercase letter, is rejected
        // with the same warning.
        if (fallback.length() == 16) {
            for (int i = 0; i < fallback.length(); i++) {
                char c = fallback.charAt(i);
                // indexOf returns -1 for a character outside the alphabet, and the first such
                // character ends the check.
                if ("0123456789ABCDEFGHJKMNPQRSTVWXYZ".indexOf(c, 0) < 0) {
                    Log.w(TAG, "getHardwareId: MediaDrm + UniFFI both empty");
                    return null;
                }
            }
            return fallback;
        }
        Log.w(TAG, "getHardwareId: MediaDrm + UniFFI both empty");
        return null;
    }

    /**
     * Each branch answers the result at most once and returns. Anything thrown on this thread, for
     * example from resolveHardwareId, an engine call or a null method name in the switch, ends in
     * the catch and is answered as a p2p_sdk_v4 error.
     */
    @Override
    public final void onCall(PluginCall call, CallResult result) {
         {
            try {
                String str = call.method;
                switch (str) {
                    case "start": {
                        String trackerUrl = call.argument("trackerUrl");
                        // Both required strings are checked before any config is built; a missing
                        // one is answered with a config error and nothing is queued.
                        if (trackerUrl == null) {
                            result.error("config", "trackerUrl required", null);
                            return;
                        }
                        String channelId = call.argument("channelId");
                        if (channelId == null) {
                            result.error("config", "channelId required", null);
                            return;
                        }
                        // Starts from the SDK defaults and overrides only what the call supplies;
                        // absent p2pEnabled, live and debug become true and absent
                        // maxConcurrentPeers becomes 3.
                        SdkConfig defaultCfg = P2p_sdk_v4Kt.defaultSdkConfigV4(trackerUrl, channelId);
                        Boolean mp2p = call.argument("p2pEnabled");
                        defaultCfg.setP2pEnabled(mp2p != null ? mp2p : true);
                        Boolean mlive = call.argument("live");
                        defaultCfg.setLive(mlive != null ? mlive : true);
                        Integer mmax = call.argument("maxConcurrentPeers");
                        defaultCfg.setMaxConcurrentPeers_WZ4Q5Ns(mmax != null ? mmax : 3);
                        Boolean mdebug = call.argument("debug");
                        defaultCfg.setDebug(mdebug != null ? mdebug : true);
                        // For live playback the persistent cache is switched off and the segment
                        // TTL is set to 120000 ms, two minutes, whatever defaultSdkConfigV4 chose.
                        if (defaultCfg.getLive()) {
                            defaultCfg.setPersistentCacheEnabled(false);
                            defaultCfg.setSegmentTtlMs_WZ4Q5Ns(120000);
                        }
                        // A whitespace-only session ID counts as absent: "  " trims to an empty
                        // string, so sid stays null and the field is left untouched.
                        String rawSessionId = call.argument("playbackSessionId");
                        String sid;
                        if (rawSessionId != null) {
                            String trimmed = StringsKt.trim(rawSessionId).toString();
                            sid = trimmed.length() > 0 ? trimmed : null;
                        } else {
                            sid = null;
                        }
                        if (sid != null) {
                            // The config exposes no setter for this field.
                            try {
                                java.lang.reflect.Field f = SdkConfig.class.getDeclaredField("playbackSessionId");
                                f.setAccessible(true);
                                // If the field cannot be found or set, the failure is swallowed
                                // and start proceeds without the session ID.
                                f.set(defaultCfg, sid);
                            } catch (Throwable t) {
                            }
                        }
                        // The cache root sits under the app cache directory; the mkdirs result is
                        // ignored, so an existing directory is fine.
                        File cacheRoot = new File(context.getCacheDir(), "p2p-sdk-cache");
                        cacheRoot.mkdirs();
                        defaultCfg.setCacheDir(cacheRoot.getAbsolutePath());
                        if (defaultCfg.getLive()) {
                            // Live streams start from an empty per-channel cache.
                            try {
                                // channelId names a subdirectory of the cache root; walkBottomUp
                                // visits children before their directory, so each directory is
                                // already empty when its delete is attempted.
                                File segDir = new File(cacheRoot, channelId);
                                Iterator<File> files = FilesKt.walkBottomUp(segDir).iterator();
                                boolean allDeleted = true;
                                while (files.hasNext()) {
                                    File file = files.next();
                                    // A file that is already gone counts as handled; exceptions
                                    // during the walk are swallowed and start continues.
                                    if (file.delete() || !file.exists()) {
                                        continue;
                                    }
                                    allDeleted = false;
                                }
                            } catch (Throwable t) {
                            }
                        }
                        // The config is handed off to the worker thread; onCall returns without
                        // answering the result itself.
                        executor.execute(new EngineTask(this, defaultCfg, result, 0));
                        return;
                    }
                    case "healthSnapshot": {
                        UrmeEngineHandle healthEngine = engine;
                        // Unlike stats, an exception from healthSnapshot is not caught locally, so
                        // it becomes a p2p_sdk_v4 error through the outer catch.
                        HealthSnapshot snap = healthEngine != null ? healthEngine.healthSnapshot() : null;
                        // A missing engine or snapshot returns an empty map rather than
                        // null.
                        result.success(snap == null ? MapsKt.emptyMap() : SnapshotMapper.fromHealth(snap));
                        return;
                    }
                    case "stop": {
                        // Pending pollTask posts are cancelled on the main handler at once, before
                        // the stop command runs on the worker thread.
                        mainHandler.removeCallbacks(pollTask);
                        executor.execute(new EngineCommandRunnable(this, result, 0));
                        return;
                    }
                    case "enableP2p": {
                        // Each engine command shares EngineCommandRunnable and differs only in the
                        // integer passed to it.
                        executor.execute(new EngineCommandRunnable(this, result, 1));
                        return;
                    }
                    case "disableP2p": {
                        executor.execute(new EngineCommandRunnable(this, result, 2));
                        return;
                    }
                    case "recoverPlayback": {
                        executor.execute(new EngineCommandRunnable(this, result, 4));
                        return;
                    }
                    case "warmHosts": {
                        executor.execute(new EngineCommandRunnable(this, result, 3));
                        return;
                    }
                    case "recoverAtLevel": {
                        String levelStr = call.argument("level");
                        if (levelStr == null) {
                            result.error("config", "level required", null);
                            return;
                        }
                        // Only the exact strings light and heavy are matched; anything else,
                        // including LIGHT or an empty string, maps to MEDIUM.
                        RecoveryLevel level = levelStr.equals("light")
                                ? RecoveryLevel.LIGHT
                                : (levelStr.equals("heavy") ? RecoveryLevel.HEAVY : RecoveryLevel.MEDIUM);
                        // The same task class as start, given a RecoveryLevel instead of a config.
                        executor.execute(new EngineTask(this, level, result, 2));
                        return;
                    }
                    case "setBufferHintSecs": {
                        Double v = call.argument("secs");
                        if (v != null) {
                            double sec = v;
                            UrmeEngineHandle urmeEngineHandle = engine;
                            if (urmeEngineHandle != null) {
                                // Narrowed to float; with no engine the hint is dropped but the
                                // call still succeeds.
                                urmeEngineHandle.setBufferHintSecs((float) sec);
                            }
                            result.success(null);
                            return;
                        }
                        result.error("config", "secs required", null);
                        return;
                    }
                    case "setBatteryHint": {
                        Integer percent = call.argument("percent");
                        if (percent != null) {
                            // Narrowed to a byte, so values above 127 wrap: 200 becomes -56.
                            byte pct = (byte) (int) percent;
                            Boolean charging = call.argument("charging");
                            // An absent charging flag is treated as not charging.
                            boolean charg = charging != null ? charging : false;
                            UrmeEngineHandle engineBatt = engine;
                            if (engineBatt != null) {
                                engineBatt.setBatteryHint_0ky7B_Q(pct, charg);
                            }
                            result.success(null);
                            return;
                        }
                        result.error("config", "percent required", null);
                        return;
                    }
                    case "stats": {
                        UrmeEngineHandle snapHandle;
                        // Only the reference copy is under the lock; the stats call itself runs
                        // outside it.
                        synchronized (engineLock) {
                            snapHandle = engine;
                        }
                        StatsSnapshot stats = null;
                        if (snapHandle != null) {
                            try {
                                // A throwing stats call is reported as an empty map, not as
                                // an error.
                                stats = snapHandle.stats();
                            } catch (Throwable th) {
                            }
                        }
                        result.success(stats == null ? MapsKt.emptyMap() : SnapshotMapper.fromStats(stats));
                        return;
                    }
                    case "debugLogs": {
                        UrmeEngineHandle ref;
                        synchronized (engineLock) {
                            ref = engine;
                        }
                        String logs = null;
                        if (ref != null) {
                            try {
                                logs = ref.drainDebugLogs();
                            } catch (Throwable th2) {
                            }
                        }
                        // A missing engine, a failed drain or null logs all answer an empty
                        // string.
                        result.success(logs == null ? "" : logs);
                        return;
                    }
                    case "sdkVersion": {
                        result.success(P2p_sdk_v4Kt.sdkVersionV4());
                        return;
                    }
                    case "getHardwareId": {
                        // May answer null when none of the three sources yields an ID.
                        result.success(resolveHardwareId());
                        return;
                    }
                    case "getHardwareUuid": {
                        // The ID chain is tried first, so a hashed or 16-character ID is answered
                        // before any UUID lookup.
                        String hwId = resolveHardwareId();
                        if (hwId != null) {
                            result.success(hwId);
                            return;
                        }
                        applyHardwareMediadrmId();
                        String raw = callStringMethod("getHardwareUuid");
                        String trimmed2 = raw != null ? StringsKt.trim(raw).toString() : null;
                        String uuid32 = (trimmed2 == null ? "" : trimmed2);
                        // A trimmed UUID shorter than 32 characters is answered as null; a longer
                        // one passes unchanged.
                        if (uuid32.length() < 32) uuid32 = null;
                        result.success(uuid32);
                        return;
                    }
                    case "hardwareLogin": {
                        // The ID is pushed to the SDK on the calling thread, before the login is
                        // queued.
                        applyHardwareMediadrmId();
                        String authUrl = call.argument("authBaseUrl");
                        String baseUrl = authUrl == null ? "" : authUrl;
                        String platform = call.argument("clientPlatform");
                        // Argument order must match the export's parameters, base URL then
                        // platform; absent values become an empty URL and mobile_app.
                        queueLogin(new String[]{baseUrl, platform == null ? "mobile_app" : platform}, "hardwareLogin", result);
                        return;
                    }
                    case "passwordLogin": {
                        String pAuth = call.argument("authBaseUrl");
                        String pb = pAuth == null ? "" : pAuth;
                        String userStr = call.argument("username");
                        String user = userStr == null ? "" : userStr;
                        String passStr = call.argument("password");
                        String pass = passStr == null ? "" : passStr;
                        String plat = call.argument("clientPlatform");
                        // Four strings select the four-parameter passwordLogin export; absent
                        // fields become empty strings rather than null.
                        queueLogin(new String[]{pb, user, pass, plat == null ? "mobile_app" : plat}, "passwordLogin", result);
                        return;
                    }
                    case "hasAccessToken": {
                        // Answered on the calling thread, unlike the logins, which are queued.
                        result.success(hasAccessToken());
                        return;
                    }
                    case "getAccessToken": {
                        // Answers null when the export is missing or returns something other than
                        // a String.
                        result.success(callStringMethod("getAccessToken"));
                        return;
                    }
                    case "clearAccessToken": {
                        try {
                            java.lang.reflect.Method[] tokMethods = P2p_sdk_v4Kt.class.getMethods();
                            java.lang.reflect.Method tmc = null;
                            for (java.lang.reflect.Method cand : tokMethods) {
                                if (Intrinsics.areEqual(cand.getName(), "clearAccessToken") && cand.getParameterTypes().length == 0) {
                                    tmc = cand;
                                    break;
                                }
                            }
                            // A missing export or a failing call is ignored, and the call still
                            // succeeds with null.
                            if (tmc != null) tmc.invoke(null, (Object[]) null);
                        } catch (Throwable t) {
                        }
                        result.success(null);
                        return;
                    }
                    case "resourceUrl": {
                        String cid = call.argument("cid");
                        if (cid == null) {
                            result.error("config", "cid required", null);
                            return;
                        }
                        UrmeEngineHandle urlEngine = engine;
                        // With no engine, or a null URL from the engine, the answer is an empty
                        // string rather than null.
                        String url = urlEngine != null ? urlEngine.resourceUrl(cid) : null;
                        result.success(url != null ? url : "");
                        return;
                    }
                    case "setPreferHardwareDecoder": {
                        Boolean dv = call.argument("value");
                        if (dv != null) {
                            boolean hw = dv.booleanValue();
                            // The static flag changes in memory at once; apply stores the
                            // preference asynchronously.
                            DecoderPrefs.preferHardwareDecoder = hw;
                            context.getSharedPreferences("iptv_decoder", Context.MODE_PRIVATE)
                                    .edit()
                                    .putBoolean("prefer_hardware_decoder", hw)
                                    .apply();
                            result.success(null);
                            return;
                        }
                        result.error("config", "value required", null);
                        return;
                    }
                    case "getPreferHardwareDecoder": {
                        // Reading also refreshes the static flag from storage, which defaults to
                        // true when the preference was never set.
                        DecoderPrefs.preferHardwareDecoder = context.getSharedPreferences("iptv_decoder", Context.MODE_PRIVATE)
                                .getBoolean("prefer_hardware_decoder", true);
                        result.success(DecoderPrefs.preferHardwareDecoder);
                        return;
                    }
                    default: {
                        // Any unrecognised method name is answered as not implemented.
                        result.notImplemented();
                        return;
                    }
                }
            } catch (Throwable e) {
                Log.e(TAG, "method=" + call.method + " failed", e);
                // Exceptions thrown inside queued tasks run on the worker thread and never reach
                // this catch.
                result.error("p2p_sdk_v4", e.getMessage(), null);
            }
        }
    }
}
