/*
 * Renders one of two composables with the same visible flag and action, picking by kind: 0 draws
 * the agreements route and any other value the confirm dialog. invoke takes the composer from its
 * first argument, ignores the second and always returns z_2.a.
 */
package app.core;

import app.ui.actions.CurrencyFormatter;
import app.ui.agreements.AgreementsRoute;

import runtime.h0_2;
import runtime.q_2;

import nc.a_2;
import nc.e_2;

import yb.z_2;

public final class DispatchAction implements e_2 {

    public final int kind;
    public final boolean visible;
    public final a_2 action;

    // The third argument is not used.
    public DispatchAction(boolean visible, a_2 action, int ignored, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0_2 composer = (h0_2) obj;
        switch (kind) {
            case 0: {
                // Both branches pass q_2.J(1) as the flags argument.
                int flags = q_2.J(1);
                AgreementsRoute.render(visible, action, composer, flags);
                break;
            }
            default: {
                int flags = q_2.J(1);
                CurrencyFormatter.showConfirmDialog(visible, action, composer, flags);
                break;
            }
        }
        return z_2.a;
    }
}
