package bridge;

/**
 * The host's channel back to the app, handed to the plug-in by the host.
 */
public interface PluginLink {
    void invokeMethod(String method, Object arguments);
}
