/*
 * Draws one of two panel contents for a navigator value and a title. Kind 0 passes them to
 * StateUtils.showStateText. Kind 1 reads a colors entry through k and draws c2.b6_2.b with a tint
 * and a size modifier derived from that entry, or calls W when T returns false.
 */
package app.ui.actions;

import nc.Function2;
import yb.Unit;

public final class PanelContent implements Function2 {

    public final j3.f_2 navigator;

    public final String title;

    /**
     * The kind argument is not stored: this constructor always sets kind 0, and the two-argument
     * constructor sets 1.
     */
    public PanelContent(j3.f_2 navigator, String title, int kind) {
        this.kind = 0;
        this.navigator = navigator;
        this.title = title;
    }

    public PanelContent(j3.f_2 navigator, String title) {
        this.kind = 1;
        this.navigator = navigator;
        this.title = title;
    }

    public final int kind;

    @Override
    public Object invoke(Object composer, Object changed) {

        switch (kind) {
            case 0: {
                g2.h0_2 varComposer = (g2.h0_2) composer;
                ((Integer) changed).getClass();

                // The incoming flags are only cast and null-checked, so a null or non-Integer
                // value throws; fixed flags from g2.q_2.J(49) are passed on instead.
                int changedFlags = g2.q_2.J(49);

                StateUtils.showStateText(
                        navigator,
                        title,
                        varComposer,
                        changedFlags);

                break;
            }

            case 1: {
                g2.h0_2 c = (g2.h0_2) composer;
                int flags = (Integer) changed;

                if (c.T(flags & 1, (flags & 3) != 2)) {

                    g2.t2_2 colorsKey = c2.u1_2.a;
                    // tint is the q value of the colors entry. The background part of the modifier
                    // uses its p value combined with 0.75F.
                    long tint = ((c2.t1_2) c.k(colorsKey)).q;

                    w2.q_2 sizeModifier = d1.c_2.C(
                            x0.n_2.e(a3.i.b(d1.b2_2.n(w2.n_2.b, 16), l1.e_2.a(6)),
                                    d3.u_2.c(0.75F, ((c2.t1_2) c.k(colorsKey)).p), d3.a0_2.b),
                            3);

                    c2.b6_2.b(
                            navigator,
                            title,
                            sizeModifier,
                            tint,
                            c,
                            0,
                            0);

                } else {
                    c.W();
                }
            }
        }


        // Only kinds 0 and 1 are ever set by the constructors, and both reach this return.
        return Unit.INSTANCE;
    }
}
