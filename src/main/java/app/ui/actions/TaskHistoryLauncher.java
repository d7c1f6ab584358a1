/*
 * Implements a no-argument action that launches a TaskPaymentAction for one TaskHistory in the
 * captured scope via ad.j0_2.z, passing null for the two middle arguments and 3 as the last.
 */
package app.ui.actions;

import app.fixy.home.data.TaskHistory;

public final class TaskHistoryLauncher implements nc.a_2 {
    public final int kind;
    public final ad.g0_2 scope;
    public final TaskHistory history;

    public TaskHistoryLauncher(ad.g0_2 scope, TaskHistory history, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.history = history;
    }

    @Override
    public final Object invoke() {
        // Each branch passes a mode to TaskPaymentAction: kind 0 passes 0, kind 1 passes 1 and
        // every other kind passes 2, so kinds above 2 behave like kind 2.
        switch (kind) {
            case 0:
                {
                    TaskPaymentAction action = new TaskPaymentAction(history, null, 0);
                    ad.j0_2.z(scope, null, null, action, 3);
                    break;
                }
            case 1:
                {
                    TaskPaymentAction action = new TaskPaymentAction(history, null, 1);
                    ad.j0_2.z(scope, null, null, action, 3);
                    break;
                }
            default:
                {
                    TaskPaymentAction action = new TaskPaymentAction(history, null, 2);
                    ad.j0_2.z(scope, null, null, action, 3);
                    break;
                }
        }
        return yb.z_2.a;
    }
}
