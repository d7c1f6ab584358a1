/*
 * Replays one of two composables with a captured modifier, float size and two int flags. Variant 0
 * calls MoneyComponents.IconLabel with a string and a composable lambda. Variant 1 calls
 * HomeContent.showHistoryItem with a task history entry and a click callback. The item and content
 * slots are cast back per variant. changedFlags is ORed with 1 before g2.q_2.J, so 6 yields J(7),
 * while defaultFlags is passed unchanged as the last argument.
 */
package app.ui.actions;

import app.fixy.home.data.TaskHistory;

public final class TaskFormLambda implements nc.e_2 {
    public final int variant;
    public final Object item;
    public final yb.e_2 content;
    public final float size;
    public final w2.q_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public TaskFormLambda(w2.q_2 modifier, String str, float f, q2.e_2 composableLambda, int i, int i2) {
        this.variant = 0;
        this.modifier = modifier;
        this.item = str;
        this.size = f;
        this.content = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The callback is stored in content, the same slot where variant 0 keeps its composable
     * lambda.
     */
    public TaskFormLambda(TaskHistory taskHistory, nc.a_2 function0, w2.q_2 modifier, float f, int i, int i2) {
        this.variant = 1;
        this.item = taskHistory;
        this.content = function0;
        this.modifier = modifier;
        this.size = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.item;
                q2.e_2 composableLambda = (q2.e_2) this.content;
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                int flags = g2.q_2.J(this.changedFlags | 1);
                MoneyComponents.IconLabel(this.modifier, str, this.size, composableLambda, composer, flags, this.defaultFlags);
                return yb.z_2.a;
            // Reached for variant 1 and any other value.
            default:
                TaskHistory taskHistory = (TaskHistory) this.item;
                nc.a_2 function0 = (nc.a_2) this.content;
                g2.h0_2 composer2 = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                int flags2 = g2.q_2.J(this.changedFlags | 1);
                HomeContent.showHistoryItem(taskHistory, function0, this.modifier, this.size, composer2, flags2, this.defaultFlags);
                return yb.z_2.a;
        }
    }
}
