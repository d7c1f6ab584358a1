// Stand-in for made-up material.IconViews (Material 3 Icon): one-line calls into the engine's implementations.
package material;

public final class IconViews {
    public static void icon(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) { c2.b6_2.b(image, contentDescription, modifier, tint, composer, changed, mask); }
}
