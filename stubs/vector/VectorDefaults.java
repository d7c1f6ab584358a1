// Stand-in for made-up vector.VectorDefaults (Compose vector defaults): one-line calls into the engine's implementations.
package vector;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
