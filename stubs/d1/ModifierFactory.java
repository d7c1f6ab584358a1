// Stand-in for made-up d1.ModifierFactory (Compose padding modifiers): one-line calls into the engine's implementations.
package d1;

/**
 * paddingWithDefaults ignores its mask, unlike Compose, where masked-out sides default to 0 dp.
 */
public final class ModifierFactory {
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Number all) { return d1.c_2.C(m, all); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Number horizontal, Number vertical) { return d1.c_2.D(m, horizontal, vertical); }
    public static final d1.e0_2 c = d1.b2_2.c;
    public static androidx.compose.ui.Modifier paddingWithDefaults(w2.q_2 m, Number s, Number t, Number e, Number b, int mask) { return d1.c_2.G(m, s, t, e, b, mask); }
}
