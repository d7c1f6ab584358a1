package dd;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for kotlinx.coroutines.flow.Flow under its R8 name: a subtype of the real one whose
 * collect takes the collector and continuation under the app's names.
 */
public interface i extends kotlinx.coroutines.flow.Flow<Object> {
    Object collect(j_2 collector, cc.c_2 continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collect(j_2.of((FlowCollector<Object>) collector), cc.c_2.of(continuation));
    }
}
