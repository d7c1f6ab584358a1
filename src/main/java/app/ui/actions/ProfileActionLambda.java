/*
 * Defers a locationPermissionGate call for a profile and an action until invoke supplies the
 * Composer as its first argument.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import core.Unit;
import functions.Function0;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerHelpers;

public final class ProfileActionLambda implements Function2 {
    /**
     * Stored and switched on, but every branch makes the same call, so the result never depends on
     * it.
     */
    public final int variant;
    public final UserProfile profile;
    public final Function0 onAction;

    public ProfileActionLambda(UserProfile profile, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.profile = profile;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        // The Composer cast happens once before the switch, so a first argument that is not a
        // Composer fails before any branch runs.
        switch (variant) {
            case 0:
                {
                    // Every branch builds its flags from the constant 1, however the instance was
                    // created.
                    int changed = ComposerHelpers.updateChangedFlags(1);
                    VisitScreensKt.locationPermissionGate(profile, this.onAction, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = ComposerHelpers.updateChangedFlags(1);
                    VisitScreensKt.locationPermissionGate(profile, this.onAction, composer, changed);
                    break;
                }
            default:
                {
                    int changed = ComposerHelpers.updateChangedFlags(1);
                    VisitScreensKt.locationPermissionGate(profile, this.onAction, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
