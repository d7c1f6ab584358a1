// Stand-in for R8 class g2.t1_2 (Compose restart scope). Never handed out: endRestartGroup returns null.
package g2;

public class t1_2 {
    public Object d;

    /** Invalidates the scope (DispatchingLambda 28): none is handed out. */
    public void d() {}
}
