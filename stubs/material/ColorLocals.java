// Stand-in for made-up material.ColorLocals (Material 3 LocalColorScheme).
package material;

public final class ColorLocals {
    public static final g2.t2_2 localColors = c2.u1_2.a;
}
