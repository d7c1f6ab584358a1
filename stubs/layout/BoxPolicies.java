// Stand-in for made-up layout.BoxPolicies (Compose box measure policy): one-line calls into the engine's implementations.
package layout;

public final class BoxPolicies {
    public static standin.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return standin.Policy.BOX; }
}
