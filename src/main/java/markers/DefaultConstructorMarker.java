package markers;

/**
 * Marks the constructors that fill in defaulted arguments; it is never instantiated, callers pass
 * null.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
