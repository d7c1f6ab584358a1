/*
 * Two-argument callback whose kind chooses which screen to draw with the captured view model,
 * profile and navigator. Kind 0 renders the RoleTab at position index. Kinds 1 and 2 call
 * ProfileContent and showHomeScreen, and any other kind calls showHomeRoot. In kind 0, index
 * selects a tab; in the other kinds it is a flag word sent through g2.q_2.J with its low bit set.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import viewmodel.HomeViewModel;

public final class ProfileActionLambda2 implements nc.e_2 {
    public final int kind;
    public final int index;
    public final o6.x_2 viewModel;
    public final UserProfile profile;
    public final HomeViewModel navigator;

    /**
     * This constructor always sets kind 0, so index must be a valid position in RoleTab.entries,
     * or get throws when the callback runs.
     */
    public ProfileActionLambda2(UserProfile profile, o6.x_2 viewModel, HomeViewModel navigator, int index) {
        this.kind = 0;
        this.index = index;
        this.viewModel = viewModel;
        this.profile = profile;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // composer.T receives the low bit and whether bits 1 and 2 differ from exactly 2;
                // for example, changed 2 gives false, while changed 0 or 3 gives true. When T
                // returns false, composer.W runs instead of the content.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    RoleScreens.renderRoleContent((RoleTab) RoleTab.entries.get(this.index), this.viewModel, this.profile, this.navigator, composer, 0);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            }
            case 1: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Number) changedArg).intValue();
                // Here index serves as the flag word, so index 4 becomes 5 before g2.q_2.J.
                ProfileContentScreen.ProfileContent(g2.q_2.J(this.index | 1), this.profile, composer, this.viewModel, this.navigator);
                break;
            }
            case 2: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Number) changedArg).intValue();
                HomeScreen.showHomeScreen(g2.q_2.J(this.index | 1), this.profile, composer, this.viewModel, this.navigator);
                break;
            }
            default: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Number) changedArg).intValue();
                HomeRootScreen.showHomeRoot(g2.q_2.J(this.index | 1), this.profile, composer, this.viewModel, this.navigator);
                break;
            }
        }
        return yb.z_2.a;
    }

    /**
     * The kind comes from the caller: 0 reaches renderRoleContent, 1 and 2 the profile and home
     * screens, and any other value behaves like 3.
     */
    public ProfileActionLambda2(o6.x_2 viewModel, UserProfile userProfile, HomeViewModel homeViewModel, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.profile = userProfile;
        this.navigator = homeViewModel;
        this.index = index;
    }
}
