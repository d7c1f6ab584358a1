/*
 * Resumes a suspended emit on b1.StateCollector: invokeSuspend keeps the incoming result, marks
 * label and calls emit again, passing null and itself.
 */
package app.ui.actions;

public final class CollectContinuation extends ec.c_2 {
    public final b1.StateCollector collector;
    public int label;
    public Object result;

    public CollectContinuation(b1.StateCollector stateCollector, cc.c_2 continuation) {
        super(continuation);
        this.collector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the rest, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
