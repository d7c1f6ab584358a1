/*
 * Keeps the arguments for one of four composable calls, DocumentRow, TaskRow or one of two calls
 * into other classes, and repeats that call when invoke runs with a composer. Each constructor
 * fixes $r8$classId to a value from 0 to 3 and writes its twelve values into the shared slots in
 * its own order. invoke reads them back in the same order for that id, so changing one side means
 * changing the other. In every constructor f$2 holds the boolean argument, f$10 the changed flags
 * and f$11 the defaults.
 */
package app.ui.actions;

import app.fixy.home.data.DocumentKind;
import app.fixy.home.data.TaskWithCategory;

// The constructor used decides which composable invoke() calls with the captured values.
public final class TaskDispatchAction implements nc.e_2 {
    public final int $r8$classId;
    public final Object f$1;
    public final boolean f$2;
    public final Object f$3;
    public final Object f$4;
    /**
     * This field is declared as yb.e_2, yet the constructors store nc.a_2 and nc.c_2 values in it,
     * so both must be assignable to yb.e_2; each branch casts the value back to the type its
     * target takes.
     */
    public final yb.e_2 f$5;
    public final Object f$6;
    public final Object f$7;
    public final Object f$8;
    public final Object f$9;
    public final Object f$0;
    public final int f$10;
    public final int f$11;

    /**
     * Sets id 1. Fields follow parameter order except modifier, which goes to f$0, where case 1
     * reads it.
     */
    public TaskDispatchAction(TaskWithCategory category, boolean selected, String subtitle, nc.a_2 firstAction,
            nc.a_2 secondAction, nc.a_2 thirdAction, nc.a_2 fourthAction, nc.c_2 onChange, nc.g_2 onSelect,
            w2.q_2 modifier, int changed, int defaults) {
        this.$r8$classId = 1;
        this.f$1 = category;
        this.f$2 = selected;
        this.f$3 = subtitle;
        this.f$4 = firstAction;
        this.f$5 = secondAction;
        this.f$6 = thirdAction;
        this.f$7 = fourthAction;
        this.f$8 = onChange;
        this.f$9 = onSelect;
        this.f$0 = modifier;
        this.f$10 = changed;
        this.f$11 = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Ids other than 0, 1 and 2 fall to the default branch; the constructors here set only 0
        // to 3, so in practice it serves id 3.
        switch (this.$r8$classId) {
            case 0: {
                String title = (String) this.f$3;
                String subtitle = (String) this.f$1;
                // The title comes from f$3, the subtitle from f$1 and the kind from f$0, as the
                // id-0 constructor stored them; the boolean f$2 is passed between date and issuer.
                DocumentKind kind = (DocumentKind) this.f$0;
                String date = (String) this.f$6;
                String issuer = (String) this.f$7;
                String expiry = (String) this.f$8;
                String comment = (String) this.f$9;
                nc.a_2 onClick = (nc.a_2) this.f$4;
                nc.a_2 onDelete = (nc.a_2) this.f$5;
                g2.h0_2 composer = (g2.h0_2) composerObject;
                ((Integer) changedObject).getClass();
                // The cast above fails on null or a non-Integer and its value is otherwise unused;
                // changed goes to g2.q_2.J with bit 1 set, so 0 becomes 1, while f$11 is passed as
                // stored.
                int flags = g2.q_2.J(this.f$10 | 1);
                HomeComposables.DocumentRow(title, subtitle, kind, date, this.f$2, issuer, expiry, comment, onClick, onDelete, composer, flags, this.f$11);
                return yb.z_2.a;
            }
            case 1: {
                TaskWithCategory category = (TaskWithCategory) this.f$1;
                String subtitle = (String) this.f$3;
                nc.a_2 firstAction = (nc.a_2) this.f$4;
                nc.a_2 secondAction = (nc.a_2) this.f$5;
                nc.a_2 thirdAction = (nc.a_2) this.f$6;
                nc.a_2 fourthAction = (nc.a_2) this.f$7;
                nc.c_2 onChange = (nc.c_2) this.f$8;
                nc.g_2 onSelect = (nc.g_2) this.f$9;
                w2.q_2 modifier = (w2.q_2) this.f$0;
                g2.h0_2 composer = (g2.h0_2) composerObject;
                ((Integer) changedObject).getClass();
                int flags = g2.q_2.J(this.f$10 | 1);
                TaskComponentsKt.TaskRow(category, this.f$2, subtitle, firstAction, secondAction, thirdAction, fourthAction, onChange, onSelect, modifier, composer, flags, this.f$11);
                return yb.z_2.a;
            }
            case 2: {
                g1.a_2 fieldState = (g1.a_2) this.f$3;
                w2.q_2 modifier = (w2.q_2) this.f$1;
                g1.v_2 style = (g1.v_2) this.f$6;
                d1.p1_2 limits = (d1.p1_2) this.f$7;
                d1.h_2 handler = (d1.h_2) this.f$8;
                d1.f_2 transformation = (d1.f_2) this.f$9;
                z0.t0_2 brush = (z0.t0_2) this.f$0;
                x0.i source = (x0.i) this.f$4;
                nc.c_2 onLayout = (nc.c_2) this.f$5;
                g2.h0_2 composer = (g2.h0_2) composerObject;
                ((Integer) changedObject).getClass();
                int flags = g2.q_2.J(this.f$10 | 1);
                // The boolean f$2 is passed eighth, between brush and source, so its position
                // differs from its slot number.
                y.c_2.a(fieldState, modifier, style, limits, handler, transformation, brush, this.f$2, source, onLayout, composer, flags, this.f$11);
                return yb.z_2.a;
            }
            default: {
                w2.q_2 modifier = (w2.q_2) this.f$3;
                g1.v_2 style = (g1.v_2) this.f$1;
                g1.c_2 fieldState = (g1.c_2) this.f$6;
                d1.p1_2 limits = (d1.p1_2) this.f$7;
                z0.t0_2 brush = (z0.t0_2) this.f$8;
                x0.i source = (x0.i) this.f$9;
                d1.h_2 handler = (d1.h_2) this.f$0;
                d1.f_2 transformation = (d1.f_2) this.f$4;
                nc.c_2 onLayout = (nc.c_2) this.f$5;
                g2.h0_2 composer = (g2.h0_2) composerObject;
                ((Integer) changedObject).getClass();
                int flags = g2.q_2.J(this.f$10 | 1);
                // Only this branch also passes f$11 through g2.q_2.J; the other three pass it on
                // as stored.
                int defaultFlags = g2.q_2.J(this.f$11);
                a.a_2.c(modifier, style, fieldState, limits, brush, this.f$2, source, handler, transformation, onLayout, composer, flags, defaultFlags);
                return yb.z_2.a;
            }
        }
    }

