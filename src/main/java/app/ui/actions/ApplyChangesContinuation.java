/*
 * Keeps the state of a suspended HomeComposables.loadPassportItem call between suspensions.
 * invokeSuspend stores the resumed value and marks resumeState, then calls loadPassportItem again
 * with only null and false besides this continuation.
 */
package app.ui.actions;

import coroutines.Continuation;
import repository.RepositoryProvider;
import runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyChangesContinuation extends ContinuationImpl {
    public MutableState visibleState;
    public Object result;
    public int resumeState;
    public boolean isLoading;
    public boolean isSaved;
    public RepositoryProvider repository;
    public String title;
    public String description;
    public MutableState dateState;

    public ApplyChangesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object completed) {
        this.result = completed;
        // OR-ing in Integer.MIN_VALUE sets just the top bit, leaving the lower bits of resumeState
        // unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return HomeComposables.loadPassportItem(false,
                null, null, null, false, null, null, this);
    }
}
