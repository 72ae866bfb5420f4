package uniffi.p2p_sdk_v4;

import markers.DefaultMarker;

import app.p2p.EnumEntriesSource;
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

    private final static EnumEntryList entries = EnumEntriesSource.of(values());
    public static EnumEntryList getEntries() {
        return entries;
    }


    public static final class Companion {
        /**
         * The marker argument is ignored; this delegates to the private constructor.
         */
        public Companion(DefaultMarker marker) {
            this();
        }

        private Companion() {}
    }
}
