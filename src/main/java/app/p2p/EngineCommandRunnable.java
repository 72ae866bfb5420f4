/*
 * Runs one engine command picked by kind against the plugin's shared UrmeEngineHandle, then
 * reports the outcome by posting a CompletionRunnable or ErrorReportRunnable to the plugin's
 * mainHandler. Kind 0 stops and clears the engine, 1 enables P2P, 2 disables it, 3 warms hosts,
 * and any other value recovers playback. Each command reads the engine field under engineLock and
 * then calls the handle outside the lock, so a slow engine call does not block other readers of
 * the field. A null engine means there is nothing to do, and it is still reported as success.
 */
package app.p2p;

import android.util.Log;

import callresult.CallResult;

import uniffi.p2p_sdk_v4.UrmeEngineHandle;

public final class EngineCommandRunnable implements Runnable {
    public final P2pSdkPlugin engine;
    public final int kind;
    public final CallResult callback;

    /**
     * kind selects the command in run, and callback receives its outcome through the main handler.
     */
    public EngineCommandRunnable(P2pSdkPlugin p2pSdkPlugin, CallResult resultCallback, int n) {
        this.kind = n;
        this.engine = p2pSdkPlugin;
        this.callback = resultCallback;
    }

    private final void warmHosts() {
        P2pSdkPlugin p2pSdkPlugin = engine;
        CallResult resultCallback = this.callback;
        try {
            UrmeEngineHandle handle;
            // Only the read of the field is locked; warmHosts runs unlocked on the copied
            // reference.
            Object object = p2pSdkPlugin.engineLock;
            synchronized (object) {
                handle = p2pSdkPlugin.engine;
            }
            if (handle != null) {
                handle.warmHosts();
            }
            // The label 3 here and in the error path only tags the result runnables, which behave
            // the same for every label.
            p2pSdkPlugin.mainHandler.post(new CompletionRunnable(resultCallback, 3));
            return;
        }
        catch (Throwable e) {
            p2pSdkPlugin.mainHandler.post(new ErrorReportRunnable(resultCallback, e, 3));
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                P2pSdkPlugin p2pSdkPlugin = engine;
                CallResult resultCallback = this.callback;
                try {
                    UrmeEngineHandle urmeEngineHandle;
                    Object object = p2pSdkPlugin.engineLock;
                    // Taking the handle and nulling the field in one locked step means later
                    // commands see no engine, and two concurrent stops cannot both stop and close
                    // the same handle.
                    synchronized (object) {
                        urmeEngineHandle = p2pSdkPlugin.engine;
                        p2pSdkPlugin.engine = null;
                    }
                    if (urmeEngineHandle != null) {
                        // Failures of stop and close are swallowed separately, so close still runs
                        // after a failed stop and the caller still gets success.
                        try {
                            urmeEngineHandle.stop();
                        }
                        catch (Throwable throwable) {
                        }
                    }
                    if (urmeEngineHandle != null) {
                        try {
                            urmeEngineHandle.close();
                        }
                        catch (Throwable throwable) {
                        }
                    }
                    p2pSdkPlugin.mainHandler.post(new CompletionRunnable(resultCallback, 2));
                    return;
                }
                catch (Throwable e) {
                    // Reached only when something outside the swallowed stop and close calls
                    // throws; the failure is logged, then reported.
                    Log.e("P2pSdkPlugin", "stop failed", e);
                    p2pSdkPlugin.mainHandler.post(new ErrorReportRunnable(resultCallback, e, 2));
                }
                return;
            case 1:
                P2pSdkPlugin p2pSdkPlugin2 = engine;
                CallResult resultCallback2 = this.callback;
                try {
                    UrmeEngineHandle urmeEngineHandle;
                    Object object = p2pSdkPlugin2.engineLock;
                    synchronized (object) {
                        urmeEngineHandle = p2pSdkPlugin2.engine;
                    }
                    // With no engine started, enableP2p is skipped and the call still succeeds.
                    if (urmeEngineHandle != null) {
                        urmeEngineHandle.enableP2p();
                    }
                    p2pSdkPlugin2.mainHandler.post(new CompletionRunnable(resultCallback2, 0));
                    return;
                }
                catch (Throwable e) {
                    p2pSdkPlugin2.mainHandler.post(new ErrorReportRunnable(resultCallback2, e, 0));
                }
                return;
            case 2:
                P2pSdkPlugin p2pSdkPlugin3 = engine;
                CallResult resultCallback3 = this.callback;
                try {
                    UrmeEngineHandle urmeEngineHandle;
                    Object object = p2pSdkPlugin3.engineLock;
                    synchronized (object) {
                        urmeEngineHandle = p2pSdkPlugin3.engine;
                    }
                    if (urmeEngineHandle != null) {
                        urmeEngineHandle.disableP2p();
                    }
                    p2pSdkPlugin3.mainHandler.post(new CompletionRunnable(resultCallback3, 1));
                    return;
                }
                catch (Throwable e) {
                    p2pSdkPlugin3.mainHandler.post(new ErrorReportRunnable(resultCallback3, e, 1));
                }
                return;
            case 3:
                warmHosts();
                return;
        }
        // Any kind other than 0 to 3 lands here and runs recoverPlayback.
        P2pSdkPlugin p2pSdkPlugin4 = engine;
        CallResult resultCallback4 = this.callback;
        try {
            UrmeEngineHandle urmeEngineHandle;
            Object object = p2pSdkPlugin4.engineLock;
            synchronized (object) {
                urmeEngineHandle = p2pSdkPlugin4.engine;
            }
            if (urmeEngineHandle != null) {
                urmeEngineHandle.recoverPlayback();
            }
            p2pSdkPlugin4.mainHandler.post(new CompletionRunnable(resultCallback4, 5));
            return;
        }
        catch (Throwable e) {
            // Success and failure here carry labels 5 and 6, which change nothing because both
            // result runnables ignore their kind.
            p2pSdkPlugin4.mainHandler.post(new ErrorReportRunnable(resultCallback4, e, 6));
        }
    }
}
