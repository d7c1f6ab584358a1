// Stand-in for made-up layout.BoxLayout (Compose box measure policy): one-line calls into the engine's implementations.
package layout;

public final class BoxLayout {
    public static standin.Policy measurePolicy(Object alignment, boolean propagateMinConstraints) { return standin.Policy.BOX; }
    /** An empty Box(modifier). */
    public static void render(Object modifier, Object composer, int changed) { d1.o_2.a(modifier, composer, changed); }
}
