// Stand-in for made-up compose.Buttons (Material 3 Button): one-line calls into the engine's implementations.
package compose;

public final class Buttons {
    public static void button(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object content, Object composer, int changed, int mask) { c2.i8_2.n(onClick, modifier, enabled, null, null, null, content, composer, changed, mask); }
}
