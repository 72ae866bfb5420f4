/*
 * Writes error messages to the Android log under the tag p2p_sdk_v4.
 */
package uniffi.p2p_sdk_v4;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void error(String message) {
        Log.e("p2p_sdk_v4", message);
    }
}
