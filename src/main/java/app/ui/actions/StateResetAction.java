/*
 * Writes one fixed value, chosen by kind, into a g2.a1_2 state and returns yb.z_2.a. Kinds 0, 12,
 * 13, 16 and 18 to 22 write true; 1, 10, 11, 15, 17, 23 to 25, 27 and 28 write false; 2, 9, 14 and
 * 26 write null; 3 to 8 write the TaskTab values ALL, PENDING, DONE, OVERDUE, DONE, OVERDUE in
 * turn.
 */
package app.ui.actions;

public final class StateResetAction implements nc.a_2 {
    /**
     * Set once in the constructor and final, so a given instance always writes the same value.
     */
    public final int kind;
    public final g2.a1_2 state;

    public StateResetAction(g2.a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every case returns right after its setValue, so none falls through into the next case or
        // into the trailing write.
        switch (kind) {
            case 0: {
                // true and false are boxed to Boolean on the way into setValue, since the same
                // method also takes null and TaskTab.
                state.setValue(true);
                return yb.z_2.a;
            }
            case 1: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 2: {
                state.setValue(null);
                return yb.z_2.a;
            }
            case 3: {
                // Kind 3 is the only kind that writes TaskTab.ALL, and kind 4 the only one that
                // writes PENDING.
                state.setValue(TaskTab.ALL);
                return yb.z_2.a;
            }
            case 4: {
                state.setValue(TaskTab.PENDING);
                return yb.z_2.a;
            }
            case 5: {
                // Kinds 5 and 7 both write DONE, and kinds 6 and 8 both write OVERDUE, so either
                // kind of a pair leaves the same state.
                state.setValue(TaskTab.DONE);
                return yb.z_2.a;
            }
            case 6: {
                state.setValue(TaskTab.OVERDUE);
                return yb.z_2.a;
            }
            case 7: {
                state.setValue(TaskTab.DONE);
                return yb.z_2.a;
            }
            case 8: {
                state.setValue(TaskTab.OVERDUE);
                return yb.z_2.a;
            }
            case 9: {
                state.setValue(null);
                return yb.z_2.a;
            }
            case 10: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 11: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 12: {
                state.setValue(true);
                return yb.z_2.a;
            }
            case 13: {
                state.setValue(true);
                return yb.z_2.a;
            }
            case 14: {
                state.setValue(null);
                return yb.z_2.a;
            }
            case 15: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 16: {
                state.setValue(true);
                return yb.z_2.a;
            }
            case 17: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 18: {
                state.setValue(true);
                return yb.z_2.a;
            }
            case 19: {
                state.setValue(true);
                return yb.z_2.a;
            }
            case 20: {
                state.setValue(true);
                return yb.z_2.a;
            }
            case 21: {
                state.setValue(true);
                return yb.z_2.a;
            }
            case 22: {
                state.setValue(true);
                return yb.z_2.a;
            }
            case 23: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 24: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 25: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 26: {
                state.setValue(null);
                return yb.z_2.a;
            }
            case 27: {
                state.setValue(false);
                return yb.z_2.a;
            }
            case 28: {
                state.setValue(false);
                return yb.z_2.a;
            }
        }
        // Reached only for kinds with no case, such as -1 or 29, which therefore write false just
        // as kind 28 does.
        state.setValue(false);
        return yb.z_2.a;
    }
}
