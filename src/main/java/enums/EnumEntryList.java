package enums;

import entries.EnumEntries;

import java.util.AbstractList;

/**
 * A read-only list over a copy of an enum's values().
 */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final E[] values;

    public EnumEntryList(E[] values) {
        this.values = values.clone();
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
