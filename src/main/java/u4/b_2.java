package u4;

/**
 * A value computed on first use.
 */
public interface b_2 {
    Object a();
}
