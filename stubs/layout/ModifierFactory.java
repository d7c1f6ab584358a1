// Stand-in for made-up layout.ModifierFactory (Compose padding modifiers and Spacer): one-line calls into the engine's implementations.
package layout;

public final class ModifierFactory {
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Number all) { return d1.c_2.C(m, all); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Number horizontal, Number vertical) { return d1.c_2.D(m, horizontal, vertical); }
    public static void spacer(Object composer, Object modifier) { d1.c_2.i(composer, modifier); }
    public static void addSpacer(Object composer, Object modifier) { d1.c_2.i(composer, modifier); }
    public static d1.g0_2 spacer(Number horizontal, Number vertical) { return d1.c_2.j(horizontal, vertical); }
    public static final d1.e0_2 c = d1.b2_2.c;
    public static final d1.e0_2 sized = d1.b2_2.c;
    public static androidx.compose.ui.Modifier paddingWithDefaults(w2.q_2 m, Number s, Number t, Number e, Number b, int mask) { return d1.c_2.G(m, s, t, e, b, mask); }
    public static d1.g0_2 paddingValues(Number horizontal, Number vertical) { return d1.c_2.j(horizontal, vertical); }
    public static androidx.compose.ui.Modifier create(w2.q_2 m) { return standin.Mods.add(m, "fillMaxWidth", 1f); }
    /** A size modifier (width, height; mask bit 1: width left out), recorded; the next modifier follows through weight. */
    public static SizedModifier sized(Object m, Number width, Number height, int mask) {
        return new SizedModifier((mask & 1) != 0 ? standin.Mods.add(m, "height", height) : standin.Mods.add(m, "size", width, height));
    }

    /** ModifierFactory.sized's result: weight(other) is Modifier.then. */
    public static final class SizedModifier {
        public final androidx.compose.ui.Modifier modifier;

        SizedModifier(androidx.compose.ui.Modifier modifier) {
            this.modifier = modifier;
        }

        /**
         * Compose's RowScope.weight takes a Float weight and gives the child a share of the row's
         * leftover width, but this weight sets no weight: it casts its argument to a Modifier and
         * chains it after the size.
         */
        public androidx.compose.ui.Modifier weight(Object other) {
            return modifier.then((androidx.compose.ui.Modifier) other);
        }
    }
}
