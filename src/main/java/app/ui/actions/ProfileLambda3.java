/*
 * Repeats one of two profile composables with a captured NavController, profile and text. Kind 0
 * shows tasks through HomeComposables.showTasks, and any other kind shows
 * StringUtils.ProfileSection. The fourth constructor argument is not stored, and both calls pass
 * the same fixed saved flags.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class ProfileLambda3 implements functions.Function2 {
    public final int kind;
    public final navigation.NavController source;
    public final UserProfile profile;
    public final String text;

    public ProfileLambda3(navigation.NavController source, UserProfile profile, String text, int unused, int kind) {
        this.kind = kind;
        this.source = source;
        this.profile = profile;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                HomeComposables.showTasks(this.source, this.profile, this.text, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            default:
                StringUtils.ProfileSection(this.source, this.profile, this.text, (runtime.Composer)p0, runtime.ComposerFlags.updateChangedFlags(1));
                return core.Unit.INSTANCE;
        }
    }
}
