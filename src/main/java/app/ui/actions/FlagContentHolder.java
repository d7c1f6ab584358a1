/*
 * Holds a flag and one content object and, when invoked with a composer and change bits, renders
 * one of three pieces of content chosen by kind. Each constructor fixes the kind and with it how
 * invoke casts content: kind 0 expects an o6.x_2, kind 1 an x1.n1_2 and kind 2 an nc.e_2.
 */
package app.ui.actions;

public final class FlagContentHolder implements nc.e_2 {
    public final int kind;
    public final Object content;
    public final boolean flag;

    /**
     * The int argument is ignored; this overload always gives kind 1.
     */
    public FlagContentHolder(x1.n1_2 content, boolean flag, int i) {
        kind = 1;
        this.content = content;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (kind) {
            case 0:
                {
                    o6.x_2 navigator = (o6.x_2) this.content;
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    // T gets bit 0 of value and whether the low two bits differ from 2. For value
                    // 2 the second argument is false; for 3 it is true. When T returns false, only
                    // W is called.
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        w2.q_2 modifier = TaskLayouts.sidePaddingModifier(composer);
                        c2.q_2.c(q2.j_2.d(610529747, new RoleScreenLambda(flag, 2, (byte) 0), composer), modifier,
                                q2.j_2.d(1119308561, new HomeScreenLambda(navigator, 7, (byte) 0), composer), null, 0.0F,
                                null, null, composer, 390, 248);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            case 1:
                {
                    x1.n1_2 state = (x1.n1_2) this.content;
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    // Kinds 1 and 2 ignore the incoming value and derive their flags from J(1).
                    int flags = g2.q_2.J(1);
                    m1.l_2.h(state, flag, composer, flags);
                    break;
                }
            default:
                {
                    nc.e_2 inner = (nc.e_2) this.content;
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int flags = g2.q_2.J(1);
                    y.c_2.c(flag, inner, composer, flags);
                    break;
                }
        }
        return yb.z_2.a;
    }

    /**
     * The int argument is ignored; this overload gives kind 2, with content used as an nc.e_2.
     */
    public FlagContentHolder(boolean flag, nc.e_2 content, int i) {
        kind = 2;
        this.flag = flag;
        this.content = content;
    }

    public FlagContentHolder(boolean flag, o6.x_2 content) {
        kind = 0;
        this.flag = flag;
        this.content = content;
    }
}
