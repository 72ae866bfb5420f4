// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package androidx.lifecycle;

/** A task that hands its target to the player's listener; this one does nothing. */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
