/*
 * Builds a draft Deadline one period after a given time and writes it into a state holder when
 * invoked. The draft is tied to the profile's active home id, unless the check on that id clears
 * it.
 */
package app.ui.actions;

import app.fixy.home.data.Deadline;
import app.fixy.home.data.UserProfile;
import app.report.DateUtilsKt;
import java.util.List;
import nc.Function0;
import yb.Unit;

public final class CreateDeadlineAction implements Function0 {
    public final long millis;
    public final UserProfile profile;
    public final g2.a1_2 deadlineState;

    public CreateDeadlineAction(long millis, UserProfile profile, g2.a1_2 deadlineState) {
        this.millis = millis;
        this.profile = profile;
        this.deadlineState = deadlineState;
    }

    @Override
    public final Object invoke() {
        List monthNames = DateUtilsKt.getMonthNamesRu();
        // DatePeriod(0, 1, 0) is zero years, one month and zero days, and it is applied to millis
        // through addPeriod.
        long startDate = DateUtilsKt.addPeriod(millis, new kotlinx.datetime.DatePeriod(0, 1, 0));
        String activeHomeId = profile.getActiveHomeId();
        // When the wc.j_2.Y check holds for the id, the draft is stored with a null home id
        // instead of that value.
        if (wc.j_2.Y(activeHomeId)) {
            activeHomeId = null;
        }
        // The draft has empty strings in its first two fields, kind OTHER, no repeat, currency
        // "RUB" and the computed start date.
        Deadline deadline = new Deadline("", "", app.fixy.home.data.DeadlineKind.OTHER, null, startDate, app.fixy.home.data.DeadlineRepeat.NONE, 7, null, "RUB", null, null, activeHomeId, null, null, null, false, 0L, null, null);
        // Setting the value is the only effect of this action, so observers of deadlineState
        // receive the new draft.
        deadlineState.setValue(deadline);
        return Unit.INSTANCE;
    }
}
