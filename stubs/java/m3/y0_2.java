// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package m3;

/** The player's queue of media periods. */
public class y0_2 extends i0_2 {
}
