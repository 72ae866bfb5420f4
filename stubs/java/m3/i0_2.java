// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package m3;

import java.util.ArrayList;
import java.util.Collection;

/** A list of media periods. */
public class i0_2 extends ArrayList<Object> {
    /** A copy of the given items. */
    public static i0_2 j(Collection<?> items) {
        i0_2 copy = new i0_2();
        copy.addAll(items);
        return copy;
    }
}
