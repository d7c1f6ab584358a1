/*
 * Two-argument callback that draws details of one visit at a captured instant. The two-argument
 * constructor sets variant 1, which renders a header, a detail line, the cost text and the visit
 * actions. The constructor with an extra tag sets variant 0, which renders only
 * VisitScreensKt.visitCostText with a fixed changed value of 1.
 */
package app.ui.actions;

import app.fixy.home.data.Visit;

public final class VisitSummaryLambda implements nc.e_2 {
    public final int variant;
    public final Visit visit;
    public final long nowMillis;

    public VisitSummaryLambda(Visit visit, long nowMillis) {
        this.variant = 1;
        this.visit = visit;
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                VisitScreensKt.visitCostText(this.visit, this.nowMillis, composer, g2.q_2.J(1));
                return yb.z_2.a;
            default:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int changed = (Integer) obj2;
                if (composer2.T(changed & 1, (changed & 3) != 2)) {
                    Visit visit = this.visit;
                    // The header prefix depends on visit.isPaused and is joined to the home name
                    // through a0.e_2.n.
                    String header = a0.e_2.n(visit.isPaused() ? "⏸ Пауза · " : "⏱ На объекте · ", visit.getHomeName());
                    g2.t2_2 localKey = c2.pb_2.a;
                    h4.n0_2 headerStyle = ((c2.ob_2) composer2.k(localKey)).h;
                    c2.ba_2.b(header, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer2, 1572864, 0, 131006);
                    String taskTitle = visit.getTaskTitle();
                    // A null task title leaves elements[0] null; both elements are then joined
                    // with " · " by zb.l_2.d0 over zb.k_2.N.
                    String quotedTitle = taskTitle != null ? d9.c_2.m("«", taskTitle, "»") : null;
                    String[] elements = new String[2];
                    elements[0] = quotedTitle;
                    long nowMillis = this.nowMillis;
                    // elapsedMinutes uses the same nowMillis that is passed to visitCostText
                    // below, so the worked time and the cost refer to one instant.
                    elements[1] = r.r_2.d("наработано ", VisitScreensKt.formatDuration(visit.elapsedMinutes(nowMillis)));
                    c2.ba_2.b(zb.l_2.d0(zb.k_2.N(elements), " · ", null, null, null, 62), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer2.k(localKey)).l, composer2, 0, 0, 131070);
                    VisitScreensKt.visitCostText(visit, nowMillis, composer2, 0);
                    VisitScreensKt.visitActions(visit, composer2, 0);
                } else {
                    composer2.W();
                }
                return yb.z_2.a;
        }
    }

    public VisitSummaryLambda(Visit visit, long nowMillis, int tag) {
        this.variant = 0;
        this.visit = visit;
        this.nowMillis = nowMillis;
    }
}
