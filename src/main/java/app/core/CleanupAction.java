/*
 * Runs one teardown step, chosen by kind, against the stored target when a() is called. Kinds 0
 * through 16 each cast target to a different type and then release, dismiss, cancel or reset it,
 * and any other kind treats target as an x4.w popup and removes it. The kind and target type are
 * paired only at construction, so a mismatched pair fails with ClassCastException when a() runs.
 * The second constructor always gives kind 0, which reads a nullable value from an a1_2 holder.
 */
package app.core;

import android.view.ActionMode;
import android.view.View;

import androidx.lifecycle.v0_2;

import app.ui.compose.i5_2;
import app.ui.compose.jb_2;
import app.ui.compose.t6_2;

import runtime.a0_2;
import runtime.a1_2;
import runtime.i2_2;
import runtime.q0_2;
import runtime.z_2;

import h1.b0_2;
import h1.l0_2;
import h1.p0_2;

import v0.z0_2;

import x1.n1_2;
import x1.w0_2;

import x3.j1_2;

import x4.u_2;

public final class CleanupAction implements z_2 {

    /**
     * Selects the branch in a(); every value above 16 reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public CleanupAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                // Any Throwable from reading the holder or from f() is caught here and handed to
                // q9.b_2.g instead of going straight to the caller.
                try {
                    n0.d_2 value = (n0.d_2) ((a1_2) target).getValue();
                    if (value != null) {
                        value.f();
                    }
                } catch (Throwable th) {
                    q9.b_2.g(th);
                }
                return;
            case 1: {
                i5_2 listener = (i5_2) target;
                View view = listener.b;
                // listener.a records that the global layout listener is registered, so it is
                // removed only then and the flag is cleared to keep a second call from removing it
                // again; the attach-state listener is removed on every call.
                if (listener.a) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    listener.a = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                return;
            }
            case 2: {
                t6_2 dialog = (t6_2) target;
                dialog.dismiss();
                dialog.U.e();
                return;
            }
            case 3: {
                f.h_2 launcher = ((d.a_2) target).a;
                // A null launcher fails at once with IllegalStateException instead of a
                // NullPointerException inside b().
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.b();
                return;
            }
            case 4:
                ((d.f_2) target).e();
                return;
            case 5:
                ((d.l_2) target).e();
                return;
            case 6: {
                ad.n_2 job = ((jb_2) target).c;
                if (job != null) {
                    job.b(null);
                }
                return;
            }
            case 7:
                ((b0_2) target).d = null;
                return;
            case 8: {
                p0_2 holder = (p0_2) target;
                // Clears the b flag on the current q0_2 before dropping the reference, so that
                // object stays marked off even if something else still holds it.
                q0_2 current = holder.c;
                if (current != null) {
                    current.b = false;
                }
                holder.c = null;
                return;
            }
            case 9:
                ((l0_2) target).f = true;
                return;
            case 10:
                ((n1_2) target).o();
                return;
            case 11: {
                r1.g_2 session = (r1.g_2) target;
                // Steps run in order: adapter g() when present, then editor a(), then the action
                // mode; h is nulled afterwards so a repeat call skips finish().
                u2.w editor = session.e;
                a9.b_2 adapter = editor.h;
                if (adapter != null) {
                    adapter.g();
                }
                editor.a();
                ActionMode actionMode = session.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                session.h = null;
                return;
            }
            case 12: {
                t1.b_2 value = (t1.b_2) ((t1.c_2) target).c.getValue();
                if (value != null) {
                    value.close();
                }
                return;
            }
            case 13:
                ((z0_2) (i2_2) target).Q(null);
                return;
            case 14: {
                // Calls i() first and only then sets the i state to FALSE.
                w0_2 state = (w0_2) target;
                state.i();
                state.i.setValue(Boolean.FALSE);
                return;
            }
            case 15:
                ((j1_2) target).b.invoke();
                return;
            case 16: {
                u_2 dialog = (u_2) target;
                dialog.dismiss();
                dialog.T.e();
                return;
            }
            default: {
                // popup.e() and v0_2.h(popup, null) run while the view is still attached, before
                // it is removed from f0.
                x4.w popup = (x4.w) target;
                popup.e();
                v0_2.h(popup, null);
                popup.f0.removeViewImmediate(popup);
                return;
            }
        }
    }

    // The scope argument is not used.
    public CleanupAction(a0_2 scope, a1_2 state) {
        this.kind = 0;
        this.target = state;
    }
}
