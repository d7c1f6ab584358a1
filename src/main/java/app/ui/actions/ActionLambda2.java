/*
 * Wraps a one-argument callback and its target as a no-argument action; calling it passes the
 * stored target to the callback and returns Unit.
 */
package app.ui.actions;

import core.Unit;
import functions.Function0;
import functions.Function1;

public final class ActionLambda2 implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ActionTarget target;

    public ActionLambda2(Function1 callback, ActionTarget target, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and every other variant make the same call, so variant never changes the
        // outcome.
        switch (variant) {
            case 0:
                {
                    callback.invoke(target);
                    break;
                }
            default:
                {
                    callback.invoke(target);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
