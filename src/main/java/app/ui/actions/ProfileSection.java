/*
 * Content lambda that draws a profile section picked by kind. Kind 0 calls
 * HomeScreens.ProfileHeader; kind 1 and any other value call VisitScreensKt.ownerHomesSection.
 * Each call gets flags from g2.q_2.J(1).
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class ProfileSection implements nc.Function2 {
    public final int kind;
    public final UserProfile profile;

    public ProfileSection(UserProfile profile, int flags, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is copied to a local before the switch. The changed argument is only unboxed, so a
        // null value throws.
        int kind = this.kind;
        g2.h0_2 composer = (g2.h0_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    int updatedFlags = g2.q_2.J(1);
                    HomeScreens.ProfileHeader(profile, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    int updatedFlags = g2.q_2.J(1);
                    VisitScreensKt.ownerHomesSection(profile, composer, updatedFlags);
                    break;
                }
            default:
                {
                    // Same call as kind 1, so any value other than 0 draws the homes section.
                    int updatedFlags = g2.q_2.J(1);
                    VisitScreensKt.ownerHomesSection(profile, composer, updatedFlags);
                    break;
                }
        }
        return yb.Unit.INSTANCE;
    }
}
