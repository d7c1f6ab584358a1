/*
 * Click and back handlers sharing one NavController and one visibility MutableState. Kind 1 either
 * opens the "add" route or shows the visible state; every other kind runs handleEditToggle.
 */
package app.ui.actions;

import functions.Function0;
import lang.Unit;
import navigation.NavController;
import runtime.MutableState;

public final class ToggleLambda implements Function0 {
    public final int kind;
    public final NavController viewModel;
    public final MutableState visibleState;
    public final boolean isEditing;

    public ToggleLambda(boolean isEditing, NavController viewModel, MutableState visibleState, int kind) {
        this.kind = kind;
        this.isEditing = isEditing;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                // While editing, the click navigates to "add"; otherwise it only sets visibleState
                // to true.
                if (this.isEditing) {
                    NavController.navigate(this.viewModel, "add");
                } else {
                    this.visibleState.setValue(true);
                }
                return unit;

            case 0:
                return handleEditToggle();
            default:
                return handleEditToggle();
        }
    }

    private Object handleEditToggle() {
        // If the state is shown and not editing, the first call hides it; only when hidden or
        // editing does it navigate up. visibleState must hold a non-null Boolean, as it is unboxed
        // here.
        if ((Boolean) this.visibleState.getValue() && !isEditing) {
            visibleState.setValue(false);
        } else {
            viewModel.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
