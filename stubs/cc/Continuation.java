package cc;

/** Stand-in for kotlin.coroutines.Continuation under a made-up name. of() hands any continuation on under this name. */
public interface Continuation extends cc.c_2 {

    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation instanceof Continuation) return (Continuation) continuation;
        cc.c_2 named = cc.c_2.of(continuation);
        return new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return named.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                named.resumeWith(result);
            }
        };
    }
}
