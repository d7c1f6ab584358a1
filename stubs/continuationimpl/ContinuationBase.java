package continuationimpl;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a made-up name. */
public abstract class ContinuationBase extends ec.c_2 {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
