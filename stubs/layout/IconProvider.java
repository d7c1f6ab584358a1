// Stand-in for made-up layout.IconProvider (Compose row and box measure policies): one-line calls into the engine's implementations.
package layout;

public final class IconProvider {
    public static standin.Policy policy(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.ROW; }
    public static standin.Policy box(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.BOX; }
}
