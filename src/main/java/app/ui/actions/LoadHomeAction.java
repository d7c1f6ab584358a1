/*
 * Starts loading work for a home: when a Home is present it raises loadingState to TRUE and
 * launches a HomeSendCoroutine on the given scope, handing it the profile, the navigation object,
 * the filter, status, due, sort and search states, and loadingState itself.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import app.fixy.home.data.UserProfile;

public final class LoadHomeAction implements nc.a_2 {
    public final Home home;
    public final ad.g0_2 scope;
    public final g2.a1_2 loadingState;
    public final UserProfile profile;
    public final o6.x_2 nav;
    public final g2.a1_2 filterState;
    public final g2.a1_2 statusState;
    public final g2.a1_2 dueState;
    public final g2.a1_2 sortState;
    public final g2.a1_2 searchState;

    public LoadHomeAction(Home home, ad.g0_2 scope, g2.a1_2 loadingState, UserProfile profile, o6.x_2 nav, g2.a1_2 filterState, g2.a1_2 statusState, g2.a1_2 dueState, g2.a1_2 sortState, g2.a1_2 searchState) {
        this.home = home;
        this.scope = scope;
        this.loadingState = loadingState;
        this.profile = profile;
        this.nav = nav;
        this.filterState = filterState;
        this.statusState = statusState;
        this.dueState = dueState;
        this.sortState = sortState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke() {
        Home home = this.home;
        // With no home nothing is set or launched, and invoke still returns yb.z_2.a.
        if (home != null) {
            Boolean valueOf = Boolean.TRUE;
            g2.a1_2 mutableState = this.loadingState;
            // The flag is set before the launch, so it already reads TRUE before the coroutine can
            // run.
            mutableState.setValue(valueOf);
            HomeSendCoroutine homeSendCoroutine = new HomeSendCoroutine(home, this.profile, this.nav, this.filterState, this.statusState, this.dueState, this.sortState, this.searchState, mutableState, null);
            ad.j0_2.z(this.scope, null, null, homeSendCoroutine, 3);
        }
        return yb.z_2.a;
    }
}
