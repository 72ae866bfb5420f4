/*
 * Builds lookup tables that map HttpTransportKind and DownloadSourceKind ordinals to small case
 * numbers, filled once when the class initializes.
 */
package app.p2p;

import uniffi.p2p_sdk_v4.DownloadSourceKind;
import uniffi.p2p_sdk_v4.HttpTransportKind;

public abstract class SwitchMaps
{
    public static final int[] $SwitchMap$uniffi$p2p_sdk_v4$HttpTransportKind;
    public static final int[] $SwitchMap$uniffi$p2p_sdk_v4$DownloadSourceKind;
    
    static {
        // Each table is sized by the enum's constant count, and ordinals not assigned below stay
        // 0; a NoSuchFieldError for one constant leaves only that slot at 0 while the others still
        // fill.
        final int[] transportKinds = new int[HttpTransportKind.values().length];
        try {
            transportKinds[HttpTransportKind.HTTP3.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            transportKinds[HttpTransportKind.HTTP1.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$uniffi$p2p_sdk_v4$HttpTransportKind = transportKinds;
        // The slot at CACHE's ordinal, for example, holds 4, whatever that ordinal is.
        final int[] sourceKinds = new int[DownloadSourceKind.values().length];
        try {
            sourceKinds[DownloadSourceKind.P2P.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            sourceKinds[DownloadSourceKind.EDGE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            sourceKinds[DownloadSourceKind.SOURCE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            sourceKinds[DownloadSourceKind.CACHE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        $SwitchMap$uniffi$p2p_sdk_v4$DownloadSourceKind = sourceKinds;
    }
}
