package checks;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Reports a failed requirement on an argument.
     */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