    /**
     * Sets id 2. fieldState goes to f$3, modifier to f$1, brush to f$0, source to f$4 and onLayout
     * to f$5, which are the slots case 2 reads.
     */
    public TaskDispatchAction(g1.a_2 fieldState, w2.q_2 modifier, g1.v_2 style, d1.p1_2 limits, d1.h_2 handler,
            d1.f_2 transformation, z0.t0_2 brush, boolean enabled, x0.i source, nc.c_2 onLayout, int changed,
            int defaults) {
        this.$r8$classId = 2;
        this.f$3 = fieldState;
        this.f$1 = modifier;
        this.f$6 = style;
        this.f$7 = limits;
        this.f$8 = handler;
        this.f$9 = transformation;
        this.f$0 = brush;
        this.f$2 = enabled;
        this.f$4 = source;
        this.f$5 = onLayout;
        this.f$10 = changed;
        this.f$11 = defaults;
    }

    /**
     * Sets id 0. Title and subtitle go to f$3 and f$1, kind to f$0, and the two callbacks to f$4
     * and f$5.
     */
    public TaskDispatchAction(String title, String subtitle, DocumentKind kind, String date, boolean highlighted,
            String issuer, String expiry, String comment, nc.a_2 onClick, nc.a_2 onDelete, int changed, int defaults) {
        this.$r8$classId = 0;
        this.f$3 = title;
        this.f$1 = subtitle;
        this.f$0 = kind;
        this.f$6 = date;
        this.f$2 = highlighted;
        this.f$7 = issuer;
        this.f$8 = expiry;
        this.f$9 = comment;
        this.f$4 = onClick;
        this.f$5 = onDelete;
        this.f$10 = changed;
        this.f$11 = defaults;
    }

    /**
     * Sets id 3. handler goes to f$0, transformation to f$4 and source to f$9, so this layout
     * differs from the id-2 constructor even though most parameter types are the same.
     */
    public TaskDispatchAction(w2.q_2 modifier, g1.v_2 style, g1.c_2 fieldState, d1.p1_2 limits, z0.t0_2 brush,
            boolean enabled, x0.i source, d1.h_2 handler, d1.f_2 transformation, nc.c_2 onLayout, int changed,
            int defaults) {
        this.$r8$classId = 3;
        this.f$3 = modifier;
        this.f$1 = style;
        this.f$6 = fieldState;
        this.f$7 = limits;
        this.f$8 = brush;
        this.f$2 = enabled;
        this.f$9 = source;
        this.f$0 = handler;
        this.f$4 = transformation;
        this.f$5 = onLayout;
        this.f$10 = changed;
        this.f$11 = defaults;
    }
}
