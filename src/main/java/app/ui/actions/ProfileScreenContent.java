/*
 * One class serves two screens, picked by which constructor runs. The first constructor sets
 * classId 0, and invoke then forwards to HomeComposables.ShareHomeSheet. The second sets classId
 * 1, and invoke then forwards to PassportScaffold.scaffold. The Object-typed fields hold different
 * types in each mode and are cast back in invoke, so their names only fit mode 0.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class ProfileScreenContent implements nc.e_2 {
    public final int classId;
    public final Object profile;
    public final Object title;
    public final Object sections;
    public final Object selectedRow;
    public final Object variant;
    public final nc.a_2 onDismiss;
    public final Object onConfirm;
    public final int changed;
    public final int defaults;

    public ProfileScreenContent(UserProfile userProfile, String str, ForwardPayload forwardPayload, String str2, String str3, nc.a_2 function0, nc.a_2 function02, int i, int i2) {
        this.classId = 0;
        this.profile = userProfile;
        this.title = str;
        this.sections = forwardPayload;
        this.selectedRow = str2;
        this.variant = str3;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId is final and set only by the constructors, so each branch casts the fields to
        // exactly the types its constructor stored.
        switch (this.classId) {
            case 0:
                UserProfile userProfile = (UserProfile) this.profile;
                String str = (String) this.title;
                ForwardPayload forwardPayload = (ForwardPayload) this.sections;
                String str2 = (String) this.selectedRow;
                String str3 = (String) this.variant;
                nc.a_2 function0 = (nc.a_2) this.onConfirm;
                ((Number) obj2).intValue();
                // Bit 0 of the stored flags is set before g2.q_2.J, so changed 6 becomes 7; the
                // obj2 value is read but not passed on.
                int i = this.changed | 1;
                nc.a_2 function02 = this.onDismiss;
                int i2 = this.defaults;
                HomeComposables.ShareHomeSheet(userProfile, str, forwardPayload, str2, str3, function02, function0, (g2.h0_2) obj, g2.q_2.J(i), i2);
                break;
            default:
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                int i3 = this.changed | 1;
                // Fields go out in the same order as the second constructor's parameters, so
                // profile carries the second argument, title the modifier and onConfirm the
                // options.
                PassportScaffold.scaffold(this.onDismiss, (nc.e_2) this.profile, (w2.q_2) this.title, (nc.e_2) this.selectedRow, (nc.e_2) this.variant, (nc.e_2) this.sections, (x4.t_2) this.onConfirm, composer, g2.q_2.J(i3), this.defaults);
                break;
        }
        return yb.z_2.a;
    }

    public ProfileScreenContent(nc.a_2 function0, nc.e_2 function2, w2.q_2 modifier, nc.e_2 function22, nc.e_2 function23, nc.e_2 function24, x4.t_2 options, int i, int i2) {
        this.classId = 1;
        this.onDismiss = function0;
        this.profile = function2;
        this.title = modifier;
        this.selectedRow = function22;
        this.variant = function23;
        this.sections = function24;
        this.onConfirm = options;
        this.changed = i;
        this.defaults = i2;
    }
}
