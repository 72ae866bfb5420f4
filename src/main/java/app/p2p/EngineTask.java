/*
 * Runs one of several jobs chosen by mode, with target, argument and callback holding
 * mode-specific objects that run casts back to their types. Mode 0 replaces the plugin's engine
 * with a new one built from an SdkConfig. Once that engine has started, it posts a mode 1 task to
 * the main handler carrying the start result, and mode 1 reschedules the plugin's pollTask and
 * hands that string to the caller. Mode 2 asks the current engine to recover at a given level,
 * mode 3 refreshes playback queue state, mode 4 releases an AudioTrack, and any other mode updates
 * view state.
 */
package app.p2p;

import a1.h0_2;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.k_2;

import d0.o0_2;
import d0.r0_2;

import g0.n_2;

import callresult.CallResult;

import java.util.concurrent.ExecutorService;

import k0.d0_2;
import k0.s0_2;

import m0.a0_2;

import m3.f0_2;
import m3.i0_2;
import m3.y0_2;

import tasks.PluginTask;

import uniffi.p2p_sdk_v4.RecoveryLevel;
import uniffi.p2p_sdk_v4.SdkConfig;
import uniffi.p2p_sdk_v4.UrmeEngineHandle;

import w0.m_2;
import w0.p;
import w0.r_2;

// Runs one of several posted tasks, selected by mode.
public final class EngineTask implements Runnable {
    public final Object argument;
    public final Object callback;
    public final int mode;
    public final Object target;

    /**
     * Builds the mode 1 task; url is the string that engine start returned in mode 0.
     */
    public EngineTask(P2pSdkPlugin target, CallResult callback, String url) {
        this.mode = 1;
        this.target = target;
        this.callback = callback;
        this.argument = url;
    }

