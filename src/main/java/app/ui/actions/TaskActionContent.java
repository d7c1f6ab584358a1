/*
 * Renders task-related text for one Task, chosen by kind. Kind 0 shows a message built around the
 * task title, and kinds 1 to 3 delegate to StringUtils.TaskContent. Any other kind shows the
 * task's display title in a styled text element. Kind 0 and the default branch gate their output
 * on T and call W when it returns false.
 */
package app.ui.actions;

import app.fixy.home.data.Task;
import app.fixy.home.data.TaskKt;

public final class TaskActionContent implements nc.e_2 {
    public final int kind;
    public final Task task;

    public TaskActionContent(Task task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (kind) {
            case 0:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    // T receives bit 0 of value and whether the low two bits differ from 2. Value
                    // 1 gives (1, true); value 2 gives (0, false).
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        // d9.c_2.m joins a fixed opening character, the raw task title and a fixed
                        // closing text into the message shown.
                        c2.ba_2.b(d9.c_2.m("\u00ab", task.getTitle(),
                                "\u00bb \u0443\u0434\u0430\u043b\u0438\u0442\u0441\u044f, \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435."),
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            case 1:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    // Kinds 1, 2 and 3 run identical code, ignore value and pass flags from J(1).
                    int flags = g2.q_2.J(1);
                    StringUtils.TaskContent(task, composer, flags);
                    break;
                }
            case 2:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int flags = g2.q_2.J(1);
                    StringUtils.TaskContent(task, composer, flags);
                    break;
                }
            case 3:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int flags = g2.q_2.J(1);
                    StringUtils.TaskContent(task, composer, flags);
                    break;
                }
            default:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        // Uses TaskKt.getDisplayTitle rather than the raw title used by kind 0.
                        String displayTitle = TaskKt.getDisplayTitle(task);
                        // The text style is field f of the c2.ob_2 obtained from
                        // composer.k(c2.pb_2.a). l4.u_2.T is passed in the fifth argument slot.
                        h4.n0_2 style = ((c2.ob_2) composer.k(c2.pb_2.a)).f;
                        c2.ba_2.b(displayTitle, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                                composer, 1572864, 0, 131006);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
        }
        return yb.z_2.a;
    }

    /**
     * The middle int is ignored; only kind is stored.
     */
    public TaskActionContent(Task task, int i, int kind) {
        this.kind = kind;
        this.task = task;
    }
}
