/*
 * Adapts an int state to a one-argument callback: each call writes the given Integer into the
 * state and returns Unit.
 */
package app.ui.actions;

import core.Unit;
import functions.Function1;
import runtime.MutableIntState;

public final class ValueSetterLambda implements Function1 {
    public final int variant;
    public final MutableIntState state;

    public ValueSetterLambda(MutableIntState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        // The argument must be an Integer; a null fails on unboxing and any other type fails on
        // the cast, before the state is touched.
        int value = (Integer) p0;
        switch (variant) {
            case 0:
                state.setIntValue(value);
                break;
            case 1:
                state.setIntValue(value);
                break;
            default:
                state.setIntValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
