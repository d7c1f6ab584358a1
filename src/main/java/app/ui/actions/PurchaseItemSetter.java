/*
 * Implements a no-argument action that writes the stored PurchaseItem into a g2.a1_2 state holder
 * and returns the unit value yb.z_2.a.
 */
package app.ui.actions;

import app.fixy.home.data.PurchaseItem;

public final class PurchaseItemSetter implements nc.a_2 {
    public final int kind;
    public final PurchaseItem item;
    public final g2.a1_2 state;

    public PurchaseItemSetter(PurchaseItem item, g2.a1_2 state, int kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All three branches run the same write, so kind has no effect on the result.
        switch (kind) {
            case 0:
                {
                    PurchaseItem item = this.item;
                    state.setValue(item);
                    break;
                }
            case 1:
                {
                    PurchaseItem item = this.item;
                    state.setValue(item);
                    break;
                }
            default:
                {
                    PurchaseItem item = this.item;
                    state.setValue(item);
                    break;
                }
        }
        return yb.z_2.a;
    }
}
