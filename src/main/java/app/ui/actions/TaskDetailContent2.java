/*
 * Renders the hourly report section as a two-argument callback from a stored profile, task, home,
 * list and flags. Kinds 0 to 2 and the default all make the same call to
 * VisitScreensKt.hourlyReportSection, so kind changes nothing in the output.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import app.fixy.home.data.Task;
import app.fixy.home.data.UserProfile;

import java.util.List;

public final class TaskDetailContent2 implements nc.e_2 {
    public final int kind;
    public final UserProfile profile;
    public final Task task;
    public final Home home;
    public final List list;
    /**
     * Combined with bit 1 before g2.q_2.J on each call, so flags 4 becomes 5.
     */
    public final int flags;

    public TaskDetailContent2(UserProfile profile, Task task, Home home, List list, int flags, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.task = task;
        this.home = home;
        this.list = list;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The switch keeps separate cases for kinds 0 to 2, but each body is identical to the
        // default.
        switch (kind) {
            case 0:
                {
                    g2.h0_2 composer = (g2.h0_2) o;
                    ((Integer) o1).intValue();
                    int changed = g2.q_2.J(flags | 1);
                    VisitScreensKt.hourlyReportSection(profile, task, home, list, composer, changed);
                    break;
                }
            case 1:
                {
                    g2.h0_2 composer = (g2.h0_2) o;
                    ((Integer) o1).intValue();
                    int changed = g2.q_2.J(flags | 1);
                    VisitScreensKt.hourlyReportSection(profile, task, home, list, composer, changed);
                    break;
                }
            case 2:
                {
                    g2.h0_2 composer = (g2.h0_2) o;
                    ((Integer) o1).intValue();
                    int changed = g2.q_2.J(flags | 1);
                    VisitScreensKt.hourlyReportSection(profile, task, home, list, composer, changed);
                    break;
                }
            default:
                {
                    g2.h0_2 composer = (g2.h0_2) o;
                    ((Integer) o1).intValue();
                    int changed = g2.q_2.J(flags | 1);
                    VisitScreensKt.hourlyReportSection(profile, task, home, list, composer, changed);
                    break;
                }
        }
        return yb.z_2.a;
    }
}
