// Stand-in for made-up layout.Sizing (Compose size modifiers): one-line calls into the engine's implementations.
package layout;

public final class Sizing {
    public static androidx.compose.ui.Modifier size(w2.q_2 m, Number v) { return d1.b2_2.n(m, v); }
    public static androidx.compose.ui.Modifier width(w2.q_2 m, Number v) { return d1.b2_2.r(m, v); }
    public static androidx.compose.ui.Modifier height(w2.q_2 m, Number v) { return d1.b2_2.f(m, v); }
    public static androidx.compose.ui.Modifier heightIn(w2.q_2 m, Number min, Number max, int mask) { return d1.b2_2.h(m, min, max, mask); }
}
