/*
 * On resume, stores the result, sets the sign bit of suspendFlags and re-enters
 * StringUtils.fetchItems with itself as the continuation.
 */
package app.ui.actions;

import app.repository.RepositoryProvider;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation extends ec.c_2 {
    public RepositoryProvider repository;
    public String query;
    public List items;
    public Iterator iterator;
    public Object result;
    public int suspendFlags;

    public SuspendContinuation(cc.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the suspended call is being resumed.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Only this object is passed; the other three arguments are null.
        return StringUtils.fetchItems(null, null, null, this);
    }
}
