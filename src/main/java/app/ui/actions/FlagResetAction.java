/*
 * Zero-argument callback that writes one fixed value into a shared state holder, the int kind
 * choosing the value. Most kinds write false; kinds 18 to 21, 23 and 25 write true; 22 and 27
 * write null; 8 and 13 write a TaskType. Kind 12 goes through TaskEditorKt.setFlag, kind 17 stores
 * the start of the current day through TaskEditorKt.setMillis, and kind 24 replaces the held list.
 * Each call returns the unit value.
 */
package app.ui.actions;

import app.fixy.home.data.TaskItem;
import app.fixy.home.data.TaskType;
import app.report.DateUtilsKt;

import java.util.List;

public final class FlagResetAction implements nc.a_2 {
    public final g2.a1_2 flagState;
    /**
     * The kind must fit what the holder stores: kind 24 casts the current value to List, and every
     * other kind overwrites whatever is there without reading it.
     */
    public final int kind;

    public FlagResetAction(g2.a1_2 state, int kind) {
        this.kind = kind;
        this.flagState = state;
    }

    @Override
    public final Object invoke() {
        yb.z_2 unit = yb.z_2.a;
        g2.a1_2 state = this.flagState;
        switch (this.kind) {
            case 0:
                state.setValue(false);
                return unit;
            case 1:
                state.setValue(false);
                return unit;
            case 2:
                state.setValue(false);
                return unit;
            case 3:
                state.setValue(false);
                return unit;
            case 4:
                state.setValue(false);
                return unit;
            case 5:
                state.setValue(false);
                return unit;
            case 6:
                state.setValue(false);
                return unit;
            case 7:
                state.setValue(false);
                return unit;
            case 8:
                state.setValue(TaskType.PERSONAL);
                return unit;
            case 9:
                state.setValue(false);
                return unit;
            case 10:
                state.setValue(false);
                return unit;
            case 11:
                state.setValue(false);
                return unit;
            case 12:
                // Kind 12 writes false through TaskEditorKt.setFlag instead of calling setValue on
                // the holder.
                TaskEditorKt.setFlag(state, false);
                return unit;
            case 13:
                state.setValue(TaskType.DELEGATED);
                return unit;
            case 14:
                state.setValue(false);
                return unit;
            case 15:
                state.setValue(false);
                return unit;
            case 16:
                state.setValue(false);
                return unit;
            case 17:
                // The time is read from aa.g0_2.w at call time and reduced by
                // DateUtilsKt.dayStartMillis, so the stored day is the one in which the action
                // runs, not the one in which it was built.
                long now = aa.g0_2.w();
                TaskEditorKt.setMillis(state, DateUtilsKt.dayStartMillis(now));
                return unit;
            case 18:
                state.setValue(true);
                return unit;
            case 19:
                state.setValue(true);
                return unit;
            case 20:
                state.setValue(true);
                return unit;
            case 21:
                state.setValue(true);
                return unit;
            case 22:
                state.setValue(null);
                return unit;
            case 23:
                state.setValue(true);
                return unit;
            case 24:
                // Kind 24 passes the current list and a new TaskItem(null, null, 3, null) to
                // zb.l_2.l0 and stores the returned value, so the holder receives that result
                // rather than having its list changed in place.
                state.setValue(zb.l_2.l0((List) state.getValue(), new TaskItem(null, null, 3, null)));
                return unit;
            case 25:
                state.setValue(true);
                return unit;
            case 26:
                state.setValue(false);
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(false);
                return unit;
            default:
                state.setValue(false);
                return unit;
        }
    }
}
