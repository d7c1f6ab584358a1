/*
 * Shows one text line from a PublicProfile: a role-dependent prompt for kind 0, and the profile's
 * name for any other kind.
 */
package app.ui.actions;

import app.fixy.home.data.PublicProfile;
import app.fixy.home.data.UserRole;

public final class RoleSubtitleLambda implements nc.e_2 {
    public final int kind;
    public final PublicProfile profile;

    public RoleSubtitleLambda(PublicProfile publicProfile, int i) {
        this.kind = i;
        this.profile = publicProfile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        switch (this.kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue = (Integer) obj2;
                // Text is emitted only when T accepts bit 0 and whether the low two bits differ
                // from 2; for example, flags 2 fail the check and W is called.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Only UserRole.WORKER gets the first prompt; every other role, including a
                    // null role, gets the second.
                    if (this.profile.getRole() == UserRole.WORKER) {
                        str = "Чем занимаетесь, опыт, когда удобно звонить";
                    } else {
                        str = "Как с вами связаться, что важно знать исполнителю";
                    }
                    c2.ba_2.b(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            default:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    c2.ba_2.b(this.profile.getName(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.W();
                }
                return yb.z_2.a;
        }
    }
}
