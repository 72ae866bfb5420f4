package app.p2p;

import h4.l_2;

/**
 * Delivers a successful, valueless result to the callback. Every kind does the same thing; kind
 * only records which operation finished.
 */
public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final l_2 callback;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.d(null);
                return;
            case 1:
                callback.d(null);
                return;
            case 2:
                callback.d(null);
                return;
            case 3:
                callback.d(null);
                return;
            case 4:
                callback.d(null);
                return;
            default:
                callback.d(null);
                return;
        }
    }

    public CompletionRunnable(l_2 callback, int n) {
        this.kind = n;
        this.callback = callback;
    }
}
