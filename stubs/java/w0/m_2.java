// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package w0;

import java.util.HashMap;
import java.util.Map;

/** A host's frame store: s.m maps an index to its frame. */
public class m_2 {
    public Store s = new Store();

    public static class Store {
        public final Map<Integer, Object> m = new HashMap<>();
    }
}
