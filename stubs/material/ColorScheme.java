// Stand-in for made-up material.ColorScheme (Material 3 ColorScheme type: every c2.t1_2 is one).
package material;

public interface ColorScheme {
}
