// Stand-in for made-up layout.ColumnLayouts (Compose column measure policy): one-line calls into the engine's implementations.
package layout;

public final class ColumnLayouts {
    public static standin.Policy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.COLUMN; }
}
