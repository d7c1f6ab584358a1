package t4;

/** Stand-in for Compose's Constraints readers under the made-up name t4.Constraints (ProfileScreenLambda2): d = has a
 * bounded max width, h = the max width, for constraints packed as ConstraintsHelper packs them. */
public final class Constraints {
    private Constraints() {
    }

    public static boolean d(long constraints) { return ConstraintsHelper.width(constraints) != Integer.MAX_VALUE; }

    public static int h(long constraints) { return ConstraintsHelper.width(constraints); }
}
