/*
 * Reacts to a Boolean change for one person. True stores a yb.j_2 pair of the person id and name
 * in selectedState. False stores the result of zb.c0_2.y applied to the pending set and the id,
 * then launches a TaskActionCoroutine on scope. That coroutine gets the team id, person id,
 * pending holder, owner flag, profile, and the error and result holders.
 */
package app.ui.actions;

import app.fixy.home.data.PublicProfile;
import app.fixy.home.data.UserProfile;

import java.util.Set;

public final class PersonCallback implements nc.Function1 {
    public final String personId;
    public final PublicProfile person;
    public final ad.g0_2 scope;
    public final g2.a1_2 selectedState;
    public final g2.a1_2 pendingState;
    public final String teamId;
    public final boolean isOwner;
    public final UserProfile profile;
    public final g2.a1_2 errorState;
    public final g2.a1_2 resultState;

    public PersonCallback(ad.g0_2 scope, PublicProfile person, UserProfile profile, g2.a1_2 selectedState,
            g2.a1_2 pendingState, g2.a1_2 errorState, g2.a1_2 resultState, String personId, String teamId,
            boolean isOwner) {
        this.personId = personId;
        this.person = person;
        this.scope = scope;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.teamId = teamId;
        this.isOwner = isOwner;
        this.profile = profile;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object checkedArg) {
        // A null argument throws NullPointerException on unboxing.
        boolean checked = (Boolean) checkedArg;
        String personId = this.personId;
        if (checked) {
            String name = person.getName();
            // This path only records the selection; no coroutine is launched.
            yb.j_2 selection = new yb.j_2(personId, name);
            selectedState.setValue(selection);
        } else {
            g2.a1_2 pendingState = this.pendingState;
            // The new set is stored before the launch, and the coroutine receives this same holder
            // rather than a copy of the set.
            pendingState.setValue(zb.c0_2.y((Set) pendingState.getValue(), personId));
            TaskActionCoroutine coroutine = new TaskActionCoroutine(teamId, personId, pendingState, isOwner, profile,
                    errorState, resultState);
            ad.j0_2.z(scope, null, null, coroutine, 3);
        }
        return yb.Unit.INSTANCE;
    }
}
