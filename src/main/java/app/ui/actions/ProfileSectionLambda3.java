/*
 * Draws one c2.i8_2.n button chosen by the editing state. While editing holds true, the button
 * shows AppRoutes.savingButtonContent and is wired to onDismiss. Otherwise it gets a
 * SaveProfileLambda, built once and then reused from the g2.h0_2 object's stored value, as its
 * action. In that case it is enabled only when the phone text is not blank and consent is false.
 * Each branch starts with b0 under its own key and ends with q(false).
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

import java.util.List;

public final class ProfileSectionLambda3 implements nc.e_2 {
    public final g2.a1_2 dateState;
    public final g2.a1_2 consentState;
    public final List tasks;
    public final ad.g0_2 navigator;
    public final UserProfile profile;
    public final nc.a_2 onDismiss;
    public final g2.a1_2 phone;
    public final g2.a1_2 editing;
    public final String name;
    public final g2.h1_2 mode;

    public ProfileSectionLambda3(nc.a_2 onDismiss, ad.g0_2 navigator, UserProfile profile, String name, g2.a1_2 editing, g2.a1_2 phone, g2.a1_2 consentState, g2.a1_2 dateState, List tasks, g2.h1_2 mode) {
        this.onDismiss = onDismiss;
        this.navigator = navigator;
        this.profile = profile;
        this.name = name;
        this.editing = editing;
        this.phone = phone;
        this.consentState = consentState;
        this.dateState = dateState;
        this.tasks = tasks;
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        g2.h0_2 $composer = (g2.h0_2) composerObj;
        int changed = (Integer) changedObj;
        if ($composer.T(changed & 1, (changed & 3) != 2)) {
            g2.a1_2 editing = this.editing;
            // editing must hold a Boolean; the cast unboxes it, so a null value throws.
            if ((Boolean) editing.getValue()) {
                // The two branches use different b0 keys, 557987959 here and 558134899 in the
                // other branch.
                $composer.b0(557987959);
                q2.e_2 content = AppRoutes.savingButtonContent;
                c2.i8_2.n(onDismiss, null, false, null, null, null, content, $composer, 805306368, 510);
                $composer.q(false);
            } else {
                $composer.b0(558134899);
                g2.a1_2 phone = this.phone;
                boolean phoneBlank = wc.j_2.Y((String) phone.getValue());
                g2.a1_2 consent = consentState;
                // phoneBlank is the result of wc.j_2.Y on the phone text. For example, a non-blank
                // phone with consent false gives enabled true, while a blank phone or consent true
                // gives false.
                boolean enabled = !phoneBlank && !(Boolean) consent.getValue();
                ad.g0_2 navigator = this.navigator;
                boolean navigatorChanged = $composer.i(navigator);
                UserProfile profile = this.profile;
                boolean profileChanged = navigatorChanged | $composer.i(profile);
                String name = this.name;
                // Only navigator, profile and name are checked for change. The other captured
                // values go into SaveProfileLambda without being compared, so a stored action is
                // reused even if those references differ.
                boolean anyChanged = profileChanged | $composer.g(name);
                Object anyObj = $composer.Q();
                // A new action is built and stored with m0 when any of the three changed or Q
                // returns g2.k_2.a; otherwise the stored object is reused and cast to nc.a_2.
                if (anyChanged || anyObj == g2.k_2.a) {
                    SaveProfileLambda saveAction = new SaveProfileLambda(navigator, consent, dateState, profile, name, tasks, mode, phone, editing);
                    $composer.m0(saveAction);
                    anyObj = saveAction;
                }
                // The button content comes from q2.j_2.d with key -1560772684, wrapping a
                // StateBoundLambda over consent with case 6. The last int is 506 here, against 510
                // in the editing branch.
                c2.i8_2.n((nc.a_2) anyObj, null, enabled, null, null, null, q2.j_2.d(-1560772684, new StateBoundLambda(consent, 6), $composer), $composer,
                        805306368, 506);
                $composer.q(false);
            }
        } else {
            $composer.W();
        }
        return yb.z_2.a;
    }
}
