/*
 * Turns a press into a coroutine launch. Invoking this Function0 hands the stored scope and a new
 * MarkServicedAction to ad.j0_2.z, then returns Unit. The action is built from the captured
 * passport item, key, strings, verified flag and two state holders.
 */
package app.ui.actions;

import app.fixy.home.data.PassportItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PassportLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final PassportItem item;
    public final long itemKey;
    public final boolean showDetails;
    public final String passportNumber;
    public final String documentTitle;
    public final boolean verified;
    public final g2.a1_2 flagState;
    public final g2.a1_2 errorState;

    public PassportLaunchAction(CoroutineScope scope, PassportItem item, long itemKey, boolean showDetails, String passportNumber, String documentTitle, boolean verified, g2.a1_2 flagState, g2.a1_2 errorState) {
        this.scope = scope;
        this.item = item;
        this.itemKey = itemKey;
        this.showDetails = showDetails;
        this.passportNumber = passportNumber;
        this.documentTitle = documentTitle;
        this.verified = verified;
        this.flagState = flagState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // A fresh MarkServicedAction is built on every invoke from the values captured at
        // construction. The two null arguments and the 3 are the same on every call.
        ad.j0_2.z(this.scope, null, null, new MarkServicedAction(this.item, this.itemKey, this.showDetails, this.passportNumber, this.documentTitle, this.verified, this.flagState, this.errorState, null), 3);
        return Unit.INSTANCE;
    }
}
