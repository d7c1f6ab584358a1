/*
 * Wraps a ContentDefaults.ContentBox call with a stored size and modifier so it can be passed as a
 * two-argument function; the second argument is ignored, and the last argument is always
 * g2.q_2.J(7).
 */
package app.ui.actions;

import nc.Function2;
import yb.Unit;

public final class SizedContentLambda implements Function2 {

    public final float size;
    public final w2.q_2 modifier;

    public SizedContentLambda(float size, w2.q_2 modifier, int flags) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer2, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) composer2;
        ContentDefaults.ContentBox(this.size, this.modifier, composer, g2.q_2.J(7));
        return Unit.INSTANCE;
    }
}
