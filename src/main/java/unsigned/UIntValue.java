package unsigned;

/**
 * An unsigned value held in a signed int with the same bits.
 */
public final class UIntValue {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }
}
