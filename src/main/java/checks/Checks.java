/*
 * Throws a plain RuntimeException with the given message; fail never returns.
 */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
