package uniffi.p2p_sdk_v4;

import markers.DefaultConstructorMarker;

import enums.EnumsKt;

import entries.EnumEntries;

/**
 * Declaration order fixes the ordinals LIGHT=0, MEDIUM=1, HEAVY=2 and the order of getEntries.
 */
public enum RecoveryLevel {
    LIGHT,
    MEDIUM,
    HEAVY;
    
    private static final EnumEntries $ENTRIES = EnumsKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
