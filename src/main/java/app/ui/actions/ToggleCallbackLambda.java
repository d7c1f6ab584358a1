/*
 * A one-argument callback. Kind 0 turns a Boolean into a pair of values for a stored two-argument
 * function; other kinds read a stored state and draw with it.
 */
package app.ui.actions;

import app.report.DateUtilsKt;

import java.util.List;

public final class ToggleCallbackLambda implements nc.c_2 {
    public final int kind;
    public final long delayMillis;
    public final Object callbackOrState; // Function2 or State

    public ToggleCallbackLambda(Object obj, int i, long j) {
        this.kind = i;
        this.delayMillis = j;
        this.callbackOrState = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        yb.z_2 unit = yb.z_2.a;
        switch (this.kind) {
            case 0:
                nc.e_2 function2 = (nc.e_2) this.callbackOrState;
                // false sends (null, null). true sends a start and addDays(start, 3), where a
                // start of 0 or less is replaced by todayMillis(); for example, delayMillis 0
                // gives (today, addDays(today, 3)).
                if (!((Boolean) obj).booleanValue()) {
                    function2.invoke(null, null);
                    return unit;
                }
                long j = this.delayMillis;
                if (j <= 0) {
                    List monthNamesRu = DateUtilsKt.monthNamesRu;
                    j = DateUtilsKt.todayMillis();
                }
                Long valueOf = Long.valueOf(j);
                List monthNamesRu2 = DateUtilsKt.monthNamesRu;
                function2.invoke(valueOf, DateUtilsKt.addDays(j, 3));
                return unit;
            default:
                g2.s2_2 state = (g2.s2_2) this.callbackOrState;
                f3.d_2 drawScope = (f3.d_2) obj;
                // The state's Number is read as a float and passed with bounds 0 and 1 to
                // q9.a_2.e; the result goes to f3.d_2.s together with delayMillis.
                float clamp = q9.a_2.e(((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
                f3.d_2.s(drawScope, this.delayMillis, 0L, 0L, clamp, 118);
                return unit;
        }
    }
}
