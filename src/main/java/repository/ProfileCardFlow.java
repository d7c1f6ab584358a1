package repository;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** A flow (a person's public card, the deadlines, the vehicles) under the flow type the compiled callers cast to (dd.i). */
public final class ProfileCardFlow implements dd.i {
    private final Flow<?> flow;

    public ProfileCardFlow(Flow<?> flow) { this.flow = flow; }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(dd.j_2 collector, cc.c_2 continuation) {
        return ((Flow<Object>) flow).collect(collector, (Continuation) continuation);
    }
}
