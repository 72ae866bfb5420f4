package k0;

/**
 * Thrown for a subclass that no branch of a closed set of variants handles.
 */
public final class UnknownVariantException extends RuntimeException {
}
