package t4;

/**
 * Stand-in for Compose's Constraints readers under a made-up name, for constraints packed as this stand-in packs them:
 * the maximum width in the high 32 bits, the maximum height in the low 32 bits.
 */
public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static int width(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int height(long constraints) {
        return (int) constraints;
    }
}
