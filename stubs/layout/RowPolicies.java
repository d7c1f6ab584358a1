// Stand-in for made-up layout.RowPolicies (Compose row measure policy): one-line calls into the engine's implementations.
package layout;

public final class RowPolicies {
    public static standin.Policy row(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.ROW; }
    public static standin.Policy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.ROW; }
}
