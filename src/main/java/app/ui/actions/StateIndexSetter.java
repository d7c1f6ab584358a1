/*
 * Implements a no-argument action that passes a fixed int, chosen by kind, to i on a g2.h1_2
 * holder, then returns yb.z_2.a.
 */
package app.ui.actions;

public final class StateIndexSetter implements nc.a_2 {
    public final int kind;
    public final g2.h1_2 holder;

    public StateIndexSetter(g2.h1_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes 1, kind 1 passes 2 and kind 2 passes 0; every other kind falls back to 1,
        // the same as kind 0.
        switch (kind) {
            case 0:
                holder.i(1);
                break;
            case 1:
                holder.i(2);
                break;
            case 2:
                holder.i(0);
                break;
            default:
                holder.i(1);
                break;
        }
        return yb.z_2.a;
    }
}
