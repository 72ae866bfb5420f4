// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package w0;

/** A view holder whose model m holds its host in l. */
public class f_2 {
    public Model m = new Model();

    public static class Model {
        public Object l;
    }
}
