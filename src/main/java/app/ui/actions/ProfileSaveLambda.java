/*
 * Replays one of two screen composables with a stored navigation controller and profile: variant 0
 * calls HomeScreen and any other value calls HomeSummary. In both, changedFlags is ORed with 1 and
 * passed through g2.q_2.J, so 0 becomes J(1) and 4 becomes J(5). The second invoke argument is
 * read and dropped.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class ProfileSaveLambda implements nc.e_2 {
    public final int variant;
    public final o6.x_2 navController;
    public final UserProfile profile;
    public final int changedFlags;

    public ProfileSaveLambda(o6.x_2 navController, UserProfile userProfile, int i, int i2) {
        this.variant = i2;
        this.navController = navController;
        this.profile = userProfile;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        g2.h0_2 composer = (g2.h0_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int flags = g2.q_2.J(this.changedFlags | 1);
                HomeScreenKt3.HomeScreen(this.navController, this.profile, composer, flags);
                return yb.z_2.a;
            default:
                int flags2 = g2.q_2.J(this.changedFlags | 1);
                HomeComposables.HomeSummary(this.navController, this.profile, composer, flags2);
                return yb.z_2.a;
        }
    }
}
