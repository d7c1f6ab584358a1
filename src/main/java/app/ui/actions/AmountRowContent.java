/*
 * Shows a stored amount as a label, formatted with the currency of the stored history, each time
 * it is invoked with a composer.
 */
package app.ui.actions;

import app.fixy.home.data.TaskHistory;

public final class AmountRowContent implements nc.e_2 {
    public final double amount;
    public final TaskHistory history;

    public AmountRowContent(double d, TaskHistory taskHistory) {
        this.amount = d;
        this.history = taskHistory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) obj;
        int changed = ((Number) obj2).intValue();
        // Only bits 0 and 1 of the flags matter here: flags 2 give T(0, false) and flags 3 give
        // T(1, true); when T returns false, W is called instead of building the label.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            HomeScreens.label(HomeComposables.formatCurrency(this.history.getCurrency(), this.amount), null, 0L, 0L, null, null, null, 0, composer, 0, 510);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
