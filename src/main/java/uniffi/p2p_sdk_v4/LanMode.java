/*
 * Three modes, AUTO, ON and OFF, with an entries list built once from values() and a Companion
 * whose marker constructor defers to its private one.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LanMode {
    AUTO,
    ON,
    OFF;
    public static final Companion Companion = new Companion(null);

    private final static EnumEntries<LanMode> entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<LanMode> getEntries() {
        return entries;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
