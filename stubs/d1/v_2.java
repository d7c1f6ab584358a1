// Stand-in for R8 class d1.v_2 (Compose ColumnKt): columnMeasurePolicy makes the node a column.
package d1;

public final class v_2 {
    public static w a(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.COLUMN; }
}
