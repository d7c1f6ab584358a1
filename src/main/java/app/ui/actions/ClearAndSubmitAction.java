/*
 * Zero-argument callback that marks a submit as in progress and clears any earlier error. It then
 * builds an AttachmentUploadJob from the captured form states, identifiers and success callback,
 * and passes that job with the captured scope to ad.j0_2.z.
 */
package app.ui.actions;

import ad.CoroutineScope;
import runtime.MutableState;
import nc.Function0;
import yb.Unit;

public final class ClearAndSubmitAction implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState<Boolean> $loading;
    public final MutableState<String> $errorMsg;
    public final String $homeId;
    public final Function0<Unit> $onSuccess;
    public final MutableState $amount;
    public final MutableState $paidDate;
    public final String $taskId;
    public final String $taskTitle;
    public final String $currency;
    public final boolean $isWorker;
    public final String $hint;
    public final MutableState $notes;
    public final MutableState $paidEnabled;

    /**
     * Parameters map to fields by position, not in declaration order: str is $homeId, str2
     * $taskId, str3 $taskTitle, str4 $currency and str5 $hint, while mutableState3 to
     * mutableState6 become $amount, $paidDate, $notes and $paidEnabled.
     */
    public ClearAndSubmitAction(CoroutineScope coroutineScope, MutableState<Boolean> mutableState, MutableState<String> mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, String str, String str2, String str3, String str4, String str5, Function0<Unit> function0, boolean z) {
        this.$scope = coroutineScope;
        this.$loading = mutableState;
        this.$errorMsg = mutableState2;
        this.$homeId = str;
        this.$onSuccess = function0;
        this.$amount = mutableState3;
        this.$paidDate = mutableState4;
        this.$taskId = str2;
        this.$taskTitle = str3;
        this.$currency = str4;
        this.$isWorker = z;
        this.$hint = str5;
        this.$notes = mutableState5;
        this.$paidEnabled = mutableState6;
    }

    @Override
    public final Object invoke() {
        Boolean loadingValue = Boolean.TRUE;
        MutableState<Boolean> mutableState = this.$loading;
        // Loading is raised and the error reset before the job is built. The job is then given
        // these same two state objects, not copies of their values.
        mutableState.setValue(loadingValue);
        MutableState<String> mutableState2 = this.$errorMsg;
        mutableState2.setValue(null);
        AttachmentUploadJob job = new AttachmentUploadJob(this.$homeId, this.$onSuccess, this.$amount, mutableState2, this.$paidDate, this.$taskId, this.$taskTitle, this.$currency, this.$isWorker, this.$hint, this.$notes, this.$paidEnabled, mutableState, null);
        ad.j0_2.z(this.$scope, null, null, job, 3);
        return Unit.a;
    }
}
