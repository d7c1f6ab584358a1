// Stand-in for R8 class d1.v1_2 (Compose RowKt): rowMeasurePolicy makes the node a row.
package d1;

public final class v1_2 {
    public static x1_2 a(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.ROW; }
}
