// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package w0;

/** A frame request: the frame, or null, and its index. */
public class e_2 {
    public f0_2 frame;
    public int index;

    public f0_2 C() {
        return frame;
    }

    public int f() {
        return index;
    }
}
