// Stand-in for made-up layout.Columns (Compose column measure policy): one-line calls into the engine's implementations.
package layout;

public final class Columns {
    public static standin.Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.COLUMN; }
}
