package e5;

/**
 * A one-argument transform.
 */
public interface l_2 {
    Object a(Object item);
}
