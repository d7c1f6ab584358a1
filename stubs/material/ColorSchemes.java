// Stand-in for made-up material.ColorSchemes (Material 3 LocalColorScheme).
package material;

public final class ColorSchemes {
    public static final g2.t2_2 LOCAL = c2.u1_2.a;
}
