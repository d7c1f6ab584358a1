/*
 * A no-argument callback that hands a captured TaskHistory to a captured one-argument callback and
 * returns yb.z_2.a.
 */
package app.ui.actions;

import app.fixy.home.data.TaskHistory;

public final class HistoryActionCallback implements nc.a_2 {
    public final int classId;
    public final nc.c_2 callback;
    public final TaskHistory history;

    public HistoryActionCallback(nc.c_2 valueCallback, TaskHistory taskHistory, int i) {
        this.classId = i;
        this.callback = valueCallback;
        this.history = taskHistory;
    }

    @Override
    public final Object invoke() {
        TaskHistory taskHistory = this.history;
        nc.c_2 valueCallback = this.callback;
        // Both branches make the same call, so any classId, 0 or not, ends in
        // callback.invoke(history) with the same result.
        switch (this.classId) {
            case 0:
                valueCallback.invoke(taskHistory);
                return yb.z_2.a;
            default:
                valueCallback.invoke(taskHistory);
                return yb.z_2.a;
        }
    }
}
