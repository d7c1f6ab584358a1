// Stand-in for made-up d1.BoxMeasurePolicies (Compose box measure policy): one-line calls into the engine's implementations.
package d1;

public final class BoxMeasurePolicies {
    public static standin.Policy d(Object alignment, boolean propagateMinConstraints) { return standin.Policy.BOX; }
}
