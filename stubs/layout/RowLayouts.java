// Stand-in for made-up layout.RowLayouts (Compose row measure policy): one-line calls into the engine's implementations.
package layout;

public final class RowLayouts {
    public static standin.Policy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.ROW; }
}
