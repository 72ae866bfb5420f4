// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package k0;

import d0.o0_2;

/** The player implementation. */
public class d0_2 extends o0_2 {
    /** The player's current timeline. */
    public Object j() {
        return null;
    }
}
