/*
 * Shows message in context through StringUtils.showToast when invoked. Both switch branches make
 * the same call, so caseIndex does not change the behaviour. Note that the constructor takes
 * context, caseIndex and message in that order.
 */
package app.ui.actions;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowToastAction implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final String message;

    public ShowToastAction(Context context, int i, String str) {
        this.caseIndex = i;
        this.context = context;
        this.message = str;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                StringUtils.showToast(this.context, this.message);
                return Unit.INSTANCE;
            default:
                StringUtils.showToast(this.context, this.message);
                return Unit.INSTANCE;
        }
    }
}
