/*
 * Each time it is invoked, builds a new value for the Set held in idsState from its current value
 * and id, and writes it back with setValue. When add is true the new value comes from zb.c0_2.y,
 * otherwise from zb.c0_2.B. The state must hold a Set, or the cast throws ClassCastException.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class ToggleIdInSetAction implements Function0 {
    public final boolean add;
    public final int id;
    public final g2.a1_2 idsState;

    public ToggleIdInSetAction(int id, g2.a1_2 idsState, boolean add) {
        this.add = add;
        this.id = id;
        this.idsState = idsState;
    }

    @Override
    public final Object invoke() {
        g2.a1_2 mutableState = this.idsState;
        boolean add = this.add;
        int id = this.id;
        if(add) {
            mutableState.setValue(zb.c0_2.y((Set)mutableState.getValue(), Integer.valueOf(id)));
        }
        else {
            mutableState.setValue(zb.c0_2.B((Set)mutableState.getValue(), Integer.valueOf(id)));
        }

        return Unit.INSTANCE;
    }
}
