package unsigned;

/**
 * An unsigned value held in a signed byte with the same bits.
 */
public final class UByteValue {
    public final byte value;

    public UByteValue(byte value) {
        this.value = value;
    }
}
