package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

public final class SetAmountTextAction implements Function0 {
    public final double value;
    public final MutableState amountText;

    public SetAmountTextAction(double value, MutableState mutableState) {
        this.value = value;
        this.amountText = mutableState;
    }

    @Override
    public final Object invoke() {
        // Whole units only: the fraction is dropped
        String text = String.valueOf((long) value);

        amountText.setValue(text);

        return Unit.INSTANCE;
    }
}
