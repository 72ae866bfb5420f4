/*
 * Completes a CallResult with a null success value when run; the kind passed in only labels which
 * engine command finished.
 */
package app.p2p;

import callresult.CallResult;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final CallResult callback;

    @Override
    public final void run() {
        // Each case, default included, calls success(null), so any kind value, inside or outside 0
        // to 4, gives the same result.
        switch (kind) {
            case 0:
                callback.success(null);
                return;
            case 1:
                callback.success(null);
                return;
            case 2:
                callback.success(null);
                return;
            case 3:
                callback.success(null);
                return;
            case 4:
                callback.success(null);
                return;
            default:
                callback.success(null);
                return;
        }
    }

    public CompletionRunnable(CallResult callback, int n) {
        this.kind = n;
        this.callback = callback;
    }
}
