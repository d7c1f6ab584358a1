// Stand-in for made-up layout.Dimens (Compose size and padding modifiers): one-line calls into the engine's implementations.
package layout;

public final class Dimens {
    public static androidx.compose.ui.Modifier size(w2.q_2 m, Number v) { return d1.b2_2.n(m, v); }
    public static androidx.compose.ui.Modifier width(w2.q_2 m, Number v) { return d1.b2_2.r(m, v); }
    public static androidx.compose.ui.Modifier height(w2.q_2 m, Number v) { return d1.b2_2.f(m, v); }
    public static final d1.e0_2 fillWidth = d1.b2_2.a;
    public static final d1.e0_2 fill = d1.b2_2.c;
    public static androidx.compose.ui.Modifier heightIn(w2.q_2 m, Number min, Number max, int mask) { return d1.b2_2.h(m, min, max, mask); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Number all) { return d1.c_2.C(m, all); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Number horizontal, Number vertical) { return d1.c_2.D(m, horizontal, vertical); }
    /** The base modifier ContentLambda5 scrolls (the field form of padding, with no amount given): the empty modifier. */
    public static final w2.q_2 padding = w2.n_2.b;
    public static androidx.compose.ui.Modifier spacing(w2.q_2 m, Number all) { return d1.c_2.C(m, all); }
    public static androidx.compose.ui.Modifier spacing(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static androidx.compose.ui.Modifier spacing(w2.q_2 m, Number horizontal, Number vertical) { return d1.c_2.D(m, horizontal, vertical); }
    public static androidx.compose.ui.Modifier sizeIn(w2.q_2 m, Number min, Number max, int mask) { return d1.b2_2.h(m, min, max, mask); }
    /**
     * The default-argument mask is dropped here, unlike Compose's sizeIn$default, which reads it
     * to put Dp.Unspecified in place of each bound left unset.
     */
    public static androidx.compose.ui.Modifier sizeIn(w2.q_2 m, Number minWidth, Number minHeight, Number maxWidth, Number maxHeight, int mask) {
        return standin.Mods.add(m, "sizeIn", minWidth, minHeight, maxWidth, maxHeight);
    }
}
