/*
 * Continuation that keeps the resumed result and re-enters GeofenceManager.fetchLocation with
 * itself.
 */
package app.core;

import ec.c_2;

public final class SuspendContinuation extends c_2 {

    public Object result;
    public int label;
    public final GeofenceManager owner;

    public SuspendContinuation(GeofenceManager owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, leaving its lower 31 bits unchanged, before handing
        // this object back to fetchLocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLocation(this);
    }
}
