/*
 * Holds four colours made by d3.a0_2.d, a ContentBox routine that draws through the given composer
 * and then registers a restart callback, and two helpers that pack a pair of scaled floats into
 * one long, x in the high 32 bits and y in the low 32 bits.
 */
package app.ui.actions;

public abstract class ContentDefaults {
    public static final long primaryColor = d3.a0_2.d(4280166980L);
    public static final long secondaryColor = d3.a0_2.d(4282242700L);
    // The logo's accent and badge colours are chosen: the first commit gives none.
    public static final long accentColor = primaryColor;
    public static final long surfaceColor = d3.a0_2.d(4294967295L);

    public static final void ContentBox(final float f, w2.q_2 modifier, g2.h0_2 composer, final int i) {
        final w2.q_2 modifier2;
        composer.d0(-1815622703);
        // Setting 48 fixes bit 4, so (i3 & 19) != 18 depends only on bits 0 and 1 of i; i = 2
        // gives 50 & 19 = 18, which makes it false.
        final int i3 = i | 48;
        if (!composer.T(i3 & 1, (i3 & 19) != 18)) {
            composer.W();
            modifier2 = modifier;
        } else {
            w2.q_2 spinner = w2.n_2.b;
            w2.q_2 content = d1.b2_2.n(spinner, f);
            float sectionRadius = 0.22f * f;
            w2.q_2 clipped = a3.i.b(content, l1.e_2.a(sectionRadius));
            Object obj = composer.Q();
            Object obj2 = g2.k_2.a;
            // ScreenLambdas(29) is built once and stored with m0, and later passes get the same
            // object back from Q.
            if (obj == obj2) {
                obj = new ScreenLambdas(29);
                composer.m0(obj);
            }
            x0.n_2.b(48, composer, (nc.c_2) obj, clipped);
            modifier2 = spinner;
        }
        g2.t1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SizedContentLambda(f, modifier2, i);
        }
    }

    public static final long packFloats(float f, float f2, float f3) {
        // For example, f = 2, f2 = 20 and f3 = 18 packs 4.0f high and 0.0f low; the 0xFFFFFFFF
        // mask stops the sign extension of a negative low float from overwriting the high half.
        return ((long) Float.floatToRawIntBits((f2 - 18.0f) * f) << 32) | (Float.floatToRawIntBits((f3 - 18.0f) * f) & 4294967295L);
    }

    /** Packs (x * scale, y * scale) as float bits, x high and y low, like packFloats without its shift. */
    public static final long scaledOffset(float scale, float x, float y) {
        return ((long) Float.floatToRawIntBits(x * scale) << 32) | (Float.floatToRawIntBits(y * scale) & 4294967295L);
    }
}
