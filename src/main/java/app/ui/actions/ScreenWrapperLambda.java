/*
 * Two-argument callback that calls a wrapper around the captured content, forwarding the captured
 * changed bits with bit 0 forced on through g2.q_2.J. Variant 0 calls StringUtils.ScreenWrapper,
 * and any other value calls c2.i8_2.i.
 */
package app.ui.actions;

public final class ScreenWrapperLambda implements nc.e_2 {
    public final int variant;
    public final nc.a_2 content;
    public final int changed;

    public ScreenWrapperLambda(nc.a_2 content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        g2.h0_2 composer = (g2.h0_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                StringUtils.ScreenWrapper(this.content, composer, g2.q_2.J(this.changed | 1));
                break;
            default:
                c2.i8_2.i(this.content, composer, g2.q_2.J(this.changed | 1));
                break;
        }
        return yb.z_2.a;
    }
}
