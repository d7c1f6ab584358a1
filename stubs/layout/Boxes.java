// Stand-in for made-up layout.Boxes (Compose box measure policy): one-line calls into the engine's implementations.
package layout;

public final class Boxes {
    public static standin.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return standin.Policy.BOX; }
}
