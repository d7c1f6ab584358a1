/*
 * Renders one of four profile blocks as a two-argument callback, picked by kind: 0 the profile
 * card, 1 the header section, 2 the details section, and any other value the profile actions. Each
 * branch passes the same session and profile, plus the g2.q_2.J(1) value, to its renderer.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class ProfileActionsContent implements nc.e_2 {
    public final int kind;
    public final o6.x_2 session;
    public final UserProfile profile;

    public ProfileActionsContent(o6.x_2 session, UserProfile profile, int i, int kind) {
        this.kind = kind;
        this.session = session;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        g2.h0_2 composer = (g2.h0_2) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                {
                    int changed = g2.q_2.J(1);
                    HomeScreens.profileCard(session, this.profile, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = g2.q_2.J(1);
                    ProfileSections.headerSection(session, this.profile, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = g2.q_2.J(1);
                    ProfileSections.detailsSection(session, this.profile, composer, changed);
                    break;
                }
            default:
                {
                    int changed = g2.q_2.J(1);
                    StringUtils.profileActions(session, this.profile, composer, changed);
                    break;
                }
        }
        return yb.z_2.a;
    }
}
