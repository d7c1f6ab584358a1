// Stand-in for made-up material.Labels (Material 3 Text): one-line calls into the engine's implementations.
package material;

/**
 * Passes every argument, unchanged and in order, to c2.ba_2.b.
 */
public final class Labels {
    public static void label(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int mask) { c2.ba_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask); }
}
