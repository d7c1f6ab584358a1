/*
 * Suspend block that refreshes the profile through the view model and then reloads members using
 * the current filter, sort and status states.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import viewmodel.HomeViewModel

internal class SaveProfileCoroutine(
    private val viewModel: HomeViewModel,
    private val isRefresh: Boolean,
    private val profile: UserProfile,
    private val selectedDate: String?,
    private val filter: MutableState<*>,
    private val sortOrder: MutableState<*>,
    private val statusFilter: MutableState<*>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Both calls are awaited in sequence, so loadMembers starts only after refreshProfile
        // returns; it receives the profile captured when this object was built.
        viewModel.refreshProfile()
        loadMembers(
            isRefresh,
            profile,
            RepositoryProvider,
            selectedDate,
            filter,
            sortOrder,
            statusFilter,
        )
    }
}
