/*
 * Packs three two-argument callback bodies into one class, picked by the stored kind. Kind 0 draws
 * a button through c2.i8_2.f, using a ValueCallback that wraps the stored action as its click
 * handler. Kind 1 forwards the first argument to the action. Any other kind passes the action to
 * aa.g0_2.B.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda3 implements Function2 {
    public final int kind;
    public final Function1 action;

    // This constructor always selects the recomposition body; its int argument is not used.
    public ActionButtonLambda3(int ignoredKind, Function1 action) {
        this.kind = 2;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int changed = (Integer) obj2;
                // The first argument is bit 0 of the incoming flags. The second is whether the low
                // two bits differ from 2, so changed = 2 gives (0, false) and changed = 3 gives
                // (1, true).
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    Function1 action = this.action;
                    boolean actionChanged = composer.g(action);
                    Object onClick = composer.Q();
                    // A new ValueCallback is built and handed to composer.m0 only when
                    // composer.g(action) returns true or the slot value equals g2.k_2.a; otherwise
                    // the earlier callback object is reused.
                    if (actionChanged || onClick == g2.k_2.a) {
                        onClick = new ValueCallback(0, action);
                        composer.m0(onClick);
                    }
                    c2.i8_2.f((Function0) onClick, null, false, null, null, ActionComposables.ButtonContent, composer, 1572864, 62);
                } else {
                    composer.W();
                }
                return unit;
            case 1:
                this.action.invoke(obj);
                break;
            default:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                ((Integer) obj2).intValue();
                aa.g0_2.B(this.action, composer2, g2.q_2.J(7));
                break;
        }
        return unit;
    }

    public ActionButtonLambda3(Function1 action, int kind, byte marker) {
        this.kind = kind;
        this.action = action;
    }
}
