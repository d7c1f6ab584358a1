/*
 * Resets state when invoked. The captured MutableState and then the view model's errorMessageState
 * are both set to null, and Unit is returned. Kind only selects between two identical branches, so
 * every kind behaves the same.
 */
package app.ui.actions;

import runtime.MutableState;
import nc.Function0;
import viewmodel.HomeViewModel;
import yb.Unit;

/**
 * Clears the given state and the view model's error message.
 */
public final class ClearStateAction implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final MutableState state;

    public ClearStateAction(HomeViewModel viewModel, MutableState state, int index) {
        this.kind = index;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.state.setValue(null);
                this.viewModel.errorMessageState.setValue(null);
                break;
            default:
                this.state.setValue(null);
                this.viewModel.errorMessageState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
