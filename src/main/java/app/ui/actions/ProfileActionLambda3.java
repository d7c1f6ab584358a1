package app.ui.actions;

import app.fixy.home.data.PublicProfile;
import app.fixy.home.data.UserProfile;

/**
 * Emits one of two c2.i8_2.n calls, chosen by which constructor ran. Case 0 derives the boolean
 * argument from a positive amount, a name and the text in isEditing, and keeps a SaveProfileAction
 * in the composer. Case 1 derives it from the isLoading and isEditing flags and keeps a
 * VehicleSaveLambda. Each action is rebuilt when one of its compared inputs changes and is passed
 * along with a fixed AppRoutes value.
 */
public final class ProfileActionLambda3 implements nc.e_2 {
    public final int caseIndex;
    /**
     * The Object fields change meaning by case. In case 0, profile is a Double amount, displayName
     * a String, phone, email and address are Strings, and userState is a UserProfile. In case 1,
     * profile is a PublicProfile, displayName is an nc.a_2 callback, and phone, email, address and
     * userState are g2.a1_2 states. invoke casts per case, so a mismatch throws
     * ClassCastException.
     */
    public final Object profile;
    public final Object userState;
    public final Object displayName;
    public final ad.g0_2 scope;
    public final Object phone;
    public final Object email;
    public final Object address;
    public final nc.a_2 onSave;
    public final g2.a1_2 isLoading;
    public final g2.a1_2 isEditing;
    public final g2.a1_2 isValid;
    public final g2.a1_2 errorState;

    public ProfileActionLambda3(ad.g0_2 coroutineScope, UserProfile userProfile, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, g2.a1_2 mutableState4, Double d, String str, String str2, String str3, String str4, nc.a_2 function0) {
        this.caseIndex = 0;
        this.profile = d;
        this.displayName = str;
        this.scope = coroutineScope;
        this.userState = userProfile;
        this.phone = str2;
        this.email = str3;
        this.address = str4;
        this.onSave = function0;
        this.isLoading = mutableState;
        this.isEditing = mutableState2;
        this.isValid = mutableState3;
        this.errorState = mutableState4;
    }

    public ProfileActionLambda3(ad.g0_2 coroutineScope, PublicProfile publicProfile, nc.a_2 function0, nc.a_2 function02, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3, g2.a1_2 mutableState4, g2.a1_2 mutableState5, g2.a1_2 mutableState6, g2.a1_2 mutableState7, g2.a1_2 mutableState8) {
        this.caseIndex = 1;
        this.scope = coroutineScope;
        this.profile = publicProfile;
        this.onSave = function0;
        this.displayName = function02;
        this.isLoading = mutableState;
        this.isEditing = mutableState2;
        this.isValid = mutableState3;
        this.errorState = mutableState4;
        this.phone = mutableState5;
        this.email = mutableState6;
        this.address = mutableState7;
        this.userState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.T(intValue & 1, (intValue & 3) != 2)) {
                    composer.W();
                } else {
                    Double amount = (Double) this.profile;
                    String name = (String) this.displayName;
                    // z is true only if isLoading is false, amount is non-null and above 0,
                    // wc.j_2.Y is false for the String in isEditing, and name is non-null; an
                    // amount of 0.0 or null makes it false.
                    boolean z = !((Boolean) this.isLoading.getValue()).booleanValue() && amount != null && amount.doubleValue() > 0.0d && !wc.j_2.Y((String) this.isEditing.getValue()) && name != null;
                    ad.g0_2 coroutineScope = this.scope;
                    // The single | makes every i and g check run on each pass; isLoading,
                    // isEditing, isValid and errorState are not compared.
                    boolean changedInstance = composer.i(coroutineScope) | composer.i(x7.d_2.a) | composer.g(name) | composer.i(this.userState) | composer.g(amount) | composer.g(this.phone) | composer.g(this.email) | composer.g(this.address);
                    nc.a_2 function0 = this.onSave;
                    boolean changedInstance2 = changedInstance | composer.g(function0);
                    Object rememberedValue = composer.Q();
                    if (changedInstance2 || rememberedValue == g2.k_2.a) {
                        SaveProfileAction saveProfileAction = new SaveProfileAction(coroutineScope, (UserProfile) this.userState, this.isLoading, this.isEditing, this.isValid, this.errorState, amount, name, (String) this.phone, (String) this.email, (String) this.address, function0);
                        composer.m0(saveProfileAction);
                        rememberedValue = saveProfileAction;
                    }
                    c2.i8_2.n((nc.a_2) rememberedValue, null, z, null, null, null, AppRoutes.SAVE_PROFILE, composer, 805306368, 506);
                }
                return yb.z_2.a;
            }
            default: {
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.W();
                } else {
                    // Here isEditing holds a Boolean, whereas case 0 reads a String from it; z2 is
                    // true only when both flags are false.
                    boolean z2 = !((Boolean) this.isLoading.getValue()).booleanValue() && !((Boolean) this.isEditing.getValue()).booleanValue();
                    // Only scope, profile, onSave and displayName are compared, and a change to
                    // any of them rebuilds the action.
                    boolean changedInstance3 = composer2.i(this.scope) | composer2.g(this.profile);
                    boolean changed = changedInstance3 | composer2.g(this.onSave) | composer2.g(this.displayName);
                    Object rememberedValue2 = composer2.Q();
                    if (changed || rememberedValue2 == g2.k_2.a) {
                        // VehicleSaveLambda gets isEditing second and does not receive isLoading;
                        // the four state holders come last, in phone, email, address, userState
                        // order.
                        VehicleSaveLambda vehicleSaveLambda = new VehicleSaveLambda(this.scope, this.isEditing, (PublicProfile) this.profile, this.onSave, (nc.a_2) this.displayName, this.isValid, this.errorState, (g2.a1_2) this.phone, (g2.a1_2) this.email, (g2.a1_2) this.address, (g2.a1_2) this.userState);
                        composer2.m0(vehicleSaveLambda);
                        rememberedValue2 = vehicleSaveLambda;
                    }
                    c2.i8_2.n((nc.a_2) rememberedValue2, null, z2, null, null, null, AppRoutes.VEHICLE_SAVE, composer2, 805306368, 506);
                }
                return yb.z_2.a;
            }
        }
    }
}
