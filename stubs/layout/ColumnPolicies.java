// Stand-in for made-up layout.ColumnPolicies (Compose column measure policy): one-line calls into the engine's implementations.
package layout;

public final class ColumnPolicies {
    public static standin.Policy column(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.COLUMN; }
}
