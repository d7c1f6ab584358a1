/*
 * Renders one string in a given color as a text element, in one of two styles chosen by kind. Both
 * branches gate on T and call W otherwise.
 */
package app.ui.actions;

public final class TextBlockRenderer implements nc.e_2 {
    public final int kind;
    public final String text;
    /**
     * Passed as the third argument of c2.ba_2.b in both branches.
     */
    public final long color;

    public TextBlockRenderer(String text, long color, int kind) {
        this.kind = kind;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Kind 0 takes style field n and modifier D(w2.n_2.b, 8, 3) with flags 48. Any other kind
        // takes style field m, adds the weight l4.u_2.T, and uses D(w2.n_2.b, 10, 4) with flags
        // 1572912.
        switch (kind) {
            case 0:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        h4.n0_2 style = ((c2.ob_2) composer.k(c2.pb_2.a)).n;
                        w2.q_2 modifier = d1.c_2.D(w2.n_2.b, 8, 3);
                        c2.ba_2.b(text, modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                                composer, 48, 0, 131064);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            default:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        h4.n0_2 style = ((c2.ob_2) composer.k(c2.pb_2.a)).m;
                        l4.u_2 weight = l4.u_2.T;
                        w2.q_2 modifier = d1.c_2.D(w2.n_2.b, 10, 4);
                        c2.ba_2.b(text, modifier, color, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                                composer, 1572912, 0, 131000);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
        }
    }
}
