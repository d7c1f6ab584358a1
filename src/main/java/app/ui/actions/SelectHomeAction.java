/*
 * Handles a click on a home. It writes the home's id into idState and clears nameState to null. It
 * then gives a SaveTaskWithAttachments built from the home, the profile, the owner flag and both
 * states to ad.j0_2.z with scope.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import app.fixy.home.data.PublicProfile;
import nc.Function0;
import yb.Unit;

public final class SelectHomeAction implements Function0 {

    public final Home home;
    public final PublicProfile profile;
    public final ad.g0_2 scope;
    public final g2.a1_2 idState;
    public final boolean isOwner;
    public final g2.a1_2 nameState;

    public SelectHomeAction(Home home, ad.g0_2 scope, g2.a1_2 idState, g2.a1_2 nameState, PublicProfile profile, boolean isOwner) {
        this.home = home;
        this.scope = scope;
        this.idState = idState;
        this.nameState = nameState;
        this.profile = profile;
        this.isOwner = isOwner;
    }

    @Override
    public Object invoke() {
        Home home = this.home;
        String homeId;
        homeId = home.getId();

        g2.a1_2 idState = this.idState;
        // Both states are written synchronously, before saveLambda is created, so code reading
        // them after invoke returns sees the new id and a null name.
        idState.setValue(homeId);

        g2.a1_2 nameState = this.nameState;
        nameState.setValue(null);

        // The lambda gets the state objects themselves, along with the home, profile and owner
        // flag. Its trailing argument is always null.
        SaveTaskWithAttachments saveLambda = new SaveTaskWithAttachments(
                home,
                this.profile,
                this.isOwner,
                nameState,
                idState,
                null);

        ad.j0_2.z(scope, null, null, saveLambda, 3);
        return Unit.INSTANCE;
    }
}
