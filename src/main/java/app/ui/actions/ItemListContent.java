/*
 * Two-argument content callback that draws HomeComposables.PagedListDialog for the captured list,
 * index and dismiss callback. The composer comes from the first argument.
 */
package app.ui.actions;

import java.util.ArrayList;

public final class ItemListContent implements nc.e_2 {
    public final int kind;
    public final ArrayList items;
    public final int index;
    public final nc.a_2 onDismiss;

    public ItemListContent(ArrayList items, int index, nc.a_2 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object changed) {
        changed = ((Number) changed).intValue();
        g2.h0_2 composer = (g2.h0_2) arg1;
        switch (this.kind) {
            case 0:
                // Both kind branches pass the fixed value 385 through g2.q_2.J, whatever changed
                // was given to the constructor or to invoke.
                HomeComposables.PagedListDialog(this.items, this.index, this.onDismiss, composer, g2.q_2.J(385)); return yb.z_2.a;
            default:
                HomeComposables.PagedListDialog(this.items, this.index, this.onDismiss, composer, g2.q_2.J(385)); return yb.z_2.a;
        }
    }
}
