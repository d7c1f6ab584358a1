/*
 * Two-argument callback holding one of three renderings, fixed by which constructor built it. The
 * constructor taking color first sets variant 0 and sends icon, color, label and click action to
 * ChatScreen.SectionHeader. The one taking the icon first sets variant 1 and sends the same values
 * to HomeContent.showTotalCard. The four-argument constructor sets variant 2, which lays out a
 * padded row with a leading icon and a label. The shared fields iconOrPadding and actionOrState
 * hold different types per variant and are cast back in each branch.
 */
package app.ui.actions;

public final class HoldRequestLambda implements nc.e_2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final long color;
    /**
     * Holds a j3.f_2 icon for variants 0 and 1 and a d1.p1_2 padding value for variant 2; reading
     * it with the wrong cast throws ClassCastException.
     */
    public final Object iconOrPadding;
    public final String label;
    public final Object actionOrState;

    /**
     * The tag argument is not stored; whatever is passed, this constructor sets variant 0.
     */
    public HoldRequestLambda(long color, j3.f_2 icon, String label, nc.a_2 onClick, int tag) {
        this.variant = 0;
        this.color = color;
        this.iconOrPadding = icon;
        this.label = label;
        this.actionOrState = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        yb.z_2 result = yb.z_2.a;
        switch (this.variant) {
            case 0: {
                j3.f_2 icon = (j3.f_2) this.iconOrPadding;
                nc.a_2 onClick = (nc.a_2) this.actionOrState;
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                // The first two branches ignore the caller's changed bits and pass the fixed
                // values 385 and 433 through g2.q_2.J instead.
                ChatScreen.SectionHeader(g2.q_2.J(385), this.color, composer, icon, this.label, onClick);
                break;
            }
            case 1: {
                j3.f_2 icon = (j3.f_2) this.iconOrPadding;
                nc.a_2 onClick = (nc.a_2) this.actionOrState;
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                HomeContent.showTotalCard(g2.q_2.J(433), this.color, composer, icon, this.label, onClick);
                break;
            }
            default: {
                d1.p1_2 paddingValues = (d1.p1_2) this.iconOrPadding;
                g2.s2_2 isHolding = (g2.a1_2) this.actionOrState;
                g2.h0_2 composer = (g2.h0_2) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    w2.n_2 modifier = w2.n_2.b;
                    w2.q_2 paddedModifier = d1.c_2.B(modifier, paddingValues);
                    d1.x1_2 rowPolicy = d1.v1_2.a(d1.i.e, w2.b_2.X, composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    g2.o1_2 localMap = composer.m();
                    w2.q_2 materializedModifier = w2.a_2.c(composer, paddedModifier);
                    w3.h_2.S.getClass();
                    w3.f_2 nodeFactory = w3.g_2.b;
                    composer.f0();
                    // composer.S decides between passing nodeFactory to composer.l and calling
                    // composer.p0. Both paths are then followed by the same g2.q_2.H calls for row
                    // policy, local map, key hash and materialized modifier.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, rowPolicy, w3.g_2.f);
                    g2.q_2.H(composer, localMap, w3.g_2.e);
                    g2.q_2.H(composer, compoundKeyHash, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, materializedModifier, w3.g_2.d);
                    c2.b6_2.b(p8.g_2.r(), null, d1.b2_2.n(modifier, 16), 0L, composer, 432, 8);
                    d1.c_2.i(composer, d1.b2_2.r(modifier, 6));
                    // The captured state is read on each render: while it holds true, a fixed
                    // prompt replaces the label, and when false the label passed to the
                    // constructor is shown.
                    String text = ((Boolean) isHolding.getValue()).booleanValue() ? "Удерживайте" : this.label;
                    s4.k_2 textAlign = new s4.k_2(3);
                    c2.ba_2.b(text, null, 0L, this.color, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, composer, 0, 0, 261102);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return result;
            }
        }
        return result;
    }

    public HoldRequestLambda(d1.p1_2 paddingValues, String label, long color, g2.a1_2 isHolding) {
        this.variant = 2;
        this.iconOrPadding = paddingValues;
        this.label = label;
        this.color = color;
        this.actionOrState = isHolding;
    }

    public HoldRequestLambda(j3.f_2 icon, long color, String label, nc.a_2 onClick, int tag) {
        this.variant = 1;
        this.iconOrPadding = icon;
        this.color = color;
        this.label = label;
        this.actionOrState = onClick;
    }
}
