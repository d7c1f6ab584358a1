// Stand-in for made-up compose.ButtonComposables (Material 3 buttons): one-line calls into the engine's implementations.
package compose;

/**
 * Arguments a, b, c and d are ignored, and null goes on in their place.
 */
public final class ButtonComposables {
    public static void Button(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object content, Object composer, int changed, int mask) { c2.i8_2.n(onClick, modifier, enabled, null, null, null, content, composer, changed, mask); }
    public static void SecondaryButton(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object d, Object content, Object composer, int changed, int mask) { c2.i8_2.j(onClick, modifier, enabled, null, null, null, null, content, composer, changed, mask); }
}
