package tasks;

import app.p2p.P2pSdkPlugin;

import bridge.PluginLink;
import bridge.SnapshotMapper;

import uniffi.p2p_sdk_v4.UrmeEngineHandle;

/**
 * A task posted on the plug-in's main handler; mode 1, the only one, is the stats poll. While an
 * engine exists it sends "onStats" through the link, when one is set, and posts itself again after
 * a second.
 */
public final class PluginTask implements Runnable {
    public final int mode;
    public final P2pSdkPlugin plugin;

    public PluginTask(int mode, P2pSdkPlugin plugin) {
        this.mode = mode;
        this.plugin = plugin;
    }

    @Override
    public void run() {
        UrmeEngineHandle engine;
        synchronized (plugin.engineLock) {
            engine = plugin.engine;
        }
        if (engine == null) {
            return;
        }
        PluginLink link = plugin.link;
        if (link != null) {
            link.invokeMethod("onStats", SnapshotMapper.fromStats(engine.stats()));
        }
        plugin.mainHandler.postDelayed(this, 1000L);
    }
}
