/*
 * Draws HomeComposables.HourlyTariffCard for the captured profile, name and subtitle, using the
 * composer from the first argument.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class ProfileActionContent implements nc.e_2 {
    public final int kind;
    public final UserProfile profile;
    public final String name;
    public final String subtitle;

    public ProfileActionContent(UserProfile profile, String name, String subtitle, int changed, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.name = name;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object arg1, Object changed) {
        changed = ((Number) changed).intValue();
        g2.h0_2 composer = (g2.h0_2) arg1;
        switch (this.kind) {
            case 0:
                // Both kind values make the same call with the fixed value 1 through g2.q_2.J,
                // whatever changed holds.
                HomeComposables.HourlyTariffCard(this.profile, this.name, this.subtitle, composer, g2.q_2.J(1)); return yb.z_2.a;
            default:
                HomeComposables.HourlyTariffCard(this.profile, this.name, this.subtitle, composer, g2.q_2.J(1)); return yb.z_2.a;
        }
    }
}
