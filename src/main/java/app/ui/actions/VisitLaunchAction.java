/*
 * When invoked, builds a VisitTimeUpdate from the visit, the start time and the three mutable
 * states, passes it with scope to ad.j0_2.z, and then calls onDone. onDone runs as soon as z
 * returns; nothing here waits for the update's own work, so that work may still be pending when
 * onDone runs. The same three states are handed to every update this action creates, one per
 * invocation.
 */
package app.ui.actions;

import app.fixy.home.data.Visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisitLaunchAction implements nc.Function0 {
    public final ad.g0_2 scope;
    public final Function0 onDone;
    public final Visit visit;
    public final long startTime;
    public final g2.a1_2 dataState;
    public final g2.a1_2 pendingState;
    public final g2.a1_2 errorState;

    public VisitLaunchAction(ad.g0_2 coroutineScope, Function0 function0, Visit visit, long j, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3) {
        this.scope = coroutineScope;
        this.onDone = function0;
        this.visit = visit;
        this.startTime = j;
        this.dataState = mutableState;
        this.pendingState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke() {
        VisitTimeUpdate update = new VisitTimeUpdate(this.visit, this.startTime, this.dataState, this.pendingState, this.errorState, null);
        ad.j0_2.z(this.scope, null, null, update, 3);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