    /**
     * The caller must pass objects of the types the chosen mode casts to, or run throws
     * ClassCastException.
     */
    public EngineTask(Object target, Object argument, Object callback, int n) {
        this.mode = n;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    private final void releaseAudioTrack() {
        final AudioTrack target = (AudioTrack) this.target;
        final Handler handler = (Handler) this.argument;
        final n_2 listener = (n_2) this.callback;
        // The track is flushed, then released; if either throws, the finally block still notifies
        // and updates the shared counter before the exception leaves run.
        try {
            target.flush();
            target.release();
        } finally {
            // The listener is posted only while the handler's looper thread is alive, since a dead
            // looper thread would not run it.
            if (handler.getLooper().getThread().isAlive()) {
                handler.post(new k_2(13, listener));
            }
            final Object lock = a0_2.r;
            // a0_2.t is decremented under lock a0_2.r, and the call that takes it from 1 to 0
            // shuts down executor a0_2.s and clears that field.
            synchronized (lock) {
                a0_2.t--;
                if (a0_2.t == 0) {
                    ExecutorService executor = a0_2.s;
                    executor.shutdown();
                    a0_2.s = null;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final P2pSdkPlugin plugin = (P2pSdkPlugin) this.target;
                final CallResult callback = (CallResult) this.callback;
                final SdkConfig sdkConfig = (SdkConfig) this.argument;
                try {
                    UrmeEngineHandle engine;
                    // The old engine is detached under the lock and then stopped and closed
                    // outside it, each failure ignored, so a broken old engine cannot block the
                    // restart.
                    synchronized (plugin.engineLock) {
                        engine = plugin.engine;
                        plugin.engine = null;
                    }
                    if (engine != null) {
                        try {
                            engine.stop();
                        } catch (Throwable t) {
                        }
                    }
                    if (engine != null) {
                        try {
                            engine.close();
                        } catch (Throwable t2) {}
                    }
                    // The new engine is published only after start() succeeds. If construction or
                    // start throws, the field stays null, because the old engine is already gone,
                    // and a new engine whose start threw is closed.
                    final UrmeEngineHandle engine2 = new UrmeEngineHandle(sdkConfig);
                    final String start;
                    try {
                        start = engine2.start();
                    } catch (Throwable t) {
                        engine2.close();
                        throw t;
                    }
                    synchronized (plugin.engineLock) {
                        plugin.engine = engine2;
                    }
                    // The start result goes through a mode 1 task, so pollTask scheduling and the
                    // success callback both happen on the main handler.
                    plugin.mainHandler.post(new EngineTask(plugin, callback, start));
                } catch (Throwable t3) {
                    Log.e("P2pSdkPlugin", "start failed", t3);
                    // Any failure, including from construction or start, is logged and reported
                    // under label 5.
                    plugin.mainHandler.post(new ErrorReportRunnable(callback, t3, 5));
                }
                return;
            }

            case 1: {
                final P2pSdkPlugin plugin = (P2pSdkPlugin) this.target;
                final CallResult callback2 = (CallResult) this.callback;
                final String url = (String) this.argument;
                final Handler mainHandler = plugin.mainHandler;
                final PluginTask pollTask = plugin.pollTask;
                // Removing before posting leaves a single queued pollTask, so repeated starts
                // restart polling instead of stacking copies.
                mainHandler.removeCallbacks(pollTask);
                mainHandler.post(pollTask);
                callback2.success(url);
                return;
            }

            case 2: {
                final P2pSdkPlugin plugin = (P2pSdkPlugin) this.target;
                final CallResult callback3 = (CallResult) this.callback;
                final RecoveryLevel recoveryLevel = (RecoveryLevel) this.argument;
                try {
                    UrmeEngineHandle engine3;
                    synchronized (plugin.engineLock) {
                        engine3 = plugin.engine;
                    }
                    // With no engine, recovery is skipped and is still reported as success.
                    if (engine3 != null) {
                        engine3.recoverAtLevel(recoveryLevel);
                    }
                    plugin.mainHandler.post(new CompletionRunnable(callback3, 4));
                } catch (Throwable t) {
                    plugin.mainHandler.post(new ErrorReportRunnable(callback3, t, 4));
                }
                return;
            }

            case 3: {
                final s0_2 owner = (s0_2) this.target;
                final f0_2 queueBuilder = (f0_2) this.argument;
                final h0_2 readingPeriod = (h0_2) this.callback;
                final l0.c_2 collector = owner.c;
                final y0_2 queue = queueBuilder.f();
                final e.c_2 tracker = collector.d;
                final o0_2 player = collector.g;
                player.getClass();
                tracker.b = i0_2.j(queue);
                // For an empty list, the first element and period already stored in tracker are
                // kept.
                if (!queue.isEmpty()) {
                    tracker.e_3 = (h0_2) queue.get(0);
                    readingPeriod.getClass();
                    tracker.f = readingPeriod;
                }
                // d_3 is computed from player, the list, its first element and tracker.a only
                // while it is null, so later runs reuse it.
                if ((h0_2) tracker.d_3 == null) {
                    tracker.d_3 = e.c_2.d(player, (i0_2) tracker.b, (h0_2) tracker.e_3, (r0_2) tracker.a);
                }
                tracker.i(((d0_2) player).j());
                return;
            }

            case 4:
                this.releaseAudioTrack();
                return;

            default: {
                final w0.f_2 viewHolder = (w0.f_2) this.target;
                final String s = (String) this.argument;
                final w0.e_2 request = (w0.e_2) this.callback;
                final p host = (p) viewHolder.m.l;
                final r_2 state2 = host.d;
                host.c = s;
                final w0.f0_2 frame = request.C();
                // host.c takes the new string first; when request.C() gives a frame, it is stored
                // under request.f() and state2.F is set, and state2.g() runs in both cases.
                if (frame != null) {
                    final m_2 frames = state2.n;
                    final int index = request.f();
                    frames.s.m.put(index, frame);
                    state2.F = true;
                }
                state2.g();
                return;
            }
        }
    }
}
