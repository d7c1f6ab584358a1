/*
 * Renders HomeComposables.VisitSummary for a captured visit, number, count and callback when
 * invoked with a composer.
 */
package app.ui.actions;

import app.fixy.home.data.Visit;

public final class VisitSummaryContent implements nc.e_2 {
    public final Visit visit;
    public final double value;
    public final int count;
    public final nc.c_2 callback;

    /**
     * The int argument is ignored.
     */
    public VisitSummaryContent(Visit visit, double value, int count, nc.c_2 callback, int i) {
        this.visit = visit;
        this.value = value;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        g2.h0_2 composer = (g2.h0_2) receiver;
        // The incoming change argument is not used; flags always come from J(3073).
        int flags = g2.q_2.J(3073);
        HomeComposables.VisitSummary(visit, value, count, callback, composer, flags);
        return yb.z_2.a;
    }
}
