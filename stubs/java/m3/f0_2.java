// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package m3;

/** Builds the queue of media periods. */
public class f0_2 {
    public final y0_2 queue = new y0_2();

    public y0_2 f() {
        return queue;
    }
}
