// Stand-in for made-up material.Buttons (Material 3 Button): one-line calls into the engine's implementations.
package material;

public final class Buttons {
    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object d, Object content, Object composer, int changed, int mask) { c2.i8_2.j(onClick, modifier, enabled, null, null, null, null, content, composer, changed, mask); }
}
