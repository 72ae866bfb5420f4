package u4;

import functions.Producer;

/**
 * A lazy value: the producer runs once, on the first a(), under a lock; later calls answer the same
 * object.
 */
public final class f_2 implements b_2 {
    private Producer producer;
    private Object value;

    public f_2(Producer producer) {
        this.producer = producer;
    }

    @Override
    public synchronized Object a() {
        if (producer != null) {
            value = producer.get();
            producer = null;
        }
        return value;
    }
}
