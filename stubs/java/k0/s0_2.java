// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package k0;

/** The owner of the player's analytics collector. */
public class s0_2 {
    public l0.c_2 c;
}
