package uniffi.p2p_sdk_v4;

public final class Messages {
    private Messages() {
    }

    /**
     * The object's simple class name followed by the text, e.g. "UrmeEngineHandle object has
     * already been destroyed".
     */
    public static String describe(Object object, String text) {
        return object.getClass().getSimpleName() + text;
    }
}
