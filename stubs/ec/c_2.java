package ec;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name: the real class. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements cc.c_2 {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
