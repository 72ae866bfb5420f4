// Stand-in for a class of the host app's player (not part of this plug-in), so that EngineTask
// compiles and runs; only the members EngineTask uses. No job of the plug-in reaches it.
package w0;

/** A frame host's state: its frames n, a changed flag F, and g() to apply changes. */
public class r_2 {
    public m_2 n = new m_2();
    public boolean F;

    public void g() {
    }
}
