/*
 * Stores a TaskHistory into a state when invoked.
 */
package app.ui.actions;

import app.fixy.home.data.TaskHistory;
import nc.Function0;
import yb.Unit;

public final class SetHistoryAction implements Function0 {

    public final TaskHistory history;
    public final g2.a1_2 state;
    public final int kind;

    /**
     * kind only selects a switch branch. All three branches, including the default, write history
     * into state, so every kind behaves the same.
     */
    public SetHistoryAction(TaskHistory history, g2.a1_2 state, int kind) {
        this.kind = kind;
        this.history = history;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                TaskHistory history = this.history;
                g2.a1_2 state = this.state;
                state.setValue(history);

                break;
            }

            case 1: {
                TaskHistory history = this.history;
                g2.a1_2 state = this.state;
                state.setValue(history);

                break;
            }

            default: {
                TaskHistory history = this.history;
                g2.a1_2 state = this.state;
                state.setValue(history);

                break;
            }
        }

        // Always returns Unit.INSTANCE after that single write.
        return Unit.INSTANCE;
    }
}
