// Stand-in for R8 class d1.c_2 (Compose PaddingKt, SpacerKt, IntrinsicKt bag): padding modifiers (recorded),
// PaddingValues, intrinsic sizes and Spacer.
package d1;

import standin.Mods;

public final class c_2 {
    public static final b1_2 d = b1_2.Max;
    public static final b1_2 e = b1_2.Min;

    public static void i(Object composer, Object modifier) { standin.Widgets.leaf("spacer", modifier); }
    public static w2.q_2 C(w2.q_2 m, float all) { return Mods.add(m, "padding", all); }
    public static w2.q_2 B(w2.q_2 m, Object paddingValues) { return Mods.add(m, "padding", paddingValues); }
    public static w2.q_2 D(w2.q_2 m, float horizontal, float vertical) { return Mods.add(m, "padding", horizontal, vertical); }
    public static w2.q_2 E(w2.q_2 m, float horizontal, float vertical, int mask) { return Mods.add(m, "padding", horizontal, vertical); }
    public static w2.q_2 F(w2.q_2 m, float start, float top, float end, float bottom) { return Mods.add(m, "padding", start, top, end, bottom); }
    public static w2.q_2 G(w2.q_2 m, float start, float top, float end, float bottom, int mask) {
        return Mods.add(m, "padding", start, top, end, bottom);
    }
    public static w2.q_2 M(w2.q_2 m, b1_2 intrinsic) { return Mods.add(m, "height", intrinsic); }
    public static w2.q_2 t(w2.q_2 m) { return Mods.add(m, "insetsPadding"); }
    public static w2.q_2 l(w2.q_2 m) { return Mods.add(m, "insetsPadding"); }
    public static g0_2 j(float horizontal, float vertical) { return new r1_2(horizontal, vertical, horizontal, vertical); }
    public static g0_2 f(float horizontal, float vertical, int mask) { return new r1_2(horizontal, vertical, horizontal, vertical); }
}
