/*
 * Holds the suspended state of HomeComposables.sendInitialMessages between resumptions. The fields
 * keep its locals across suspension points, and invokeSuspend re-enters that function with this
 * object.
 */
package app.ui.actions;

import cc.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import x7.RepositoryProvider;

public final class LoadEntriesContinuation extends ContinuationImpl {
    public String key;
    public int step;
    public int bits;
    public Object result;
    public NamedBase cache;
    public ac.c_2 channel;
    public Iterator entries;
    public long startTime;
    public RepositoryProvider repository;

    public LoadEntriesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so the function reads its state from this object and
        // not from the null arguments.
        this.bits |= Integer.MIN_VALUE;
        return HomeComposables.sendInitialMessages(null, null, null, null, this);
    }
}
