/*
 * Two-argument callback that casts its first argument to g2.h0_2 and calls a screen function with
 * the captured view model. Variant 0 calls HomeScreens.LoginForm, and any other value calls
 * StringUtils.MainContent.
 */
package app.ui.actions;

import viewmodel.HomeViewModel;

public final class ContentWrapperLambda implements nc.e_2 {
    public final int variant;
    public final HomeViewModel vm;
    public final int changed;

    public ContentWrapperLambda(HomeViewModel vm, int changed, int variant) {
        this.variant = variant;
        this.vm = vm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        g2.h0_2 composer = (g2.h0_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but not used; only the captured changed value is
        // forwarded, with bit 0 forced on before it goes through g2.q_2.J.
        switch (kind) {
            case 0:
                HomeScreens.LoginForm(this.vm, composer, g2.q_2.J(this.changed | 1));
                break;
            default:
                StringUtils.MainContent(this.vm, composer, g2.q_2.J(this.changed | 1));
                break;
        }
        return yb.z_2.a;
    }
}
