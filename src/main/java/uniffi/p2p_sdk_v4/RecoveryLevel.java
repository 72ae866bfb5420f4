/*
 * Defines three recovery levels, LIGHT, MEDIUM and HEAVY, and builds their EnumEntries once from
 * values() so getEntries returns that same cached list on every call.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecoveryLevel {
    LIGHT,
    MEDIUM,
    HEAVY;
    
    private static final EnumEntries<RecoveryLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    
    public static EnumEntries<RecoveryLevel> getEntries() {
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
