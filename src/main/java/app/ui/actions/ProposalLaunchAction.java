/*
 * Starts a coroutine on a captured scope when invoked, building its body from values fixed at
 * construction. Variant 0 carries a HomeDocument as target and launches a
 * TaskDetailsContentHolder. Variant 1 carries a fourth MutableState as target, sets firstState to
 * false and then launches a HomeActionCoroutine. Both hand the block to ad.j0_2.z together with
 * the scope and return Unit.
 */
package app.ui.actions;

import app.fixy.home.data.HomeDocument;
import app.fixy.home.data.UserProfile;

public final class ProposalLaunchAction implements nc.Function0 {
    public final int variant;
    public final ad.CoroutineScope scope;
    public final runtime.MutableState firstState;
    public final boolean firstFlag;
    public final String firstText;
    public final String secondText;
    public final boolean secondFlag;
    public final runtime.MutableState secondState;
    public final UserProfile profile;
    public final runtime.MutableState thirdState;
    /**
     * Typed as Object because it holds a HomeDocument in variant 0 and a MutableState in variant
     * 1; invoke casts it per variant.
     */
    public final Object target;

    public ProposalLaunchAction(ad.CoroutineScope coroutineScope, HomeDocument homeDocument, boolean firstFlag, String firstText, String secondText, boolean secondFlag, runtime.MutableState mutableState, runtime.MutableState mutableState2, UserProfile userProfile, runtime.MutableState mutableState3) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.target = homeDocument;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.profile = userProfile;
        this.thirdState = mutableState3;
    }

    /**
     * The state arguments land in different fields than in the other constructor: the second and
     * third states go to secondState and thirdState, and the last one becomes target.
     */
    public ProposalLaunchAction(ad.CoroutineScope coroutineScope, runtime.MutableState mutableState, boolean firstFlag, String firstText, String secondText, boolean secondFlag, runtime.MutableState mutableState2, runtime.MutableState mutableState3, UserProfile userProfile, runtime.MutableState mutableState4) {
        this.variant = 1;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.profile = userProfile;
        this.target = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                TaskDetailsContentHolder block = new TaskDetailsContentHolder((HomeDocument) this.target, this.firstFlag, this.firstText, this.secondText, this.secondFlag, this.firstState, this.secondState, this.profile, this.thirdState, null);
                ad.j0_2.z(this.scope, null, null, block, 3);
                return yb.Unit.a;
            default:
                runtime.MutableState targetState = (runtime.MutableState) this.target;
                // firstState is set to false before ad.j0_2.z is called, so that change is already
                // in place before the launched block runs.
                this.firstState.setValue(Boolean.FALSE);
                HomeActionCoroutine actionBlock = new HomeActionCoroutine(this.firstFlag, this.firstText, this.secondText, this.secondFlag, this.secondState, this.thirdState, this.profile, targetState, null);
                ad.j0_2.z(this.scope, null, null, actionBlock, 3);
                return yb.Unit.a;
        }
    }
}
