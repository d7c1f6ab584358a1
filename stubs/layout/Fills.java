// Stand-in for made-up layout.Fills (Compose fill modifiers): one-line calls into the engine's implementations.
package layout;

public final class Fills {
    public static androidx.compose.ui.Modifier fillMaxWidth(w2.q_2 m, Number fraction) { return standin.Mods.add(m, "fillMaxWidth", fraction); }
}
