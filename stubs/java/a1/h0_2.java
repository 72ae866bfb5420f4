// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package a1;

/** A media period of the player's timeline. */
public class h0_2 {
}
