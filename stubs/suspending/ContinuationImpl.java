package suspending;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a made-up name. */
public abstract class ContinuationImpl extends ec.c_2 {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
