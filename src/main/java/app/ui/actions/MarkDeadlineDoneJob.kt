/*
 * Marks a deadline as done for the profile's uid. It is shaped as a suspend `(CoroutineScope) ->
 * Unit`, so it can be passed straight to `launch`.
 */
package app.ui.actions

import app.fixy.home.data.Deadline
import app.fixy.home.data.DeadlinesRepository
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import providers.RepositoryProvider

/** Marks the deadline as done for the profile's user; a failure is swallowed. */
class MarkDeadlineDoneJob(
    private val profile: UserProfile,
    private val deadline: Deadline,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The repository lookup sits inside `runCatching` too, so a failure to get the
            // repository is caught as well. `runCatching` also catches CancellationException, and
            // the Result is dropped.
            0 -> runCatching {
                val repository: DeadlinesRepository = RepositoryProvider.deadlines()
                repository.markDone(profile.uid, deadline)
            }
            else -> runCatching {
                val repository: DeadlinesRepository = RepositoryProvider.deadlines()
                repository.markDone(profile.uid, deadline)
            }
        }
    }
}
