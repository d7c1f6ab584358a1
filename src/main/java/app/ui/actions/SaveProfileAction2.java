/*
 * A zero-argument action that first sets visibleState to false, then launches HomeActionSuspend in
 * the stored scope. The launch carries the other four states, both texts, both flags and the
 * profile.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class SaveProfileAction2 implements nc.a_2 {
    public final ad.g0_2 scope;
    public final UserProfile profile;
    public final g2.a1_2 visibleState;
    public final g2.a1_2 firstState;
    public final g2.a1_2 secondState;
    public final g2.a1_2 thirdState;
    public final g2.a1_2 fourthState;
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public SaveProfileAction2(ad.g0_2 coroutineScope, UserProfile userProfile, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, g2.a1_2 mutableState4, g2.a1_2 mutableState5, String str, String str2, boolean z, boolean z2) {
        this.scope = coroutineScope;
        this.visibleState = mutableState;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.firstFlag = z;
        this.firstText = str;
        this.secondText = str2;
        this.secondFlag = z2;
        this.thirdState = mutableState4;
        this.profile = userProfile;
        this.fourthState = mutableState5;
    }

    @Override
    public final Object invoke() {
        // This write happens before the launch call, so it takes effect no matter what the
        // launched block does.
        this.visibleState.setValue(Boolean.FALSE);
        // Null, null and 3 fill the other launch arguments. HomeActionSuspend receives every
        // captured value except scope and visibleState, followed by a trailing null.
        ad.j0_2.z(this.scope, null, null, new HomeActionSuspend(this.firstState, this.secondState, this.firstFlag, this.firstText, this.secondText, this.secondFlag, this.thirdState, this.profile, this.fourthState, null), 3);
        return yb.z_2.a;
    }
}
