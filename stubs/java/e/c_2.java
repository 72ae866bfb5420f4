// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package e;

import a1.h0_2;

import d0.o0_2;
import d0.r0_2;

import m3.i0_2;

/** Tracks the media periods of the player's queue. */
public class c_2 {
    public r0_2 a;
    public i0_2 b;
    public h0_2 d_3;
    public h0_2 e_3;
    public h0_2 f;

    /** The period playing now: here the first one of the queue. */
    public static h0_2 d(o0_2 player, i0_2 queue, h0_2 first, r0_2 timeline) {
        return first;
    }

    /** Brings the tracked periods up to date with a timeline; this one keeps nothing. */
    public void i(Object timeline) {
    }
}
