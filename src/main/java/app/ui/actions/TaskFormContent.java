/*
 * Renders a button whose enabled state follows a text input and whose click action is reused
 * across invocations. On each pass that T allows, it checks whether any captured input changed. It
 * builds a fresh SaveProfileAction2 only when an input changed or Q returned g2.k_2.a, stores that
 * action with m0, and hands the action to c2.i8_2.n together with HomeScreens.buttonContent.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class TaskFormContent implements nc.e_2 {
    public final ad.g0_2 scope;
    public final boolean firstFlag;
    public final String firstText;
    public final String secondText;
    public final boolean secondFlag;
    public final UserProfile profile;
    /**
     * Its current String value decides whether the button is enabled, and the holder is also given
     * to the save action.
     */
    public final g2.a1_2 inputState;
    public final g2.a1_2 secondState;
    public final g2.a1_2 thirdState;
    public final g2.a1_2 fourthState;
    public final g2.a1_2 fifthState;

    public TaskFormContent(ad.g0_2 scope, UserProfile profile, g2.a1_2 inputState, g2.a1_2 secondState,
            g2.a1_2 thirdState, g2.a1_2 fourthState, g2.a1_2 fifthState, String firstText, String secondText,
            boolean firstFlag, boolean secondFlag) {
        this.scope = scope;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.profile = profile;
        this.inputState = inputState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        g2.h0_2 composer = (g2.h0_2) receiver;
        int intValue = (Integer) value;
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            g2.a1_2 input = inputState;
            // Enabled exactly when wc.q_2.M returns non-null for the current input text. The cast
            // requires the held value to be a String or null.
            boolean enabled = wc.q_2.M((String) input.getValue()) != null;
            ad.g0_2 scope = this.scope;
            // Non-short-circuit | joins the checks, so every i, h and g call runs on each pass
            // even after one reports true. The checks cover scope, x7.d_2.a, both flags, both
            // texts and profile; the five state holders are not among them.
            boolean changedScope = composer.i(scope) | composer.i(x7.d_2.a);
            boolean firstFlag = this.firstFlag;
            boolean changedFirstFlag = changedScope | composer.h(firstFlag);
            String firstText = this.firstText;
            boolean changedFirstText = changedFirstFlag | composer.g(firstText);
            String secondText = this.secondText;
            boolean changedSecondText = changedFirstText | composer.g(secondText);
            boolean secondFlag = this.secondFlag;
            boolean changedSecondFlag = changedSecondText | composer.h(secondFlag);
            UserProfile profile = this.profile;
            boolean changedProfile = changedSecondFlag | composer.i(profile);
            // Reuse the remembered click action unless one of its inputs changed
            Object remembered = composer.Q();
            // A new action is built either when a checked input changed or when Q returned
            // g2.k_2.a; otherwise the object from Q is reused unchanged.
            if (changedProfile || remembered == g2.k_2.a) {
                SaveProfileAction2 action = new SaveProfileAction2(scope, profile, secondState, thirdState, input,
                        fourthState, fifthState, firstText, secondText, firstFlag, secondFlag);
                composer.m0(action);
                remembered = action;
            }
            // The reused object is cast to nc.a_2, so whatever Q returned must be of that type.
            c2.i8_2.n((nc.a_2) remembered, null, enabled, null, null, null, HomeScreens.buttonContent, composer,
                    805306368, 506);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
