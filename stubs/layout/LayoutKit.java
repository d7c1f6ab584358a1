// Stand-in for made-up layout.LayoutKit (Compose padding modifiers and Spacer): one-line calls into the engine's implementations.
package layout;

public final class LayoutKit {
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Number all) { return d1.c_2.C(m, all); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Object paddingValues) { return d1.c_2.B(m, paddingValues); }
    public static androidx.compose.ui.Modifier padding(w2.q_2 m, Number horizontal, Number vertical) { return d1.c_2.D(m, horizontal, vertical); }
    public static void spacer(Object composer, Object modifier) { d1.c_2.i(composer, modifier); }
    /** FlowRow (modifier, arrangements, item alignment, max items and lines, content): a row of its content. */
    public static void flowRow(Object modifier, Object horizontal, Object vertical, Object itemAlignment, int maxItems, int maxLines, Object content, Object composer, int changed, int mask) {
        standin.Widgets.layout("row", (mask & 1) != 0 ? null : modifier, androidx.compose.foundation.layout.FlowRowScopeInstance.INSTANCE, content);
    }
}
