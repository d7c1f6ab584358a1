// Stand-in for made-up material.TypographyLocals (Material 3 LocalTypography).
package material;

public final class TypographyLocals {
    public static final g2.t2_2 localTypography = c2.pb_2.a;
}
