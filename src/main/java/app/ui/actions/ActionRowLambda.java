/*
 * Holds a navigator, profile, title and description, and on invoke passes them with the first
 * argument to HomeComposables.HomeScreen when kind is 0, or to VehicleScreens.renderActions for
 * any other kind.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class ActionRowLambda implements nc.e_2 {
    /**
     * Comes from the constructor's last argument; 0 selects the home screen call and every other
     * value selects the vehicle actions call.
     */
    public final int kind;
    public final o6.x_2 navigator;
    public final UserProfile profile;
    public final String title;
    public final String description;

    public ActionRowLambda(o6.x_2 navController, UserProfile userProfile, String str, String str2, int i, int i2) {
        this.kind = i2;
        this.navigator = navController;
        this.profile = userProfile;
        this.title = str;
        this.description = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.h0_2 composer = (g2.h0_2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                int changed = g2.q_2.J(1);
                UserProfile userProfile = this.profile;
                o6.x_2 navController = this.navigator;
                HomeComposables.HomeScreen(navController, userProfile, this.title, this.description, composer, changed);
                return yb.z_2.a;
            default:
                ((Integer) obj2).getClass();
                int changed2 = g2.q_2.J(1);
                UserProfile userProfile2 = this.profile;
                o6.x_2 navController2 = this.navigator;
                VehicleScreens.renderActions(navController2, userProfile2, this.title, this.description, composer, changed2);
                return yb.z_2.a;
        }
    }
}
