// Stand-in for made-up material.IconComposables (Material 3 Icon): one-line calls into the engine's implementations.
package material;

public final class IconComposables {
    public static void icon(Object image, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) { c2.b6_2.b(image, contentDescription, modifier, tint, composer, changed, mask); }
}
