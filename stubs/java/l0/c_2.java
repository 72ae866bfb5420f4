// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package l0;

import d0.o0_2;

/** The player's analytics collector. */
public class c_2 {
    public e.c_2 d;
    public o0_2 g;
}
