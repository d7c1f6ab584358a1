// Stand-in for R8 class d1.b2_2 (Compose SizeKt): fill modifiers and sizes (recorded).
package d1;

import standin.Mods;

public final class b2_2 {
    public static final e0_2 a = (e0_2) Mods.add(null, "fillMaxWidth", 1f);
    public static final e0_2 b = (e0_2) Mods.add(null, "fillMaxHeight", 1f);
    public static final e0_2 c = (e0_2) Mods.add(null, "fillMaxSize", 1f);

    public static w2.q_2 f(w2.q_2 m, float height) { return Mods.add(m, "height", height); }
    public static w2.q_2 n(w2.q_2 m, float size) { return Mods.add(m, "size", size); }
    public static w2.q_2 r(w2.q_2 m, float width) { return Mods.add(m, "width", width); }
    public static w2.q_2 s(w2.q_2 m, float maxWidth) { return Mods.add(m, "widthIn", maxWidth); }
    public static w2.q_2 g(w2.q_2 m, float min, float max) { return Mods.add(m, "heightIn", min, max); }
    public static w2.q_2 h(w2.q_2 m, float min, float max, int mask) { return Mods.add(m, "heightIn", min, max); }
}
