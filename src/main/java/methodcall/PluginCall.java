package methodcall;

import java.util.Map;

/**
 * One method call from the host: its name and its named arguments.
 */
public final class PluginCall {
    public final String method;
    private final Map<String, Object> arguments;

    public PluginCall(String method, Map<String, Object> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The argument under key as the caller's type, or null when it is absent; a value of another
     * type throws ClassCastException where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}
