package app.ui.actions;

import app.fixy.home.data.TaskWithCategory;

/**
 * Passes the captured task to the callback on invoke. Both variants make the same call, so variant
 * has no effect.
 */
public final class InvokeTaskAction implements nc.a_2 {
    public final int variant;
    public final nc.c_2 callback;
    public final TaskWithCategory task;

    public InvokeTaskAction(nc.c_2 valueCallback, TaskWithCategory taskWithCategory, int i) {
        this.variant = i;
        this.callback = valueCallback;
        this.task = taskWithCategory;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.task);
                return yb.z_2.a;
            default:
                this.callback.invoke(this.task);
                return yb.z_2.a;
        }
    }
}
