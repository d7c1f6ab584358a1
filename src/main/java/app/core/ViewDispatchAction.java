/*
 * Draws one of three composables for the same w2.q_2 target, chosen by throwInvokeOnElse: 0
 * renders through ChecklistIconCache, 1 through ya_2.e and any other value through d1.o_2.a.
 * invoke takes the composer from its first argument, ignores the second and always returns z_2.a.
 */
package app.core;

import app.adapter2.ChecklistIconCache;

import app.ui.compose.ya_2;

import d1.o_2;

import runtime.h0_2;
import runtime.q_2;

import nc.e_2;

import yb.z_2;

public final class ViewDispatchAction implements e_2 {

    public final int throwInvokeOnElse;
    public final w2.q_2 target;

    // The second argument is not used.
    public ViewDispatchAction(w2.q_2 target, int ignored, int throwInvokeOnElse) {
        this.throwInvokeOnElse = throwInvokeOnElse;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        h0_2 composer = (h0_2) arg1;
        switch (throwInvokeOnElse) {
            case 0: {
                int flags = q_2.J(1);
                ChecklistIconCache.render(target, composer, flags);
                break;
            }
            case 1: {
                // Only this branch passes q_2.J(7) rather than q_2.J(1) as flags.
                int flags = q_2.J(7);
                ya_2.e(target, composer, flags);
                break;
            }
            default: {
                int flags = q_2.J(1);
                o_2.a(target, composer, flags);
                break;
            }
        }
        return z_2.a;
    }
}
