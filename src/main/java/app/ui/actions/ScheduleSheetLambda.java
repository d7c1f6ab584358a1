/*
 * A composable body that draws one button. Its enabled state derives from busyState and
 * itemsState, and its click action is a ClearAndSubmitAction built from the captured scope,
 * states, texts, callback and flag. The action is kept in the composer through Q and m0 and
 * rebuilt only under the conditions checked below; otherwise the stored instance is passed again.
 */
package app.ui.actions;

import java.util.List;

public final class ScheduleSheetLambda implements nc.e_2 {
    public final ad.g0_2 scope;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final nc.a_2 onDone;
    public final g2.a1_2 busyState;
    public final g2.a1_2 itemsState;
    public final g2.a1_2 firstState;
    public final g2.a1_2 secondState;
    public final g2.a1_2 thirdState;
    public final g2.a1_2 fourthState;
    public final boolean flag;

    public ScheduleSheetLambda(ad.g0_2 coroutineScope, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, g2.a1_2 mutableState4, g2.a1_2 mutableState5, g2.a1_2 mutableState6, String str, String str2, String str3, String str4, String str5, nc.a_2 function0, boolean z) {
        this.scope = coroutineScope;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.fourthText = str4;
        this.flag = z;
        this.fifthText = str5;
        this.onDone = function0;
        this.busyState = mutableState;
        this.itemsState = mutableState2;
        this.firstState = mutableState3;
        this.secondState = mutableState4;
        this.thirdState = mutableState5;
        this.fourthState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) obj;
        int changed = ((Number) obj2).intValue();
        // When T returns false, the whole body is skipped and W is called instead. T receives bit
        // 0 of changed and whether the low two bits differ from 2.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            boolean busy = ((Boolean) this.busyState.getValue()).booleanValue();
            g2.a1_2 mutableState = this.itemsState;
            // enabled only when not busy and there is at least one item
            boolean enabled = !busy && !((List) mutableState.getValue()).isEmpty();
            ad.g0_2 coroutineScope = this.scope;
            // The x7.d_2.a value is checked alongside the scope even though it is not handed to
            // the action.
            boolean changed1 = composer.i(coroutineScope) | composer.i(x7.d_2.a);
            String str = this.firstText;
            boolean changed2 = changed1 | composer.g(str);
            String str2 = this.secondText;
            boolean changed3 = changed2 | composer.g(str2);
            String str3 = this.thirdText;
            boolean changed4 = changed3 | composer.g(str3);
            String str4 = this.fourthText;
            boolean changed5 = changed4 | composer.g(str4);
            boolean z2 = this.flag;
            boolean changed6 = changed5 | composer.h(z2);
            String str5 = this.fifthText;
            boolean changed7 = changed6 | composer.g(str5);
            nc.a_2 function0 = this.onDone;
            // The nine checks are combined with | rather than ||, so every check runs on each pass
            // and none is skipped by an earlier true.
            boolean changed8 = changed7 | composer.g(function0);
            Object remembered = composer.Q();
            // A new action is built when any check returned true or when Q yields the g2.k_2.a
            // marker, for example on the first pass.
            if (changed8 || remembered == g2.k_2.a) {
                // The casts apply only here: busyState and firstState go in as
                // runtime.MutableState and onDone as nc.Function0, while itemsState is passed
                // uncast.
                ClearAndSubmitAction clearAndSubmitAction = new ClearAndSubmitAction(coroutineScope, (runtime.MutableState) this.busyState, (runtime.MutableState) this.firstState, mutableState, this.secondState, this.thirdState, this.fourthState, str, str2, str3, str4, str5, (nc.Function0) function0, z2);
                composer.m0(clearAndSubmitAction);
                remembered = clearAndSubmitAction;
            }
            // The remembered action is the first argument and enabled the third. The other slots
            // get null, SheetLambdas.buttonContent is the content, and 805306368 and 506 are fixed
            // ints.
            c2.i8_2.n((nc.a_2) remembered, null, enabled, null, null, null, SheetLambdas.buttonContent, composer, 805306368, 506);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
