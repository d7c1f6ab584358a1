// Stand-in for made-up font.FontWeight (Compose FontWeight values): one-line calls into the engine's implementations.
package font;

public final class FontWeight {
    public static final l4.u_2 strong = l4.u_2.T;
}
