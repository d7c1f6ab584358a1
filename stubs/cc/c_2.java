package cc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlin.coroutines.Continuation under its R8 name. of() hands any real continuation
 * on under this name, so code that casts to cc.c_2 takes the ones kotlinx hands in.
 */
public interface c_2 extends Continuation<Object> {

    @SuppressWarnings("unchecked")
    static c_2 of(Continuation<?> continuation) {
        return continuation instanceof c_2 ? (c_2) continuation : new Of((Continuation<Object>) continuation);
    }

    final class Of implements c_2 {
        private final Continuation<Object> delegate;

        Of(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
