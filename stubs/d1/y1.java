// Stand-in for R8 class d1.y1 (Compose RowScope/ColumnScope instance): weight; the engine's RowScopeInstance is one.
package d1;

public class y1 {
    public static androidx.compose.ui.Modifier a(w2.q_2 modifier, Number weight) { return standin.Mods.add(modifier, "weight", weight); }
}
