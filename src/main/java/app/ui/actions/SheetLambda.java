/*
 * Passes c2.i8_2.n an action built from the captured scope, loading and error states, and
 * navigator. Kind 0 and the default differ only in the action's mode number and in the content
 * argument, which is AppRoutes.sheetTitle or ButtonKt.cachedLambda235.
 */
package app.ui.actions;

import app.repository.RepositoryProvider;

public final class SheetLambda implements nc.e_2 {
    public final int kind;
    public final g2.a1_2 errorState;
    public final o6.x_2 navigator;
    public final g2.a1_2 loadingState;
    public final ad.g0_2 scope;

    /**
     * The first state argument becomes loadingState and the second errorState, in a different
     * order from the field declarations.
     */
    public SheetLambda(int i, ad.g0_2 coroutineScope, g2.a1_2 mutableState, g2.a1_2 mutableState2, o6.x_2 navController) {
        this.kind = i;
        this.scope = coroutineScope;
        this.navigator = navController;
        this.loadingState = mutableState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object function0;
        Object function02;
        switch (this.kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    ad.g0_2 coroutineScope = this.scope;
                    // The action is rebuilt when scope, RepositoryProvider.INSTANCE or the
                    // navigator reports a change via i(), or when Q() returns the empty marker.
                    // The single | makes all three checks run. The two states are not checked, so
                    // replacing only a state instance keeps the old action.
                    boolean changed = composer.i(coroutineScope) | composer.i(RepositoryProvider.INSTANCE) | composer.i(this.navigator);
                    Object baseSectionLambda = composer.Q();
                    if (changed || baseSectionLambda == g2.k_2.a) {
                        FlagAndLaunchAction baseSectionLambda2 = new FlagAndLaunchAction(0, coroutineScope, this.loadingState, this.errorState, this.navigator);
                        function02 = baseSectionLambda2;
                        composer.m0(baseSectionLambda2);
                    } else {
                        function02 = baseSectionLambda;
                    }
                    c2.i8_2.n((nc.a_2) function02, null, false, null, null, null, AppRoutes.sheetTitle, composer, 805306368, 510);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            default:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ad.g0_2 coroutineScope2 = this.scope;
                    SheetLambda sheetLambda = this;
                    boolean changed2 = composer2.i(coroutineScope2) | composer2.i(RepositoryProvider.INSTANCE) | composer2.i(sheetLambda.navigator);
                    Object baseSectionLambda3 = composer2.Q();
                    if (changed2 || baseSectionLambda3 == g2.k_2.a) {
                        // Mode 1 here, against 0 in the first branch, is the only difference in
                        // the action itself.
                        FlagAndLaunchAction baseSectionLambda4 = new FlagAndLaunchAction(1, coroutineScope2, sheetLambda.loadingState, sheetLambda.errorState, sheetLambda.navigator);
                        function0 = baseSectionLambda4;
                        composer2.m0(baseSectionLambda4);
                    } else {
                        function0 = baseSectionLambda3;
                    }
                    c2.i8_2.n((nc.a_2) function0, null, false, null, null, null, ButtonKt.cachedLambda235, composer2, 805306368, 510);
                } else {
                    composer2.W();
                }
                return yb.z_2.a;
        }
    }
}
