package u4;

/**
 * A long held as an object.
 */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
