/*
 * Reports a captured Throwable to a CallResult as an error with code p2p_sdk_v4, the throwable's
 * message and null details.
 */
package app.p2p;

import callresult.CallResult;

public final class ErrorReportRunnable implements Runnable {
    public final Throwable error;
    public final int kind;
    public final CallResult callback;

    /**
     * kind is stored only as a label that the switch in run reads.
     */
    public ErrorReportRunnable(CallResult callback, Throwable error, int i) {
        this.kind = i;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Every case, default included, makes the same call, so kind never changes the report; a
        // throwable without a message reports a null message.
        switch (kind) {
            case 0:
                callback.error("p2p_sdk_v4", error.getMessage(), null);
                return;
            case 1:
                callback.error("p2p_sdk_v4", error.getMessage(), null);
                return;
            case 2:
                callback.error("p2p_sdk_v4", error.getMessage(), null);
                return;
            case 3:
                callback.error("p2p_sdk_v4", error.getMessage(), null);
                return;
            case 4:
                callback.error("p2p_sdk_v4", error.getMessage(), null);
                return;
            case 5:
                callback.error("p2p_sdk_v4", error.getMessage(), null);
                return;
            default:
                callback.error("p2p_sdk_v4", error.getMessage(), null);
                return;
        }
    }
}
