// Stand-in for made-up graphics.ColorUtils (Compose Color constants): one-line calls into the engine's implementations.
package graphics;

public final class ColorUtils extends Color {
    public static final long BLACK = 0xFF000000L;
    public static final long defaultColor = 0x10L;
    public static final long Default = 0x10L;
    /** A colour (homeDurationMap's home colours, which HomeListLambda reads as graphics.Color): the packed value. */
    public ColorUtils(long value) { super(value); }
}
