/*
 * On resume it stores the result, sets the top bit of label, and calls collector.emit again with
 * null and itself, returning whatever emit returns.
 */
package app.ui.actions;

public final class CollectContinuation3 extends ec.c_2 {
    public Object result;
    public int label;
    public final HomeOwnerFilter collector;

    public CollectContinuation3(HomeOwnerFilter collector, cc.c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
