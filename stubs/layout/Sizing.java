// Stand-in for made-up layout.Sizing (Compose size modifiers): one-line calls into the engine's implementations.
package layout;

public final class Sizing {
    public static w2.q_2 size(w2.q_2 m, float v) { return d1.b2_2.n(m, v); }
    public static w2.q_2 width(w2.q_2 m, float v) { return d1.b2_2.r(m, v); }
    public static w2.q_2 height(w2.q_2 m, float v) { return d1.b2_2.f(m, v); }
    public static w2.q_2 heightIn(w2.q_2 m, float min, float max, int mask) { return d1.b2_2.h(m, min, max, mask); }
}
