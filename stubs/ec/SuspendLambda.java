package ec;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name. The app's lambdas under this
 * name override create(Object, cc.Continuation) and cast their completion to cc.Continuation.
 */
public abstract class SuspendLambda extends i implements cc.Continuation {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public cc.Continuation create(Object value, cc.Continuation completion) {
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public cc.c_2 create(Object value, cc.c_2 completion) {
        return create(value, cc.Continuation.of(completion));
    }
}
