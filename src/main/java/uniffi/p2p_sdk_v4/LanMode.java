package uniffi.p2p_sdk_v4;

import markers.DefaultConstructorMarker;

import enums.EnumsKt;
import enums.EnumEntryList;

/**
 * entries follows the declaration order AUTO, ON, OFF through values(), so reordering the
 * constants reorders it.
 */
public enum LanMode {
    AUTO,
    ON,
    OFF;
    public static final Companion Companion = new Companion(null);

    private final static EnumEntryList entries = EnumsKt.enumEntries(values());
    public static EnumEntryList getEntries() {
        return entries;
    }


    public static final class Companion {
        /**
         * The marker argument is ignored; this delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
