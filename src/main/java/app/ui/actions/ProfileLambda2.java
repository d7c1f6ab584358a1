/*
 * Captures arguments for one of three composable calls and replays them when invoked with a
 * g2.h0_2 and a number, which is read and ignored. The constructor used fixes the variant. Variant
 * 0 draws a clickable card from two strings, 1 draws a profile avatar, and 2 calls c2.f4_2.o with
 * a callback, flag, modifier and composable lambda. The slots first and second change meaning per
 * variant.
 */
package app.ui.actions;

import app.fixy.home.data.PublicProfile;

public final class ProfileLambda2 implements nc.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final nc.a_2 callback;
    public final boolean flag;
    public final int number;

    public ProfileLambda2(String str, String str2, boolean z, nc.a_2 function0, int i) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.flag = z;
        this.callback = function0;
        this.number = i;
    }

    /**
     * For variant 1, number takes i2, the last argument. Invoke passes it to ProfileAvatar after
     * the fixed J(49) flags.
     */
    public ProfileLambda2(PublicProfile publicProfile, w2.q_2 modifier, nc.a_2 function0, boolean z, int i, int i2) {
        this.variant = 1;
        this.first = publicProfile;
        this.second = modifier;
        this.callback = function0;
        this.flag = z;
        this.number = i2;
    }

    /**
     * Variant 2 stores the modifier in first and the composable lambda in second, where the other
     * variants keep data values.
     */
    public ProfileLambda2(nc.a_2 function0, boolean z, w2.q_2 modifier, q2.e_2 composableLambda, int i) {
        this.variant = 2;
        this.callback = function0;
        this.flag = z;
        this.first = modifier;
        this.second = composableLambda;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                String str = (String) this.first;
                String str2 = (String) this.second;
                nc.a_2 function0 = this.callback;
                boolean z = this.flag;
                int i = this.number;
                // The 1 is ORed in before J, so a stored 0 yields J(1); variant 2 does the same.
                HomeScreens.ClickableCard(str, str2, z, function0, composer, g2.q_2.J(i | 1));
                return yb.z_2.a;
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                PublicProfile publicProfile = (PublicProfile) this.first;
                w2.q_2 modifier = (w2.q_2) this.second;
                nc.a_2 function02 = this.callback;
                boolean z2 = this.flag;
                int i2 = this.number;
                int flags = g2.q_2.J(49);
                ProfileComponents.ProfileAvatar(publicProfile, modifier, function02, z2, composer2, flags, i2);
                return yb.z_2.a;
            // Reached for variant 2 and any other value.
            default:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                nc.a_2 function03 = this.callback;
                boolean z3 = this.flag;
                w2.q_2 modifier2 = (w2.q_2) this.first;
                q2.e_2 composableLambda = (q2.e_2) this.second;
                int i3 = this.number;
                c2.f4_2.o(function03, z3, modifier2, composableLambda, composer3, g2.q_2.J(i3 | 1));
                return yb.z_2.a;
        }
    }
}
