/*
 * Adds unsigned longs as raw bits, so the total is correct modulo 2^64, and an empty list gives 0.
 */
package unsigned;

import java.util.List;

public final class Sums {
    private Sums() {
    }

    public static long sum(List<ULongValue> values) {
        long total = 0L;
        for (ULongValue value : values) {
            total += value.value;
        }
        return total;
    }
}
