/*
 * Captures the arguments of one composable call and repeats that call on invoke, with $r8$classId
 * choosing the target, such as OptionSelector, ConfirmDialog, PeriodRow, BreakdownRow,
 * TaskDetailDialog or calls into other classes. The four Object slots are shared by all targets,
 * so each constructor must put its values in the slots that its branch reads back and casts. f$4
 * holds the int flags. Every branch casts the second argument to Integer, which fails on null or
 * another type, and returns yb.z_2.a.
 */
package app.ui.actions;

import app.fixy.home.data.Task;

import java.util.List;

public final class RepositoryCallAction implements nc.e_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final int f$4;

    /**
     * The classId comes from the caller and is not range checked; any value without its own case
     * reaches the default branch, so the slots must then hold the types that branch casts to.
     */
    public RepositoryCallAction(Object first, Object second, Object third, Object fourth, int flags, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
        this.f$4 = flags;
    }

    /**
     * Slot order differs from parameter order here: label goes to f$2 and values to f$0, where
     * case 3 reads them.
     */
    public RepositoryCallAction(String label, yb.p_2 values, String suffix, w2.q_2 modifier, int changed) {
        this.$r8$classId = 3;
        this.f$2 = label;
        this.f$0 = values;
        this.f$1 = suffix;
        this.f$3 = modifier;
        this.f$4 = changed;
    }

    /**
     * Only defaults is stored in f$4 and changed is not kept, so invoke sees defaults as its
     * flags.
     */
    public RepositoryCallAction(Object first, Object second, nc.a_2 action, Object fourth, int changed, int defaults, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = action;
        this.f$3 = fourth;
        this.f$4 = defaults;
    }

    /**
     * Builds the case 1 layout: title is put in f$2 and text in f$0. As in the constructor above,
     * only defaults reaches f$4.
     */
    public RepositoryCallAction(String title, String text, nc.a_2 onConfirm, nc.a_2 onDismiss, int changed, int defaults) {
        this.$r8$classId = 1;
        this.f$2 = title;
        this.f$0 = text;
        this.f$1 = onConfirm;
        this.f$3 = onDismiss;
        this.f$4 = defaults;
    }

    /**
     * predicate goes to f$3 and content to f$2 because the default branch reads them as fourth and
     * third; classId 9 has no case of its own and always lands there.
     */
    public RepositoryCallAction(w2.q_2 modifier, x1.y_2 drawStyle, nc.c_2 predicate, q2.e_2 content, int changed) {
        this.$r8$classId = 9;
        this.f$0 = modifier;
        this.f$1 = drawStyle;
        this.f$3 = predicate;
        this.f$2 = content;
        this.f$4 = changed;
    }

    /**
     * Slots keep parameter order, which matches the reads in case 7.
     */
    public RepositoryCallAction(x4.a0_2 symbolSeries, q2.e_2 valueStart, c2.jb_2 viewModel, q2.e_2 symbolOffset, int changed) {
        this.$r8$classId = 7;
        this.f$0 = symbolSeries;
        this.f$1 = valueStart;
        this.f$2 = viewModel;
        this.f$3 = symbolOffset;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.$r8$classId;
        Object third = this.f$2;
        Object fourth = this.f$3;
        Object first = this.f$0;
        int flags = this.f$4;
        switch (classId) {
            case 0: {
                List items = (List) first;
                List labels = (List) this.f$1;
                String selected = (String) third;
                nc.c_2 onSelect = (nc.c_2) fourth;
                ((Integer) changedObject).getClass();
                HomeScreens.OptionSelector(items, labels, selected, onSelect, (g2.h0_2) composerObject, g2.q_2.J(flags | 1));
                return yb.z_2.a;
            }
            case 1: {
                String title = (String) third;
                String text = (String) first;
                nc.a_2 onConfirm = (nc.a_2) this.f$1;
                nc.a_2 onDismiss = (nc.a_2) fourth;
                ((Integer) changedObject).getClass();
                // The stored flags go in the last argument, and the argument before it is built
                // from the constant 1 alone rather than from f$4.
                HomeScreens.ConfirmDialog(title, text, onConfirm, onDismiss, (g2.h0_2) composerObject, g2.q_2.J(1), flags);
                return yb.z_2.a;
            }
            case 2: {
                Long start = (Long) first;
                Long end = (Long) this.f$1;
                nc.a_2 onClick = (nc.a_2) third;
                w2.q_2 modifier = (w2.q_2) fourth;
                ((Integer) changedObject).getClass();
                // As in cases 1 and 4, a constant goes through g2.q_2.J and the stored flags are
                // passed unchanged as the final argument.
                StateUtils.PeriodRow(start, end, onClick, modifier, (g2.h0_2) composerObject, g2.q_2.J(384 | 1), flags);
                return yb.z_2.a;
            }
            case 3: {
                String label = (String) third;
                yb.p_2 values = (yb.p_2) first;
                String suffix = (String) this.f$1;
                w2.q_2 modifier = (w2.q_2) fourth;
                ((Integer) changedObject).getClass();
                SummaryPartsKt.BreakdownRow(label, values, suffix, modifier, (g2.h0_2) composerObject, g2.q_2.J(flags | 1));
                return yb.z_2.a;
            }
            case 4: {
                Task task = (Task) first;
                ad.g0_2 coroutineScope = (ad.g0_2) this.f$1;
                nc.a_2 onDismiss = (nc.a_2) third;
                nc.a_2 onConfirm = (nc.a_2) fourth;
                ((Integer) changedObject).getClass();
                TaskComponentsKt.TaskDetailDialog(task, coroutineScope, onDismiss, onConfirm, (g2.h0_2) composerObject, g2.q_2.J(3072 | 1), flags);
                return yb.z_2.a;
            }
            case 5: {
                nc.a_2 onClick = (nc.a_2) first;
                w2.q_2 modifier = (w2.q_2) this.f$1;
                x4.t_2 modalName = (x4.t_2) third;
                q2.e_2 content = (q2.e_2) fourth;
                ((Integer) changedObject).getClass();
                c2.d_2.b(onClick, modifier, modalName, content, (g2.h0_2) composerObject, g2.q_2.J(flags | 1));
                return yb.z_2.a;
            }
            case 6: {
                c2.t1_2 itemState = (c2.t1_2) first;
                c2.v8_2 actionCell = (c2.v8_2) this.f$1;
                c2.ob_2 textStyle = (c2.ob_2) third;
                q2.e_2 textCell = (q2.e_2) fourth;
                ((Integer) changedObject).getClass();
                c2.g6_2.b(itemState, actionCell, textStyle, textCell, (g2.h0_2) composerObject, g2.q_2.J(flags | 1));
                return yb.z_2.a;
            }
            case 7: {
                x4.a0_2 symbolSeries = (x4.a0_2) first;
                q2.e_2 valueStart = (q2.e_2) this.f$1;
                c2.jb_2 viewModel = (c2.jb_2) third;
                q2.e_2 symbolOffset = (q2.e_2) fourth;
                ((Integer) changedObject).getClass();
                d2.k_2.b(symbolSeries, valueStart, viewModel, symbolOffset, (g2.h0_2) composerObject, g2.q_2.J(flags | 1));
                return yb.z_2.a;
            }
            case 8: {
                q2.e_2 content = (q2.e_2) first;
                g2.h0_2 composer = (g2.h0_2) composerObject;
                ((Integer) changedObject).intValue();
                // In this branch bit 1 is set on the result of g2.q_2.J rather than on its
                // argument; flags 4 gives J(4) | 1.
                int changed = g2.q_2.J(flags) | 1;
                // Here the captured q2.e_2 is the target itself, and the other three slots are
                // passed to its j method in the order f$1, f$2, f$3.
                content.j(this.f$1, third, fourth, composer, changed);
                return yb.z_2.a;
            }
            default: {
                w2.q_2 modifier = (w2.q_2) first;
                x1.y_2 drawStyle = (x1.y_2) this.f$1;
                nc.c_2 predicate = (nc.c_2) fourth;
                q2.e_2 content = (q2.e_2) third;
                ((Integer) changedObject).getClass();
                x1.y0_2.c(modifier, drawStyle, predicate, content, (g2.h0_2) composerObject, g2.q_2.J(flags | 1));
                return yb.z_2.a;
            }
        }
    }
}
