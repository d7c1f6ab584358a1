/*
 * A continuation object for VisitScreensKt.checkArrival that keeps a home, a task, several state
 * holders, flags and the last result in fields. invokeSuspend stores the result, marks stateFlags
 * and calls checkArrival again with itself as the last argument.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import app.fixy.home.data.Task;

public final class TaskSaveContinuation extends ec.c_2 {
    public g2.a1_2 descriptionState;
    public boolean isSaving;
    public boolean isValid;
    public Object result;
    public int stateFlags;
    public Home home;
    public Task task;
    public g2.a1_2 nameState;
    public g2.a1_2 titleState;
    public g2.a1_2 dueState;
    public app.core.GeoPoint2 viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits intact, so 1
        // becomes 0x80000001.
        this.stateFlags |= Integer.MIN_VALUE;
        return VisitScreensKt.checkArrival(null, null, false, null, null, null, false, this);
    }

    public TaskSaveContinuation(cc.c_2 continuation) {
        super(continuation);
    }
}
