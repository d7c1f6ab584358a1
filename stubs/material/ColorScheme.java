// Stand-in for made-up material.ColorScheme (Material 3 ColorScheme type: every c2.t1_2 is one); primary is its field a.
package material;

public interface ColorScheme {
    default long getPrimary() { return ((c2.t1_2) this).a; }
}
