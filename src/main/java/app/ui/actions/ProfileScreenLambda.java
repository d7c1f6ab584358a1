/*
 * Stores the arguments for HomeComposables.incomeSummary and runs that call when invoked with a
 * Composer and an Integer. The kind-0 branch and the path after the switch make the same call with
 * the same fields, so every kind value gives the same output.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;
import functions.Function2;
import lang.Unit;
import runtime.ComposeFlags;
import runtime.Composer;
import ui.Modifier;

import java.util.List;

public final class ProfileScreenLambda implements Function2 {
    public final int kind;
    public final UserProfile profile;
    public final List tasks;
    public final List visits;
    public final boolean enabled;
    public final String title;
    public final Modifier modifier;
    public final List events;
    public final int alpha;

    public ProfileScreenLambda(UserProfile profile, List tasks, List visits, boolean enabled, String title, Modifier modifier, List events, int alpha, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.tasks = tasks;
        this.visits = visits;
        this.enabled = enabled;
        this.title = title;
        this.modifier = modifier;
        this.events = events;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // alpha carries the stored change flags; its lowest bit is set before
                // updateChangedFlags, and the Integer argument is only unboxed.
                int changed = ComposeFlags.updateChangedFlags(this.alpha | 1);
                HomeComposables.incomeSummary(this.profile, this.tasks, this.visits, this.enabled, this.title, this.modifier, this.events, composer, changed);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Any kind other than 0 leaves the switch and reaches this identical call.
        int changed = ComposeFlags.updateChangedFlags(this.alpha | 1);
        HomeComposables.incomeSummary(this.profile, this.tasks, this.visits, this.enabled, this.title, this.modifier, this.events, composer, changed);
        return Unit.INSTANCE;
    }
}
