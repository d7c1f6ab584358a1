// Stand-in for R8 class d1.b2_2 (Compose SizeKt): fill modifiers and sizes (recorded).
package d1;

import standin.Mods;

public final class b2_2 {
    public static final e0_2 a = (e0_2) Mods.add(null, "fillMaxWidth", 1f);
    public static final e0_2 b = (e0_2) Mods.add(null, "fillMaxHeight", 1f);
    public static final e0_2 c = (e0_2) Mods.add(null, "fillMaxSize", 1f);

    public static androidx.compose.ui.Modifier f(w2.q_2 m, Number height) { return Mods.add(m, "height", height); }
    public static androidx.compose.ui.Modifier n(w2.q_2 m, Number size) { return Mods.add(m, "size", size); }
    public static androidx.compose.ui.Modifier r(w2.q_2 m, Number width) { return Mods.add(m, "width", width); }
    public static androidx.compose.ui.Modifier s(w2.q_2 m, Number maxWidth) { return Mods.add(m, "widthIn", maxWidth); }
    public static androidx.compose.ui.Modifier g(w2.q_2 m, Number min, Number max) { return Mods.add(m, "heightIn", min, max); }
    /**
     * The mask is ignored here, unlike Compose, where masked-out bounds stay unspecified and leave
     * that side unconstrained.
     */
    public static androidx.compose.ui.Modifier h(w2.q_2 m, Number min, Number max, int mask) { return Mods.add(m, "heightIn", min, max); }
}
