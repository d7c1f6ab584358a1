// Stand-in for made-up material.ColorScheme (Material 3 ColorScheme type: every c2.t1_2 is one); primary is its field a,
// onPrimary b, outline A.
package material;

public interface ColorScheme {
    default long getPrimary() { return ((c2.t1_2) this).a; }
    default long getOnPrimary() { return ((c2.t1_2) this).b; }
    default long getOutline() { return ((c2.t1_2) this).A; }
}
