// Stand-in for made-up layout.Sizes (Compose size modifiers): one-line calls into the engine's implementations.
package layout;

public final class Sizes {
    public static androidx.compose.ui.Modifier width(w2.q_2 m, Number v) { return d1.b2_2.r(m, v); }
    public static androidx.compose.ui.Modifier size(w2.q_2 m, Number v) { return d1.b2_2.n(m, v); }
    public static androidx.compose.ui.Modifier height(w2.q_2 m, Number v) { return d1.b2_2.f(m, v); }
    /**
     * A fixed value here, where Compose's fillMaxWidth is a modifier function taking a fraction
     * that defaults to 1.
     */
    public static final d1.e0_2 fillMaxWidth = d1.b2_2.a;
    public static androidx.compose.ui.Modifier size(w2.q_2 m, Number width, Number height) { return standin.Mods.add(m, "size", width, height); }
    public static androidx.compose.ui.Modifier requiredSize(w2.q_2 m, Number width, Number height) { return standin.Mods.add(m, "requiredSize", width, height); }
}
