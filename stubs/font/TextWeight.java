// Stand-in for made-up font.TextWeight (Compose FontWeight values): one-line calls into the engine's implementations.
package font;

public final class TextWeight {
    public static final l4.u_2 semiBold = l4.u_2.U;
    public static final l4.u_2 strong = l4.u_2.T;
}
