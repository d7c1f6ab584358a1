// Stand-in for made-up compose.FormButtons (Material 3 FilledTonalButton): one-line calls into the engine's implementations.
package compose;

public final class FormButtons {
    public static void button(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object d, Object content, Object composer, int changed, int mask) { c2.i8_2.j(onClick, modifier, enabled, null, null, null, null, content, composer, changed, mask); }
}
