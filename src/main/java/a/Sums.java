package a;

import java.util.List;

import u4.LongBox;

public final class Sums {
    private Sums() {
    }

    public static long sum(List<LongBox> values) {
        long total = 0L;
        for (LongBox value : values) {
            total += value.value;
        }
        return total;
    }
}
