/*
 * Runs the dismiss callback and then opens one of two fixed download links through
 * StringUtils.openUrl. caseIndex 0 selects the first link, and any other value selects the second.
 * Because the dismissal comes first in both branches, it has already happened even if opening the
 * link fails.
 */
package app.ui.actions;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDownloadLinkAction implements Function0 {
    public final int caseIndex;
    public final Function0 onDismiss;
    public final Context context;

    public OpenDownloadLinkAction(Function0 function0, Context context, int i) {
        this.caseIndex = i;
        this.onDismiss = function0;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.onDismiss.invoke();
                StringUtils.openUrl(this.context, "https://testflight.apple.com/join/YOUR_TESTFLIGHT_CODE");
                return Unit.INSTANCE;
            default:
                this.onDismiss.invoke();
                StringUtils.openUrl(this.context, "https://app-download.example/android");
                return Unit.INSTANCE;
        }
    }
}
