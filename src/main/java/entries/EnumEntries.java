package entries;

import java.util.List;

/**
 * An enum's constants in declaration order.
 */
public interface EnumEntries<E extends Enum<E>> extends List<E> {
}
