/*
 * Continuation for the suspend function VehicleScreens.loadVehicleData. Each resumption stores the
 * incoming result, marks flags, and calls that function again with this object. The public fields
 * (three states, two ids, a repository, two booleans and a profile) are open for that function to
 * read and write.
 */
package app.ui.actions;

import app.fixy.home.data.UserProfile;

public final class TaskStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public runtime.MutableState para2;
    public runtime.MutableState para3;
    public runtime.MutableState para4;
    public String homeId;
    public String taskId;
    public repository.RepositoryProvider filter;
    public boolean isLoading;
    public boolean isSaving;
    public UserProfile profile;

    @Override
    public final Object invokeSuspend(Object p0) {
        // Stored before re-entry so the resumed call can read it from this object.
        this.result = p0;
        // The sign bit marks this call as a resumption of the suspended function.
        this.flags |= Integer.MIN_VALUE;
        return VehicleScreens.loadVehicleData(false, null, null, null, false, null, null, null, null, this);
    }

    public TaskStateContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
