/*
 * Holds the resume state for HomeComposables.loadClientHomes. On resume it stores the incoming
 * result, sets the top bit of labelBits, and calls loadClientHomes again with this continuation as
 * the only non-null argument.
 */
package app.ui.actions;

import cc.Continuation2;
import ec.ContinuationBase;
import runtime.MutableState;

/**
 * Continuation state for HomeComposables.loadClientHomes.
 */
public final class SuspendContinuation2 extends ContinuationBase {
    public MutableState errorHolder;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object arg2) {
        this.result = arg2;
        this.labelBits |= Integer.MIN_VALUE;
        return HomeComposables.loadClientHomes(null, null, this);
    }

    public SuspendContinuation2(Continuation2 continuation) {
        super(continuation);
    }
}
