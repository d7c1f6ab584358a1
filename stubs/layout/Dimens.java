// Stand-in for made-up layout.Dimens (Compose size and padding modifiers): one-line calls into the engine's implementations.
package layout;

public final class Dimens {
    public static w2.q_2 size(w2.q_2 m, float v) { return d1.b2_2.n(m, v); }
    public static w2.q_2 width(w2.q_2 m, float v) { return d1.b2_2.r(m, v); }
    public static w2.q_2 height(w2.q_2 m, float v) { return d1.b2_2.f(m, v); }
    public static final d1.e0_2 fillWidth = d1.b2_2.a;
    public static final d1.e0_2 fill = d1.b2_2.c;
    public static w2.q_2 heightIn(w2.q_2 m, float min, float max, int mask) { return d1.b2_2.h(m, min, max, mask); }
    public static w2.q_2 padding(w2.q_2 m, float all) { return d1.c_2.C(m, all); }
    public static w2.q_2 padding(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static w2.q_2 padding(w2.q_2 m, float horizontal, float vertical) { return d1.c_2.D(m, horizontal, vertical); }
    public static w2.q_2 spacing(w2.q_2 m, float all) { return d1.c_2.C(m, all); }
    public static w2.q_2 spacing(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static w2.q_2 spacing(w2.q_2 m, float horizontal, float vertical) { return d1.c_2.D(m, horizontal, vertical); }
    public static w2.q_2 sizeIn(w2.q_2 m, float min, float max, int mask) { return d1.b2_2.h(m, min, max, mask); }
}
