/*
 * Packs the arguments of one of three composable calls into untyped slots so the call can be
 * replayed as a two-argument function of a composer and an int. invoke uses mode to cast owner,
 * data and extra back to the parameter types of its target. It then passes flag, the composer, the
 * changed bits and defaultBits. The int argument is read but has no effect.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import nc.Function2;
import yb.Unit;

public final class ComposeActionWrapper implements Function2 {
    /**
     * 0 renders ChatScreen.ChatScreenContent, 1 renders TaskHistoryScreens.periodChip, and any
     * other value renders c2.g5_2.a; the six-argument constructor fixes it at 2.
     */
    public final int mode;
    /**
     * Slot types depend on mode, so a mode that does not match what was stored fails with
     * ClassCastException in invoke.
     */
    public final Object owner;
    public final Object data;
    public final Object extra;
    public final boolean flag;
    /**
     * Or-ed with 1 before going through g2.q_2.J; for example 4 becomes 5.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposeActionWrapper(Object owner, Object data, Object extra, boolean flag, int changedBits, int defaultBits, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.mode) {
            case 0:
                o6.x_2 navController = (o6.x_2) this.owner;
                UserProfile profile = (UserProfile) this.data;
                NavRoute route = (NavRoute) this.extra;
                g2.h0_2 composer = (g2.h0_2) a;
                ((Number) b).intValue();
                int bits = g2.q_2.J(this.changedBits | 1);
                ChatScreen.ChatScreenContent(navController, profile, route, this.flag, composer, bits, this.defaultBits);
                break;
            case 1:
                HistoryPeriod profileMode = (HistoryPeriod) this.owner;
                nc.c_2 callback = (nc.c_2) this.data;
                w2.q_2 modifier = (w2.q_2) this.extra;
                g2.h0_2 composer2 = (g2.h0_2) a;
                ((Number) b).intValue();
                int bits2 = g2.q_2.J(this.changedBits | 1);
                TaskHistoryScreens.periodChip(profileMode, callback, modifier, this.flag, composer2, bits2, this.defaultBits);
                break;
            default:
                nc.c_2 callback2 = (nc.c_2) this.owner;
                w2.q_2 modifier2 = (w2.q_2) this.data;
                q2.e_2 lambda = (q2.e_2) this.extra;
                g2.h0_2 composer3 = (g2.h0_2) a;
                ((Number) b).intValue();
                int bits3 = g2.q_2.J(this.changedBits | 1);
                c2.g5_2.a(this.flag, callback2, modifier2, lambda, composer3, bits3, this.defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps the typed arguments into the generic slots in the order the default branch reads them:
     * callback into owner, modifier into data, lambda into extra.
     */
    public ComposeActionWrapper(boolean flag, nc.c_2 callback, w2.q_2 modifier, q2.e_2 lambda, int changedBits, int defaultBits) {
        this.mode = 2;
        this.flag = flag;
        this.owner = callback;
        this.data = modifier;
        this.extra = lambda;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
