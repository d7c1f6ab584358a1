// Stand-in for made-up material.MaterialComponents (Material 3 Card, Divider and Button): one-line calls into the engine's implementations.
package material;

public final class MaterialComponents {
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed, int mask) { c2.i8_2.e(modifier, thickness, color, composer, changed, mask); }
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, Object composer, int changed, int mask) { c2.i8_2.c(modifier, shape, colors, elevation, content, composer, changed, mask); }
    public static void Card(Object modifier, Object shape, Object colors, Object elevation, Object content, Object composer, int changed, int mask) { c2.i8_2.c(modifier, shape, colors, elevation, content, composer, changed, mask); }
    /**
     * Drops a, b and c, passing null instead; Material 3's Button uses every argument given.
     */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object content, Object composer, int changed, int mask) { c2.i8_2.n(onClick, modifier, enabled, null, null, null, content, composer, changed, mask); }
}
