// Stand-in for made-up layout.Rows (Compose row measure policy): one-line calls into the engine's implementations.
package layout;

public final class Rows {
    public static standin.Policy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.ROW; }
    public static standin.Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.ROW; }
}
