/*
 * Shows the profile screen when kind is 0 and the summary screen for any other kind. Both screens
 * get the same stored navigation source, profile and content callback plus g2.q_2.J(1), and kind
 * comes from the last constructor parameter.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class ProfileLambda implements nc.e_2 {
    public final int kind;
    public final o6.x_2 source;
    public final UserProfile profile;
    public final nc.a_2 content;

    public ProfileLambda(o6.x_2 navController, UserProfile userProfile, nc.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.source = navController;
        this.profile = userProfile;
        this.content = function0;
    }

    /**
     * obj must be a g2.h0_2; obj2 is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int updateChangedFlags = g2.q_2.J(1);
                ProfileScreenKt.profileScreen(this.source, this.profile, this.content, composer, updateChangedFlags);
                return yb.z_2.a;
            default:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int updateChangedFlags2 = g2.q_2.J(1);
                SummaryScreenKt.summaryScreen(this.source, this.profile, this.content, composer2, updateChangedFlags2);
                return yb.z_2.a;
        }
    }
}
