// Stand-in for made-up layout.BoxLayout (Compose box measure policy): one-line calls into the engine's implementations.
package layout;

public final class BoxLayout {
    public static standin.Policy measurePolicy(Object alignment, boolean propagateMinConstraints) { return standin.Policy.BOX; }
}
