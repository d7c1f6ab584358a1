/*
 * Renders profile-driven content chosen by kind from a captured profile, navigator and
 * HomeViewModel. Kind 0 obtains a Boolean state from g2.q_2.A using a WorkerUnpaidCheck keyed on
 * the profile's uid and owner list. It passes that state, the hidden section kinds and the display
 * name to g2.q_2.b, with a nested kind 1 instance as content. Kind 1 draws tasks and owner homes,
 * a scaffold only when the shared message is non-null, and finally calls a.a_2.e with a stored
 * ActionHandler. Kinds 2, 3 and others forward to ProfileScreen, HomeContent and renderHome.
 */
package app.ui.actions;

import app.core.ActionHandler;
import app.core.LazyFactory;
import app.fixy.home.data.UserProfile;
import viewmodel.HomeViewModel;

import java.util.List;

public final class ProfileSectionLambda implements nc.e_2 {

    // Selects which of the profile composables this lambda renders.
    public final int kind;
    public final UserProfile profile;
    public final o6.x_2 navigator;
    public final HomeViewModel uiState;

    /**
     * Takes kind from its last argument, as does the constructor taking the navigator first; the
     * one taking the view model second always sets 3.
     */
    public ProfileSectionLambda(UserProfile userProfile, o6.x_2 navController, HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.profile = userProfile;
        this.navigator = navController;
        this.uiState = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int intValue = (Integer) obj2;
                // Builds content only when T accepts bit 0 and whether the low two bits differ
                // from 2; otherwise it calls W.
                if (composer2.T(intValue & 1, (intValue & 3) != 2)) {
                    Boolean bool = Boolean.FALSE;
                    UserProfile userProfile = this.profile;
                    String uid = userProfile.getUid();
                    List<String> ownerUids = userProfile.getOwnerUids();
                    boolean profileChanged = composer2.i(userProfile);
                    Object baseSectionLambda = composer2.Q();
                    // A new WorkerUnpaidCheck is made when i(profile) returns true or Q() returns
                    // the g2.k_2.a marker; otherwise the stored one is reused.
                    if (profileChanged || baseSectionLambda == g2.k_2.a) {
                        baseSectionLambda = new WorkerUnpaidCheck(userProfile, null);
                        composer2.m0(baseSectionLambda);
                    }
                    g2.s2_2 producer = g2.q_2.A(bool, uid, ownerUids, (nc.e_2) baseSectionLambda, composer2, 6);
                    g2.u_2 compositionLocal = SelectionDialogs.kindSetSaver;
                    List<String> hiddenSections = userProfile.getHiddenSections();
                    // Built in this order: hidden section names mapped through
                    // DocumentScanner.findKindsByName, the current Boolean from the producer, and
                    // the display name.
                    ae.j_2[] providedValueArr = {compositionLocal.a(DocumentScanner.findKindsByName(hiddenSections)), SelectionDialogs.setSaver.a((Boolean) producer.getValue()), SelectionDialogs.listSaver.a(userProfile.getDisplayName())};
                    // The content is a kind 1 instance with the same profile, navigator and view
                    // model, passed to g2.q_2.b together with the values above.
                    Object lambda = q2.j_2.d(-609080671, new ProfileSectionLambda(userProfile, this.navigator, this.uiState, 1), composer2);
                    g2.q_2.b(providedValueArr, lambda, composer2, 56);
                } else {
                    composer2.W();
                }
                return yb.z_2.a;
            case 1:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    StringUtils.markStart(0, composer3);
                    UserProfile userProfile2 = this.profile;
                    ButtonKt.TasksScreen(userProfile2, composer3, 0);
                    VisitScreensKt.ownerHomesSection(userProfile2, composer3, 0);
                    String message = (String) pc.a_2.m(ThemeStateHolders.secondShared, composer3).getValue();
                    HomeViewModel viewModel = this.uiState;
                    g2.d_2 emptyMarker = g2.k_2.a;
                    // A null message opens and closes an empty group; any string instead shows the
                    // scaffold built from CalendarItem and DialogTextLambda.
                    if (message == null) {
                        composer3.b0(1114959150);
                        composer3.q(false);
                    } else {
                        composer3.b0(1114959151);
                        Object appState = composer3.Q();
                        // LazyFactory(11) is created only when Q() returns the empty marker. The
                        // ActionHandler below is also recreated whenever the navigator, profile or
                        // view model reports a change.
                        if (appState == emptyMarker) {
                            appState = new LazyFactory(11);
                            composer3.m0(appState);
                        }
                        PassportScaffold.scaffold((nc.a_2) appState, q2.j_2.d(2051131535, new CalendarItem(viewModel, userProfile2, message, 0), composer3), null, AppRoutes.titleRoute, q2.j_2.d(753448338, new DialogTextLambda(message, 0), composer3), AppRoutes.backRoute, null, composer3, 224310, 68);
                        composer3.q(false);
                    }
                    o6.x_2 navController = this.navigator;
                    // The single | operator evaluates all three i() calls every time, rather than
                    // stopping at the first true.
                    boolean changed = composer3.i(navController) | composer3.i(userProfile2) | composer3.i(viewModel);
                    Object appState2 = composer3.Q();
                    if (changed || appState2 == emptyMarker) {
                        appState2 = new ActionHandler(navController, userProfile2, viewModel, 1);
                        composer3.m0(appState2);
                    }
                    a.a_2.e(navController, null, null, null, null, null, null, (nc.c_2) appState2, composer3, 48);
                } else {
                    composer3.W();
                }
                return yb.z_2.a;
            case 2:
                g2.h0_2 composer5 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                // Kinds 2, 3 and the default pass the same four values and differ only in the
                // target call.
                HomeComposables.ProfileScreen(g2.q_2.J(1), this.profile, composer5, this.navigator, this.uiState);
                return yb.z_2.a;
            case 3:
                g2.h0_2 composer6 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                HomeComposables.HomeContent(g2.q_2.J(1), this.profile, composer6, this.navigator, this.uiState);
                return yb.z_2.a;
            default:
                g2.h0_2 composer7 = (g2.h0_2) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.renderHome(g2.q_2.J(1), this.profile, composer7, this.navigator, this.uiState);
                return yb.z_2.a;
        }
    }

    public ProfileSectionLambda(o6.x_2 navController, UserProfile userProfile, HomeViewModel homeViewModel, int i, int i2) {
        this.kind = i2;
        this.navigator = navController;
        this.profile = userProfile;
        this.uiState = homeViewModel;
    }

    public ProfileSectionLambda(o6.x_2 navController, HomeViewModel homeViewModel, UserProfile userProfile, int i) {
        this.kind = 3;
        this.navigator = navController;
        this.uiState = homeViewModel;
        this.profile = userProfile;
    }
}
