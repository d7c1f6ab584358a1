// Stand-in for made-up layout.RowFactory (Compose rowMeasurePolicy): one-line call into the engine's d1.v1_2.
package layout;

public final class RowFactory {
    public static standin.Policy create(Object arrangement, Object alignment, Object composer, int changed) {
        return (standin.Policy) d1.v1_2.a(arrangement, alignment, composer, changed);
    }
}
