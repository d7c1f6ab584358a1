/*
 * Runs one of several pointer-input routines inside a PointerInputScope. kind chooses the routine
 * and target supplies its state or callback. Each branch hands its suspending work to a helper.
 * COROUTINE_SUSPENDED is returned unchanged so the caller suspends, and any other result is
 * replaced by Unit.
 */
package app.ui.actions;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import cc.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nc.Function0;
import q3.PointerInputScope;
import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Values 0 to 7 have their own branch and any other value runs the default; target is cast to
     * a type that depends on kind, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public PointerInputHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object result = z0.y2_2.e(scope, null, null, new a8.q_2((b3.m_2) this.target, 7), continuation, 7);
                // Forwarding the suspend marker is what lets the caller suspend; replacing every
                // other result with Unit hides whatever value the helper returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                Object result2 = z0.y2_2.e(scope, null, null, new c2.l_2(2, (Function0) this.target), continuation, 7);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
            case 2:
                Object result3 = ad.j0_2.j(new b1.g_2(scope, (i1.b0_2) this.target, null, 23), continuation);
                return result3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result3;
            case 3:
                x1.n1_2 state = (x1.n1_2) this.target;
                // Reads the A and z fields of the state at the moment of the call, so later
                // changes to them do not reach this run.
                Object showInPointerScope = x1.y0_2.n(scope, state.A, state.z, continuation);
                return showInPointerScope != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : showInPointerScope;
            case 4:
                // Builds a callable reference to tryShowContextMenu bound to the target, so the
                // handler calls the method on that instance.
                ad.p1_2 reference = new ad.p1_2(1, (s1.g_2) this.target, s1.g_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 10);
                Object runPointerInput = z0.z2_2.j(scope, new q1.b_2(reference, null, 0), continuation);
                CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // This and the following return behave like the one-line form in the other
                // branches: the marker passes through and anything else becomes Unit.
                if (runPointerInput != coroutineSuspendMarker) {
                    runPointerInput = unit;
                }
                return runPointerInput == coroutineSuspendMarker ? runPointerInput : unit;
            case 5:
                Object detect = z0.z2_2.j(scope, new ad.v1_2((u1.c_2) this.target, null, 3), continuation);
                return detect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detect;
            case 6:
                Object detect2 = z0.z2_2.j(scope, new d2.w((x0.i) this.target, null, 1), continuation);
                return detect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detect2;
            case 7:
                // Requires the scope to be a q3.o0_2; another implementation fails the cast.
                Object runScope = ((q3.o0_2) scope).Q0(new q1.b_2((nc.c_2) this.target, null, 1), continuation);
                return runScope != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : runScope;
            default:
                z0.k3_2 state2 = (z0.k3_2) this.target;
                // Only when f0 is set is any pointer work started; otherwise Unit comes back at
                // once and the scope is left untouched.
                if (state2.f0) {
                    Object coroutineScope = ad.j0_2.j(new z0.r0_2(scope, state2, null, 5), continuation);
                    if (coroutineScope != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return Unit.INSTANCE;
                    }
                    return coroutineScope;
                }
                return Unit.INSTANCE;
        }
    }
}
