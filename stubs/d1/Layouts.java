// Stand-in for made-up d1.Layouts (Compose row measure policy): one-line calls into the engine's implementations.
package d1;

public final class Layouts {
    public static standin.Policy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.Policy.ROW; }
}
