/*
 * A no-argument action that clears or keeps a draft state, then launches a TaskCompletionAction in
 * the stored scope. The two constructors differ in how the three states are ordered and in the
 * mode number passed.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import app.fixy.home.data.Task;

public final class LoadTaskAction implements nc.a_2 {
    /**
     * Fixed by the constructor used: 0 when draftState is the second argument, 1 when it is the
     * fifth.
     */
    public final int kind;
    public final ad.g0_2 scope;
    public final Home home;
    public final Task task;
    public final boolean wasEdited;
    public final g2.a1_2 draftState;
    public final g2.a1_2 saveState;
    public final g2.a1_2 deleteState;

    public LoadTaskAction(ad.g0_2 coroutineScope, g2.a1_2 mutableState, Home home, Task task, boolean z, g2.a1_2 mutableState2, g2.a1_2 mutableState3) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.draftState = mutableState;
        this.home = home;
        this.task = task;
        this.wasEdited = z;
        this.saveState = mutableState2;
        this.deleteState = mutableState3;
    }

    public LoadTaskAction(ad.g0_2 coroutineScope, Home home, Task task, boolean z, g2.a1_2 mutableState, g2.a1_2 mutableState2, g2.a1_2 mutableState3) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.home = home;
        this.task = task;
        this.wasEdited = z;
        this.draftState = mutableState;
        this.saveState = mutableState2;
        this.deleteState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                g2.a1_2 mutableState = this.draftState;
                // Kind 0 clears draftState first, then passes saveState, draftState and
                // deleteState in that order with mode 1.
                mutableState.setValue(null);
                ad.j0_2.z(this.scope, null, null, new TaskCompletionAction(this.home, this.task, this.wasEdited, this.saveState, mutableState, this.deleteState, null, 1), 3);
                return yb.z_2.a;
            default:
                // Kind 1 leaves draftState untouched and passes draftState, saveState and
                // deleteState with mode 0, so the states reach TaskCompletionAction in different
                // positions than in kind 0.
                ad.j0_2.z(this.scope, null, null, new TaskCompletionAction(this.home, this.task, this.wasEdited, this.draftState, this.saveState, this.deleteState, null, 0), 3);
                return yb.z_2.a;
        }
    }
}
