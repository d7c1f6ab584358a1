package ec;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: the real class.
 * The app's lambdas override create(Object, cc.c_2); the real create hands on to it, with the
 * receiver and completion under the app's names.
 */
public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements cc.c_2 {
    public i(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public cc.c_2 create(Object value, cc.c_2 completion) {
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(named(value), cc.c_2.of(completion));
    }

    /** A real scope or flow collector under the name the app's lambdas cast to; a producer scope stays as it is. */
    @SuppressWarnings("unchecked")
    static Object named(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof kotlinx.coroutines.channels.SendChannel)) {
            return ad.g0_2.of((kotlinx.coroutines.CoroutineScope) value);
        }
        if (value instanceof kotlinx.coroutines.flow.FlowCollector) {
            return dd.j_2.of((kotlinx.coroutines.flow.FlowCollector<Object>) value);
        }
        return value;
    }
}
