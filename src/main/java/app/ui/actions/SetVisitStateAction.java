/*
 * Callback that writes the captured visit into the given mutable state when invoked.
 */
package app.ui.actions;

import app.fixy.home.data.Visit;
import kotlin.Unit;
import runtime.MutableState;

public final class SetVisitStateAction implements nc.a_2 {
    public final int kind;
    public final Visit visit;
    public final MutableState visitState;

    public SetVisitStateAction(Visit visit, MutableState editState, int kind) {
        this.kind = kind;
        this.visit = visit;
        this.visitState = editState;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same write, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                visitState.setValue(visit);
                return Unit.INSTANCE;
            default:
                visitState.setValue(visit);
                return Unit.INSTANCE;
        }
    }
}
