/*
 * Zero-argument action that dispatches on kind to a HomeViewModel: it resets state, signs out, or
 * starts a background job in the view model's scope. The job kinds read the current session first
 * and do nothing without one. Every path returns core.Unit.INSTANCE.
 */
package app.ui.actions;

/**
 * Zero-argument action on HomeViewModel selected by kind. Kinds 0 and 1 both clear pendingItem.
 * Kinds 2 and 4, and any kind above 6, sign out.
 */
public final class ViewModelAction implements functions.Function0 {
    public final int kind;
    public final viewmodel.HomeViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.pendingItem.setValue(null);
                break;
            case 1:
                this.viewModel.pendingItem.setValue(null);
                break;
            case 2:
                this.viewModel.signOut();
                break;
            case 3: {
                viewmodel.HomeViewModel viewModel = this.viewModel;
                // The session is read once, when the action runs, and that same value is handed to
                // the launched job.
                account.Session session = viewModel.sessionStore.getCurrentSession();
                // Only launch the job when a session is available.
                if (session != null) {
                    // launch returns without waiting for the job, so invoke finishes before the
                    // work does.
                    coroutines.Builders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new runtime.SuspendTask(viewModel, session, null, 23), 3);
                }
                return core.Unit.INSTANCE;
            }
            case 4:
                this.viewModel.signOut();
                break;
            case 5: {
                viewmodel.HomeViewModel viewModel = this.viewModel;
                account.Session session = viewModel.sessionStore.getCurrentSession();
                if (session != null) {
                    // Same pattern as kind 3, but with a viewmodel.SessionJob.
                    coroutines.Builders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new viewmodel.SessionJob(viewModel, session, null, 0), 3);
                }
                return core.Unit.INSTANCE;
            }
            case 6: {
                viewmodel.HomeViewModel viewModel = this.viewModel;
                account.Session session = viewModel.sessionStore.getCurrentSession();
                if (session != null) {
                    // Same pattern again, launching a foundation.SessionTask.
                    coroutines.Builders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new foundation.SessionTask(viewModel, session, null, 5), 3);
                }
                return core.Unit.INSTANCE;
            }
            // Negative kinds land here as well.
            default:
                this.viewModel.signOut();
                break;
        }
        return core.Unit.INSTANCE;
    }

    public ViewModelAction(viewmodel.HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
