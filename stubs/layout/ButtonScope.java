// Stand-in for made-up layout.ButtonScope (Compose RowScope): one-line calls into the engine's implementations.
package layout;

public final class ButtonScope {
    public static androidx.compose.ui.Modifier weight(w2.q_2 m, Number weight) { return d1.y1.a(m, weight); }
}
