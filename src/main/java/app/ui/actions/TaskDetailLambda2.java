/*
 * Two-argument composition callback for a task's detail view, switched by $mode. Mode 0 and every
 * mode other than 1 forward the captured task and modifier to TaskDetailContent.TaskDetailBody.
 * Mode 1, chosen by the two-argument constructor, emits the body itself: a column with the task
 * notes when present, then one row per extra item holding a text label and an inner column with
 * the item's title and optional note. Each composer.f0 call is matched by a composer.q(true), and
 * each composer.b0 call is followed by a composer.q(false) on every branch, so the calls stay
 * paired whichever path runs.
 */
package app.ui.actions;

import app.fixy.home.data.Task;
import app.fixy.home.data.TaskItem;
import runtime.ComposerImpl;
import java.util.Iterator;
import nc.Function2;
import w2.Modifier;
import yb.Unit;

public final class TaskDetailLambda2 implements Function2 {
    public final int $mode;
    public final Task $t;
    public final Modifier $modifier;

    /**
     * The flags argument is not stored; only mode, task and modifier are kept.
     */
    public TaskDetailLambda2(Task task, Modifier modifier, int flags, int mode) {
        this.$mode = mode;
        this.$t = task;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.$mode) {
            // This branch and default ignore arg1 and pass g2.q_2.J(49) as the changed value, so
            // both behave the same.
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) arg0;
                    int changed = g2.q_2.J(49);
                    TaskDetailContent.TaskDetailBody(this.$t, this.$modifier, composer, changed);
                    return Unit.a;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) arg0;
                    int changed = (Integer) arg1;
                    w2.g_2 start = w2.b_2.Z;
                    // Only the low two bits of changed decide shouldRender. A value whose low bits
                    // are 2, such as 6, makes it false, while low bits of 0, 1 or 3 make it true.
                    // Bit 0 is passed on separately as force.
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    w3.f2_2 applier = composer.a;
                    // When composer.T returns false, nothing is emitted and composer.W is called
                    // instead.
                    if (composer.T(force, shouldRender)) {
                        d1.w column = d1.v_2.a(d1.i.g(6), start, composer, 6);
                        int key = Long.hashCode(composer.T);
                        g2.o1_2 locals = composer.m();
                        Modifier modifier = w2.a_2.c(composer, this.$modifier);
                        w3.f_2 nodeFactory = w3.g_2.b;
                        composer.f0();
                        // composer.S chooses between composer.l with the node factory and
                        // composer.p0, and the setters that follow run in both cases. The row and
                        // the item column below repeat this same shape.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        g2.q_2.H(composer, column, w3.g_2.f);
                        g2.q_2.H(composer, locals, w3.g_2.e);
                        g2.q_2.H(composer, key, w3.g_2.g);
                        g2.q_2.D(composer, w3.g_2.h);
                        g2.q_2.H(composer, modifier, w3.g_2.d);
                        Task task = this.$t;
                        String notes = task.getNotes();
                        // Notes that are null or rejected by wc.j_2.Y are treated as absent, and
                        // no text is emitted for them.
                        if (notes == null || wc.j_2.Y(notes)) {
                            notes = null;
                        }
                        if (notes == null) {
                            composer.b0(48354947);
                            composer.q(false);
                        } else {
                            composer.b0(48354948);
                            h4.n0_2 notesStyle = ((c2.ob_2) composer.k(c2.pb_2.a)).k;
                            c2.ba_2.b(notes, null, ((c2.t1_2) composer.k(c2.u1_2.a)).s, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, notesStyle, composer, 0, 0, 131066);
                            composer.q(false);
                        }
                        // This b0 call is paired with the q(false) after the loop, so it encloses
                        // every item row emitted.
                        composer.b0(1109944076);
                        Iterator<TaskItem> iterator = task.getExtraItems().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                q8.d_2.B();
                                throw null;
                            }
                            TaskItem taskItem = (TaskItem) next;
                            w2.h_2 centerVertically = w2.b_2.W;
                            // Each item emits a row holding the label, then an inner column
                            // holding the title and optional note.
                            d1.x1_2 row = d1.v1_2.a(d1.i.a, centerVertically, composer, 48);
                            int rowKey = Long.hashCode(composer.T);
                            g2.o1_2 rowLocals = composer.m();
                            w2.n_2 emptyModifier = w2.n_2.b;
                            Modifier rowModifier = w2.a_2.c(composer, emptyModifier);
                            w3.f_2 rowNodeFactory = w3.g_2.b;
                            composer.f0();
                            if (composer.S) {
                                composer.l(rowNodeFactory);
                            } else {
                                composer.p0();
                            }
                            w3.e_2 setMeasurePolicy = w3.g_2.f;
                            g2.q_2.H(composer, row, setMeasurePolicy);
                            w3.e_2 setLocals = w3.g_2.e;
                            g2.q_2.H(composer, rowLocals, setLocals);
                            Integer rowKeyValue = rowKey;
                            w3.e_2 setKey = w3.g_2.g;
                            g2.q_2.H(composer, rowKeyValue, setKey);
                            w3.d_2 keyUpdater = w3.g_2.h;
                            g2.q_2.D(composer, keyUpdater);
                            w3.e_2 setModifier = w3.g_2.d;
                            g2.q_2.H(composer, rowModifier, setModifier);
                            index += 2;
                            String label = index + ".";
                            g2.t2_2 typography = c2.pb_2.a;
                            h4.n0_2 labelStyle = ((c2.ob_2) composer.k(typography)).j;
                            l4.u_2 labelWeight = l4.u_2.T;
                            g2.t2_2 colors = c2.u1_2.a;
                            long labelColor = ((c2.t1_2) composer.k(colors)).a;
                            c2.ba_2.b(label, d1.b2_2.r(emptyModifier, 26), labelColor, 0L, labelWeight, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, labelStyle, composer, 1572912, 0, 131000);
                            d1.w itemColumn = d1.v_2.a(d1.i.c, start, composer, 0);
                            int columnKey = Long.hashCode(composer.T);
                            g2.o1_2 columnLocals = composer.m();
                            Modifier columnModifier = w2.a_2.c(composer, emptyModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(rowNodeFactory);
                            } else {
                                composer.p0();
                            }
                            g2.q_2.H(composer, itemColumn, setMeasurePolicy);
                            g2.q_2.H(composer, columnLocals, setLocals);
                            a0.e_2.v(columnKey, composer, setKey, composer, keyUpdater);
                            g2.q_2.H(composer, columnModifier, setModifier);
                            String title = taskItem.getTitle();
                            h4.n0_2 titleStyle = ((c2.ob_2) composer.k(typography)).j;
                            c2.ba_2.b(title, null, 0L, 0L, l4.u_2.f, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    titleStyle, composer, 1572864, 0, 131006);
                            // Unlike the task notes, an item note is shown whenever it is
                            // non-null, with no wc.j_2.Y check.
                            String note = taskItem.getNote();
                            if (note == null) {
                                composer.b0(-36971821);
                                composer.q(false);
                            } else {
                                composer.b0(-36971820);
                                h4.n0_2 noteStyle = ((c2.ob_2) composer.k(typography)).l;
                                c2.ba_2.b(note, null, ((c2.t1_2) composer.k(colors)).s, 0L, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                                composer.q(false);
                            }
                            // These two q(true) calls close the item column and then the row,
                            // matching the two f0 calls made in this iteration.
                            composer.q(true);
                            composer.q(true);
                            index = nextIndex;
                        }
                        composer.q(false);
                        // Closes the outer column opened before the notes.
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return Unit.a;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) arg0;
                    int changed = g2.q_2.J(49);
                    TaskDetailContent.TaskDetailBody(this.$t, this.$modifier, composer, changed);
                    return Unit.a;
                }
        }
    }

    /**
     * Always selects mode 1, the branch that emits the body directly.
     */
    public TaskDetailLambda2(Modifier modifier, Task task) {
        this.$mode = 1;
        this.$modifier = modifier;
        this.$t = task;
    }
}
