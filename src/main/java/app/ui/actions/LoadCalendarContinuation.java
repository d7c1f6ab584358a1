/*
 * Keeps the state of a suspended HomeComposables.loadInvitesAndTeam call across suspensions.
 * invokeSuspend records the resumed value, marks resumeState, and calls the function again with
 * null for every argument except this continuation.
 */
package app.ui.actions;

import coroutines.Continuation;
import repository.RepositoryProvider;
import runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCalendarContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public RepositoryProvider repository;
    public MutableState dateState;
    public MutableState eventsState;
    public String title;
    public MutableState timeState;

    public LoadCalendarContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object completed) {
        this.result = completed;
        // Only the top bit is set; the lower bits of resumeState stay as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return HomeComposables.loadInvitesAndTeam(null, null, null,
                null, null, this);
    }
}
