package a1;

public final class c_2 {
    private c_2() {
    }

    /**
     * Reports a failed requirement on an argument.
     */
    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
