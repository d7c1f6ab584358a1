/*
 * Resolves a task id by searching every home of the profile at once, then takes one of two paths.
 * If a home has the task, it launches one loader job per state and does not wait for them. If no
 * home has it, it gathers and sorts the matching history entries from all homes. The class is a
 * suspend `(CoroutineScope) -> Any`, so it can be passed as a coroutine block.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import history.HomeHistoryJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import tasks.TaskLookupJob

/**
 * Looks the task up in every home of the profile. When it is found, the jobs that fill the
 * task's states are started; otherwise only the matching history entries of all homes are shown.
 */
class HomeTasksLoader(
    private val profile: UserProfile,
    private val task: MutableState<Task?>,
    private val loading: MutableState<Boolean>,
    private val notes: MutableState<*>,
    private val taskHistory: MutableState<*>,
    private val members: MutableState<*>,
    private val chatMessages: MutableState<*>,
    private val attachments: MutableState<*>,
    private val links: MutableState<*>,
    private val reminders: MutableState<*>,
    private val sharedLinks: MutableState<*>,
    private val ownerProfile: MutableState<*>,
    private val completionReview: MutableState<*>,
    private val historyItems: MutableState<List<TaskHistory>>,
    private val taskId: String
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        // Starts one concurrent lookup per home id in the caller's scope. If homeIds is empty, the
        // list is empty and the code below falls back to `Pair(null, null)`.
        val lookups = profile.homeIds.map {
            scope.async(block = TaskLookupJob(it, taskId, 16))
        }
        // The first home that knows the task wins.
        val found = lookups.awaitAll().firstOrNull { it.first != null } ?: Pair(null, null)
        val foundTask = found.first
        val homeId = found.second
        // The task is written even when it is null, so a failed lookup clears any task shown
        // before.
        task.value = foundTask
        // `loading` is set to false only on this path; the history path below leaves it as it is.
        if (foundTask != null && homeId != null) {
            loading.value = false
            // These launches are started and not awaited; each fills its own state on its own
            // schedule.
            scope.launch(block = HomeStateJob(homeId, notes))
            scope.launch(block = TaskStateJob(homeId, foundTask, taskHistory, 2))
            scope.launch(block = TaskStateJob(foundTask, homeId, members, 3))
            scope.launch(block = TaskStateJob(homeId, foundTask, chatMessages, 4))
            scope.launch(block = TaskStateJob(homeId, foundTask, attachments, 5))
            scope.launch(block = TaskStateJob(homeId, foundTask, links, 6))
            scope.launch(block = TaskStateJob(homeId, foundTask, reminders, 7))
            // The shared links, owner profile and completion review are loaded only for a home the
            // profile owns.
            if (profile.ownsHome(homeId)) {
                scope.launch(block = OwnedTaskStateJob(foundTask, homeId, sharedLinks, 1))
                scope.launch(block = TaskStateJob(foundTask, homeId, ownerProfile, 0))
                scope.launch(block = OwnedTaskStateJob(foundTask, homeId, completionReview, 2))
            }
            // Returns the Job of the history launch, not its result.
            return scope.launch(block = TaskStateJob(homeId, foundTask, historyItems, 1))
        }
        // Fallback path: fetches every home's history at the same time, since no home has the
        // task.
        val histories = profile.homeIds.map {
            scope.async(block = HomeHistoryJob(it, 14))
        }
        // Merges all homes' histories and keeps only entries for this task before sorting.
        // Example: homes with 3 and 2 entries, one match each, give a sorted list of 2.
        historyItems.value = histories.awaitAll()
            .flatten()
            .filter { it.taskId == taskId }
            .sortedWith(ListComparator(19))
        return Unit
    }
}
