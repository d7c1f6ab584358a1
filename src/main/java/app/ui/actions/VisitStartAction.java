/*
 * Sets the shared state to true and launches HomeActionCoroutine with a VisitPauseAction for the
 * captured visit and that same state, then returns Unit. Kind 0 builds the action with 0 and any
 * other kind with 1. Nothing else differs between the branches.
 */
package app.ui.actions;

import app.core.HomeActionCoroutine;
import ad.CoroutineBuilders;
import ad.CoroutineScope;
import app.fixy.home.data.Visit;
import runtime.MutableState;
import nc.Function0;
import yb.Unit;

/**
 * Sets the state to true and launches VisitPauseAction for the visit;
 * the kind is passed on to VisitPauseAction.
 */
public final class VisitStartAction implements Function0 {
    public final int kind;
    public final Visit visit;
    public final CoroutineScope scope;
    public final MutableState state;

    public VisitStartAction(Visit visit, CoroutineScope scope, MutableState state, int index) {
        this.kind = index;
        this.visit = visit;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // VisitPauseAction takes the mode int first and the visit second. This branch
                // always passes 0.
                VisitPauseAction action = new VisitPauseAction(0, this.visit);
                Boolean true_value = Boolean.TRUE;
                // The state becomes true before the coroutine is created, so it is already true
                // when HomeActionCoroutine receives that same MutableState instance.
                this.state.setValue(true_value);
                HomeActionCoroutine coroutine = new HomeActionCoroutine(action, this.state, null);
                CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
                break;
            }
            default: {
                VisitPauseAction action2 = new VisitPauseAction(1, this.visit);
                Boolean true_value2 = Boolean.TRUE;
                this.state.setValue(true_value2);
                HomeActionCoroutine coroutine2 = new HomeActionCoroutine(action2, this.state, null);
                CoroutineBuilders.launch(this.scope, null, null, coroutine2, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
