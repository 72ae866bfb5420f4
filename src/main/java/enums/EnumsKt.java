package enums;

public final class EnumsKt {
    private EnumsKt() {
    }

    public static <E extends Enum<E>> EnumEntryList<E> enumEntries(E[] values) {
        return new EnumEntryList<>(values);
    }
}
