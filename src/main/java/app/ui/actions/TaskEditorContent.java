/*
 * Wraps the eleven task editor values so they can be passed around as a two-argument function.
 * invoke forwards all of them, in declared order, to StringUtils.renderTaskEditor together with
 * the composer.
 */
package app.ui.actions;

import app.fixy.home.data.Task;
import nc.Function1;
import nc.Function2;
import yb.Unit;

import java.util.List;

public final class TaskEditorContent implements Function2 {

    public final Task task;
    public final List list;
    public final boolean isNew;
    public final String title;
    public final nc.h_2 picker;
    public final Function1 onBack;
    public final Function2 onAddTag;
    public final Function2 onRemove;
    public final nc.g_2 onStatus;
    public final Function2 onDelete;
    public final Function2 onHistory;

    /**
     * The trailing changed argument is not kept; invoke computes its own flags instead.
     */
    public TaskEditorContent(Task task, List list, boolean isNew, String title, nc.h_2 picker, Function1 onBack, Function2 onAddTag, Function2 onRemove, nc.g_2 onStatus, Function2 onDelete, Function2 onHistory, int changed) {
        this.task = task;
        this.list = list;
        this.isNew = isNew;
        this.title = title;
        this.picker = picker;
        this.onBack = onBack;
        this.onAddTag = onAddTag;
        this.onRemove = onRemove;
        this.onStatus = onStatus;
        this.onDelete = onDelete;
        this.onHistory = onHistory;
    }

    @Override
    public Object invoke(Object c, Object i) {
        g2.h0_2 varComposer = (g2.h0_2) c;
        ((Integer) i).getClass();


        // Flags come from g2.q_2.J(1) rather than the incoming i, which is only cast and
        // null-checked, so a caller's flag bits never reach renderTaskEditor.
        int changed
                = g2.q_2.J(1);

        StringUtils.renderTaskEditor(
                task,
                list,
                isNew,
                title,
                picker,
                onBack,
                onAddTag,
                onRemove,
                onStatus,
                onDelete,
                onHistory,
                varComposer,
                changed);

        return Unit.INSTANCE;
    }
}
