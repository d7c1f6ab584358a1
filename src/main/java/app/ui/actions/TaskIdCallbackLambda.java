/*
 * Turns a proposal and a one-argument callback into a no-argument action that sends the proposal's
 * task id to the callback when invoked.
 */
package app.ui.actions;

import app.fixy.home.data.Proposal;
import core.Unit;
import functions.Function0;
import functions.Function1;

public final class TaskIdCallbackLambda implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Proposal proposal;

    public TaskIdCallbackLambda(Function1 callback, Proposal proposal, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.proposal = proposal;
    }

    @Override
    public final Object invoke() {
        // The task id is read at each invocation, not when the instance is built; every variant
        // makes the same call.
        switch (variant) {
            case 0:
                {
                    String taskId = proposal.getTaskId();
                    callback.invoke(taskId);
                    break;
                }
            default:
                {
                    String taskId = proposal.getTaskId();
                    callback.invoke(taskId);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
