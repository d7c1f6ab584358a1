/*
 * Draws a selector for a captured list, label and click callback. Kind 0 draws
 * TaskEditorKt.workerSelector, and any other kind draws TaskEditorKt.homeSelector.
 */
package app.ui.actions;

import java.util.List;

public final class ListSectionContent implements nc.e_2 {
    public final int kind;
    public final List items;
    public final String label;
    public final nc.c_2 onClick;

    public ListSectionContent(List items, String label, nc.c_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object changed) {
        changed = ((Number) changed).intValue();
        g2.h0_2 composer = (g2.h0_2) arg1;
        switch (this.kind) {
            case 0:
                // The two branches pass different fixed values through g2.q_2.J, 3457 and 385,
                // independent of the changed argument.
                TaskEditorKt.workerSelector(this.items, this.label, this.onClick, composer, g2.q_2.J(3457)); return yb.z_2.a;
            default:
                TaskEditorKt.homeSelector(this.items, this.label, this.onClick, composer, g2.q_2.J(385)); return yb.z_2.a;
        }
    }
}
