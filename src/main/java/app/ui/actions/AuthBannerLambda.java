/*
 * Builds a top section through c2.q_2.c when invoked with a composer and an int of change bits,
 * using a side-padding modifier from TaskLayouts. Each of its three content slots wraps a small
 * lambda. One is built from showBanner, one from the navigation object, and one from showHeader,
 * showFooter and the two mutable states.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthBannerLambda implements Function2 {
    public final boolean showBanner;
    public final o6.x_2 state;
    public final boolean showHeader;
    public final boolean showFooter;
    public final g2.a1_2 titleState;
    public final g2.a1_2 subtitleState;

    public AuthBannerLambda(boolean showBanner, o6.x_2 navController, boolean showHeader, boolean showFooter, g2.a1_2 mutableState, g2.a1_2 mutableState2) {
        this.showBanner = showBanner;
        this.state = navController;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        // The second argument to T is true unless the low two bits of changed equal 2; e.g.
        // changed 2 gives false and changed 3 gives true. When T returns false nothing is built
        // and only W is called.
        if(!composer.T(1 & changed, (changed & 3) != 2)) {
            composer.W();
        }
        else {
            w2.q_2 modifier = TaskLayouts.sidePaddingModifier(composer);
            c2.q_2.c(q2.j_2.d(-197839033, new RoleScreenLambda(this.showBanner, 3, (byte) 0), composer), modifier, q2.j_2.d(-1566299643, new HomeScreenLambda(this.state, 10, (byte) 0), composer), q2.j_2.d(-1625542980, new TopBarActions2(this.showHeader, this.showFooter, this.titleState, this.subtitleState), composer), 0f, null, null, composer, 3462, 240);
        }

        return Unit.INSTANCE;
    }
}
