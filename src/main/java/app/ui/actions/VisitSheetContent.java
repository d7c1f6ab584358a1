/*
 * Draws a visit button body. It keeps a VisitLaunchAction built from scope, onDone, visit, time
 * and the loading, error and sheet states. That action, the enabled flag and
 * HomeScreens.visitButtonContent are passed to c2.i8_2.n. The action is replaced when scope,
 * visit, time or onDone fails its check, or when composer.Q returns g2.k_2.a. When composer.T
 * reports false, composer.W is called instead.
 */
package app.ui.actions;

import app.fixy.home.data.Visit;

public final class VisitSheetContent implements nc.Function2 {
    public final ad.g0_2 scope;
    public final Visit visit;
    public final long time;
    public final nc.Function0 onDone;
    public final boolean enabled;
    public final g2.a1_2 loadingState;
    public final g2.a1_2 errorState;
    public final g2.a1_2 sheetState;

    public VisitSheetContent(ad.g0_2 scope, Visit visit, long time, nc.Function0 onDone, boolean enabled,
            g2.a1_2 loadingState, g2.a1_2 errorState, g2.a1_2 sheetState) {
        this.scope = scope;
        this.visit = visit;
        this.time = time;
        this.onDone = onDone;
        this.enabled = enabled;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            ad.g0_2 scope = this.scope;
            // scope is checked with i, visit and onDone with g, and the long time with f.
            boolean scopeChanged = composer.i(scope);
            Visit visit = this.visit;
            // Non-short-circuit | makes all four checks run on every pass. The three state holders
            // and enabled are not checked, so a change to only those keeps the stored action.
            boolean visitChanged = scopeChanged | composer.g(visit);
            long time = this.time;
            boolean timeChanged = visitChanged | composer.f(time);
            nc.Function0 onDone = this.onDone;
            boolean invalid = timeChanged | composer.g(onDone);
            Object remembered = composer.Q();
            if (invalid || remembered == g2.k_2.a) {
                VisitLaunchAction launchAction = new VisitLaunchAction(scope, onDone, visit, time, loadingState,
                        errorState, sheetState);
                composer.m0(launchAction);
                // The new action is stored with m0 before use, so the next pass can reuse it if no
                // check fires.
                remembered = launchAction;
            }
            nc.Function0 onClick = (nc.Function0) remembered;
            q2.e_2 content = HomeScreens.visitButtonContent;
            // enabled goes straight to the button on each pass instead of into the action, so it
            // can change without rebuilding the action.
            c2.i8_2.n(onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        } else {
            composer.W();
        }
        return yb.Unit.INSTANCE;
    }
}
