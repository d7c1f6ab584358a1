package ec;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name. */
public abstract class SuspendLambda extends i {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
