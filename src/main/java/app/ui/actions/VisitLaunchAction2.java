/*
 * Click action that starts a VisitActionLambda coroutine in the captured scope for the captured
 * visit. kind only picks the number passed to it: kind 0 gives 0, kind 1 gives 2, and any other
 * kind gives 1.
 */
package app.ui.actions;

import app.fixy.home.data.Visit;

public final class VisitLaunchAction2 implements functions.Function0 {
    public final int kind;
    public final ad.CoroutineScope scope;
    public final Visit visit;

    public VisitLaunchAction2(ad.CoroutineScope scope, Visit visit, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.visit = visit;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                coroutines.Builders.launch(this.scope, null, null, new VisitActionLambda(this.visit, null, 0), 3);
                break;
            case 1:
                coroutines.Builders.launch(this.scope, null, null, new VisitActionLambda(this.visit, null, 2), 3);
                break;
            default:
                coroutines.Builders.launch(this.scope, null, null, new VisitActionLambda(this.visit, null, 1), 3);
                break;
        }
        // Returns right after launching, without waiting for the coroutine.
        return core.Unit.INSTANCE;
    }
}
