/*
 * Checked exception that rejects a null message with NullPointerException.
 */
package uniffi.p2p_sdk_v4;

import java.util.Objects;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
        Objects.requireNonNull(message);
    }
}
