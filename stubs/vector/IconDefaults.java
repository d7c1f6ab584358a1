// Stand-in for made-up vector.IconDefaults (Compose vector defaults): one-line calls into the engine's implementations.
package vector;

public final class IconDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int defaultFillType = 0;
    public static final int DefaultTint = 0xFF000000;
}
