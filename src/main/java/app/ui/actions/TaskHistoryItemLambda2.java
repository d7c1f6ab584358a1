/*
 * Captures the arguments of a SummaryScreenKt.TaskHistoryItem call and replays them when invoked
 * with a composer and an int. The incoming int is only type-checked and a null there throws
 * NullPointerException. The value passed on is derived from the stored flags with the lowest bit
 * forced on; e.g. flags 6 becomes 7, and flags 7 stays 7.
 */
package app.ui.actions;

import app.fixy.home.data.TaskHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskHistoryItemLambda2 implements Function2 {
    public final TaskHistory history;
    public final String taskName;
    public final j3.f_2 options;
    public final long timeoutMs;
    public final Function0 onClick;
    public final w2.q_2 modifier;
    public final int flags;

    public TaskHistoryItemLambda2(TaskHistory taskHistory, String str, j3.f_2 imageVector, long j, Function0 function0, w2.q_2 modifier, int i) {
        this.history = taskHistory;
        this.taskName = str;
        this.options = imageVector;
        this.timeoutMs = j;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = g2.q_2.J(this.flags | 1);
        j3.f_2 imageVector = this.options;
        Function0 function0 = this.onClick;
        SummaryScreenKt.TaskHistoryItem(this.history, this.taskName, imageVector, this.timeoutMs, function0, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
