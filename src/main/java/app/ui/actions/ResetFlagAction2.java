/*
 * Click action that hands its stored argument to onConfirm and then sets loadingState to false;
 * both kinds run the same steps.
 */
package app.ui.actions;

public final class ResetFlagAction2 implements functions.Function0 {
    public final int kind;
    public final functions.ValueCallback onConfirm;
    public final Object argument;
    public final runtime.MutableState loadingState;

    public ResetFlagAction2(functions.ValueCallback onConfirm, Object argument, runtime.MutableState loadingState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.argument = argument;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onConfirm runs first, so if it throws, loadingState keeps its previous value.
                this.onConfirm.invoke(this.argument);
                this.loadingState.setValue(Boolean.FALSE);
                return core.Unit.INSTANCE;
            default:
                this.onConfirm.invoke(this.argument);
                this.loadingState.setValue(Boolean.FALSE);
                return core.Unit.INSTANCE;
        }
    }
}
