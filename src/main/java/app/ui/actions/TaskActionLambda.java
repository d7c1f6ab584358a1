/*
 * Holds an item, a second object, three callback objects and a flag. On invoke it forwards them
 * with the g2.h0_2 object to one of three screens chosen by kind:
 * TaskHistoryScreens.historyItemCard for 0, TaskMediaPanels.TaskMediaList for 1, and
 * TaskPanels.TaskSection for any other value. The fields are typed loosely and each branch casts
 * them back, so the stored objects must match the types that kind's branch expects. Every call
 * returns yb.z_2.a.
 */
package app.ui.actions;

import app.fixy.home.data.Task;
import app.fixy.home.data.TaskHistory;

import java.util.List;

public final class TaskActionLambda implements nc.e_2 {
    public final Object item;
    public final Object items;
    public final yb.e_2 headerRenderer;
    public final boolean expanded;
    public final yb.e_2 itemRenderer;
    public final int kind;
    public final yb.e_2 footerRenderer;

    /**
     * Fixes kind at 0, so invoke casts item back to TaskHistory and the other four objects to
     * nc.a_2.
     */
    public TaskActionLambda(TaskHistory history, boolean expanded, nc.a_2 historyState, nc.a_2 onRequestReminder, nc.a_2 onAuthRequired, nc.a_2 onFooter, int dirtyFlags) {
        this.kind = 0;
        this.item = history;
        this.expanded = expanded;
        this.items = historyState;
        this.headerRenderer = onRequestReminder;
        this.itemRenderer = onAuthRequired;
        this.footerRenderer = onFooter;
    }

    /**
     * kind comes from the caller. With 1, invoke needs nc.e_2 values in headerRenderer and
     * itemRenderer; with any value other than 0 or 1, it needs an nc.c_2 and an nc.f_2. A mismatch
     * fails with ClassCastException in invoke, not here.
     */
    public TaskActionLambda(Task task, List list, boolean z, yb.e_2 headerRenderer, yb.e_2 itemRenderer, nc.c_2 footerRenderer, int dirtyFlags, int kind) {
        this.kind = kind;
        this.item = task;
        this.items = list;
        this.expanded = z;
        this.headerRenderer = headerRenderer;
        this.itemRenderer = itemRenderer;
        this.footerRenderer = footerRenderer;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                TaskHistory item = (TaskHistory) this.item;
                nc.a_2 historyState = (nc.a_2) this.items;
                nc.a_2 onRequestReminder = (nc.a_2) this.headerRenderer;
                nc.a_2 onAuthRequired = (nc.a_2) this.itemRenderer;
                nc.a_2 item2 = (nc.a_2) this.footerRenderer;
                g2.h0_2 composer = (g2.h0_2) composerObj;
                ((Integer) changedObj).getClass();
                int $dirtyForRender = g2.q_2.J(1);
                TaskHistoryScreens.historyItemCard(item, expanded, historyState, onRequestReminder, onAuthRequired, item2, composer, $dirtyForRender);
                break;
            }

            case 1: {
                Task task2 = (Task) this.item;
                List detailState = (List) this.items;
                nc.e_2 it = (nc.e_2) this.headerRenderer;
                nc.e_2 invalid = (nc.e_2) this.itemRenderer;
                nc.c_2 mediaState = (nc.c_2) this.footerRenderer;
                g2.h0_2 composer2 = (g2.h0_2) composerObj;
                ((Integer) changedObj).getClass();
                // Same as case 0: the incoming changed value is dropped and g2.q_2.J(1) supplies
                // the flags.
                int $flags = g2.q_2.J(1);
                TaskMediaPanels.TaskMediaList(task2, detailState, expanded, it, invalid, mediaState, composer2, $flags);
                break;
            }

            // Any kind other than 0 and 1 reaches this branch, including values passed by mistake
            // to the second constructor.
            default: {
                Task task = (Task) this.item;
                List taskHistory = (List) this.items;
                nc.c_2 tasks = (nc.c_2) this.headerRenderer;
                nc.f_2 result = (nc.f_2) this.itemRenderer;
                nc.c_2 reconcile = (nc.c_2) this.footerRenderer;
                g2.h0_2 composer3 = (g2.h0_2) composerObj;
                ((Integer) changedObj).getClass();
                int $flags = g2.q_2.J(1);
                TaskPanels.TaskSection(task, taskHistory, expanded, tasks, result, reconcile, composer3, $flags);
                break;
            }
        }
        return yb.z_2.a;
    }
}
