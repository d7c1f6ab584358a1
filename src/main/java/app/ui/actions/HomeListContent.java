/*
 * Item callback for a list of homes: given an item scope and an index, it draws one card for
 * homes.get(index). It builds a dirty mask from the changed bits and calls composer.W instead when
 * composer.T reports false. Icon colors depend on whether the home's id is in expandedIds. A
 * remembered InviteAction becomes the click handler, and a HomeCard built from the remaining
 * captured state becomes the card's content.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import app.fixy.home.data.UserProfile;
import viewmodel.HomeViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeListContent implements nc.g_2 {
    public final o6.x_2 viewModel;
    public final List homes;
    public final Set expandedIds;
    public final g2.a1_2 selectedHome;
    public final UserProfile profile;
    public final HomeViewModel navigator;
    public final g2.a1_2 dialogState;
    public final Map filters;
    public final g2.a1_2 sortState;

    public HomeListContent(List homes, Set expandedIds, g2.a1_2 selectedHome, UserProfile profile, HomeViewModel navigator, o6.x_2 viewModel, g2.a1_2 dialogState, Map filters, g2.a1_2 sortState) {
        this.homes = homes;
        this.expandedIds = expandedIds;
        this.selectedHome = selectedHome;
        this.profile = profile;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.filters = filters;
        this.sortState = sortState;
    }

    @Override
    public final Object d(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        f1.b_2 itemScope = (f1.b_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        g2.h0_2 composer = (g2.h0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When bits 2 and 4 of changed are both clear, composer.g on the scope decides them: 4
        // when it reports true, else 2. For example, changed 0 with g true gives 4, and an index
        // check that returns true then adds 32, giving 36.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 are filled the same way for the index, via composer.e, only when the
        // caller has not already set them.
        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128, and the second argument is false only when
        // they equal exactly 146. For example, dirty 36 masks to 0 and dirty 18 masks to 18, so
        // both pass true.
        if (composer.T(dirty & 1, (dirty & 147) != 146)) {
            // The index must lie within homes, otherwise List.get throws here.
            Home home = (Home) homes.get(index);
            composer.b0(-35014109);
            String id = home.getId();
            Set set = expandedIds;
            // contains drives the color branch below and is also handed to HomeCard together with
            // the set itself.
            boolean contains = set.contains(id);
            c2.m0_2 iconColors;
            if (contains) {
                composer.b0(-555309656);
                iconColors = c2.i8_2.q(((c2.t1_2) composer.k(c2.u1_2.a)).c, composer, 0);
                composer.q(false);
            } else {
                composer.b0(-555304145);
                iconColors = c2.i8_2.p(composer);
                composer.q(false);
            }
            d1.e0_2 fillModifier = d1.b2_2.a;
            g2.a1_2 selected = this.selectedHome;
            boolean changedInstance = composer.g(selected) | composer.i(home) | composer.i(profile);
            HomeViewModel homeViewModel = this.navigator;
            boolean changedInstance2 = changedInstance | composer.i(homeViewModel) | composer.i(this.viewModel);
            Object rememberedValue = composer.Q();
            // The InviteAction is rebuilt only when selectedHome, the home, the profile, the
            // navigator or the view model changed, or when the remembered slot still holds
            // g2.k_2.a; otherwise the stored instance is reused.
            if (changedInstance2 || rememberedValue == g2.k_2.a) {
                InviteAction inviteAction = new InviteAction(home, profile, homeViewModel, this.viewModel, selected);
                composer.m0(inviteAction);
                rememberedValue = inviteAction;
            }
            nc.a_2 onClick = (nc.a_2) rememberedValue;
            // dialogState and sortState are cast to MutableState here, so the holders given to the
            // constructor must implement that interface.
            c2.i8_2.b(onClick, fillModifier, false, null, iconColors, null,
                    q2.j_2.d(-74655986, new HomeCard(contains, set, home, homeViewModel, profile, (androidx.compose.runtime.MutableState) dialogState, filters, (androidx.compose.runtime.MutableState) sortState), composer), composer, 100663344, 236);
            composer.q(false);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
