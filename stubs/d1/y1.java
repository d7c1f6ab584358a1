// Stand-in for R8 class d1.y1 (Compose RowScope/ColumnScope instance): weight.
package d1;

public final class y1 {
    public static w2.q_2 a(w2.q_2 modifier, float weight) { return standin.Mods.add(modifier, "weight", weight); }
}
