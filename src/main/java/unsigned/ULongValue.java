package unsigned;

/**
 * An unsigned value held in a signed long with the same bits.
 */
public final class ULongValue {
    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }
}
