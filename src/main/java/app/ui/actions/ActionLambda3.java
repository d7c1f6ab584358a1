/*
 * Stores the arguments of a HomeScreenKt3.ChatPane call so it can be run later as a two-argument
 * function. Each invoke casts the first argument to the composer, ignores the int, and replays the
 * stored fields into ChatPane.
 */
package app.ui.actions;

import nc.Function0;
import nc.Function2;
import yb.Unit;

public final class ActionLambda3 implements Function2 {
    public final j3.f_2 source;
    public final String name;
    public final String value;
    public final long timeoutMs;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final int flags;

    public ActionLambda3(j3.f_2 source, String name, String value, long timeoutMs, boolean enabled, Function0 onAction, Function0 onCancel, int changedBits, int flags) {
        this.source = source;
        this.name = name;
        this.value = value;
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        g2.h0_2 composer = (g2.h0_2) a;
        ((Number) b).intValue();
        // Every call passes the flags value computed from the constant 1, whatever the incoming
        // int or the changedBits given to the constructor.
        int bits = g2.q_2.J(1);
        HomeScreenKt3.ChatPane(this.source, this.name, this.value, this.timeoutMs, this.enabled, this.onAction, this.onCancel, composer, bits, this.flags);
        return Unit.INSTANCE;
    }
}
