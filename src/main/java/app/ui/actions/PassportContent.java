/*
 * Draws one of two items from a shared set of fields, chosen by which constructor ran. The first
 * constructor sets kind 0, and invoke then calls HomeComposables.showPassportDialog. The second
 * sets kind 1, and invoke calls TaskLayouts.renderInfoItem. payload and onClick hold different
 * types per kind, and flags and changed swap roles between the two calls.
 */
package app.ui.actions;

import app.fixy.home.data.PassportItem;

public final class PassportContent implements nc.e_2 {
    public final int kind;
    public final Object payload;
    public final String label;
    public final int flags;
    public final long timeMillis;
    public final w2.q_2 modifier;
    public final Object onClick;
    public final int changed;

    public PassportContent(PassportItem item, String label, int flags, long timeMillis, w2.q_2 modifier, nc.a_2 onClick, int changed) {
        this.kind = 0;
        this.payload = item;
        this.label = label;
        this.flags = flags;
        this.timeMillis = timeMillis;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * In this constructor onClick holds a String and payload a j3.f_2, and the kind 1 branch casts
     * them back to those types.
     */
    public PassportContent(j3.f_2 payload, long timeMillis, String label, String onClick, w2.q_2 modifier, int flags, int changed) {
        this.kind = 1;
        this.payload = payload;
        this.timeMillis = timeMillis;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object changed) {
        changed = ((Number) changed).intValue();
        g2.h0_2 composer = (g2.h0_2) arg1;
        switch (this.kind) {
            case 0:
                // Sets bit 0 of the stored changed value before wrapping it; for example, 4
                // becomes 5.
                HomeComposables.showPassportDialog((PassportItem) this.payload, this.label, this.flags, this.timeMillis, this.modifier, (nc.a_2) this.onClick, composer, g2.q_2.J(this.changed | 1)); return yb.z_2.a;
            default:
                // Here flags gets bit 0 set and becomes the wrapped flag argument, while the
                // stored changed value is passed unchanged as the last argument.
                TaskLayouts.renderInfoItem((j3.f_2) this.payload, this.timeMillis, this.label, (String) this.onClick, this.modifier, composer, g2.q_2.J(this.flags | 1), this.changed); return yb.z_2.a;
        }
    }
}
