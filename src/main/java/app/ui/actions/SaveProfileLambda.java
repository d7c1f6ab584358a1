/*
 * Zero-argument save action. On each invoke it sets loading to true and clears error to null. It
 * then hands ad.j0_2.z the captured scope and a HomeActionCoroutine2 built from the profile, input
 * text, items, snapshot, both field states, and the error and loading states.
 */
package app.ui.actions;

import app.core.HomeActionCoroutine2;
import app.fixy.home.data.UserProfile;
import java.util.List;

public final class SaveProfileLambda implements nc.a_2 {
    public final ad.g0_2 scope;
    public final g2.a1_2 loading;
    public final g2.a1_2 error;
    public final UserProfile profile;
    public final String input;
    public final List items;
    public final g2.h1_2 snapshot;
    public final g2.a1_2 primaryField;
    public final g2.a1_2 secondaryField;

    public SaveProfileLambda(ad.g0_2 scope, g2.a1_2 loading, g2.a1_2 error, UserProfile profile, String input, List items, g2.h1_2 snapshot, g2.a1_2 primaryField, g2.a1_2 secondaryField) {
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.profile = profile;
        this.input = input;
        this.items = items;
        this.snapshot = snapshot;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        g2.a1_2 loading = this.loading;
        loading.setValue(value);
        g2.a1_2 error = this.error;
        // Error is reset before the job starts, so any value left by an earlier invoke is gone by
        // the time the new job receives the same error and loading objects.
        error.setValue(null);
        HomeActionCoroutine2 job = new HomeActionCoroutine2(this.profile, this.input, this.items, this.snapshot, this.primaryField, this.secondaryField, error, loading, null);
        ad.j0_2.z(this.scope, null, null, job, 3);
        return yb.z_2.a;
    }
}
