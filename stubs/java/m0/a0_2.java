// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package m0;

import java.util.concurrent.ExecutorService;

/** The audio sink's shared release executor and its user count, guarded by r. */
public class a0_2 {
    public static final Object r = new Object();
    public static ExecutorService s;
    public static int t;
}
