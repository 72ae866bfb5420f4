/*
 * Two HTTP transport choices, with an entries list built once from values() and a Companion holder
 * whose public marker constructor only defers to its private one.
 */
package uniffi.p2p_sdk_v4;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpTransportKind {
    HTTP3,
    HTTP1;
    public static final Companion Companion = new Companion(null);

    private final static EnumEntries<HttpTransportKind> entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<HttpTransportKind> getEntries() {
        return entries;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
