package continuation;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a made-up name. */
public abstract class BaseContinuation extends ec.c_2 {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
