package callresult;

/**
 * The host's answer channel for one method call.
 */
public interface CallResult {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
