/*
 * Continuation for a suspending emit on UpdateCollector. On resumption it stores the result, sets
 * the top bit of stateFlags and calls emit again, passing itself.
 */
package app.ui.actions;

public final class CollectContinuation2 extends ec.c_2 {
    public Object result;
    public int stateFlags;
    public final UpdateCollector collector;

    public CollectContinuation2(UpdateCollector collector, cc.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.stateFlags = this.stateFlags | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
