/*
 * Zero-argument click action with two modes chosen by kind. Mode 0 opens the chat for a task
 * thread, and mode 1 toggles a home in the multi-selection held by HomeViewModel. The constructors
 * store their arguments in shared Object slots, and invoke casts them back according to the kind.
 */
package app.ui.actions;

import app.fixy.home.data.Home;
import app.fixy.home.data.TaskThread;

import java.util.LinkedHashSet;
import java.util.Set;

public final class HomeSelectionAction implements functions.Function0 {
    public final int kind;
    public final Object target;
    public final boolean isSelected;
    public final Object home;
    public final Object state;

    public HomeSelectionAction(TaskThread thread, boolean isSelected, navigation.NavController navController, runtime.MutableState chatState) {
        this.kind = 0;
        this.target = thread;
        this.isSelected = isSelected;
        this.home = navController;
        this.state = chatState;
    }

    public HomeSelectionAction(boolean isSelected, Set selectedIds, Home home, viewmodel.HomeViewModel viewModel) {
        this.kind = 1;
        this.isSelected = isSelected;
        this.target = selectedIds;
        this.home = home;
        this.state = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The route is built from the thread's home id and task id at click time, and
                // isSelected is forwarded to navigateToChat unchanged.
                HomeScreenKt3.navigateToChat(this.isSelected, (navigation.NavController)this.home, (runtime.MutableState)this.state, new TaskRoute(((TaskThread)this.target).getHomeId(), ((TaskThread)this.target).getTaskId()));
                return core.Unit.INSTANCE;
            default:
                Home home = (Home)this.home;
                Set selectedIds = (Set)this.target;
                // Adding an id that is already selected, or removing one that is absent, leaves
                // the set's contents as they were; the view model receives the computed set either
                // way.
                String id = home.getId();
                // Adds or removes the home from the selection depending on the new state.
                LinkedHashSet set = this.isSelected ? collections.SetsKt.plus(selectedIds, id) : collections.SetsKt.minus(selectedIds, id);
                ((viewmodel.HomeViewModel)this.state).setHomeViewSelection(set);
                return core.Unit.INSTANCE;
        }
    }
}
