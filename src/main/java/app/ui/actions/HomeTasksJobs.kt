package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import kotlinx.coroutines.CoroutineScope

/** HomeTasksLoader's name for the task detail loads: [TaskDetailLoader] case [kind], the task and home in either order. */
class TaskStateJob(private val homeId: String, private val task: Task, private val state: MutableState<*>, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(task: Task, homeId: String, state: MutableState<*>, kind: Int) : this(homeId, task, state, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = TaskDetailLoader(kind, task, homeId, state as MutableState<Any?>).invoke(scope)
}

/** The task's home, loaded into [state]. */
class HomeStateJob(private val homeId: String, private val state: MutableState<*>) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (state as MutableState<Any?>).value = RepositoryProvider.syncRepository.getHomeById(homeId)
    }
}

/**
 * What only the home's owner acts on: kind 1 the task's history count (the delete dialog asks about it), kind 2 the
 * task's proposals waiting for the owner.
 */
class OwnedTaskStateJob(private val task: Task, private val homeId: String, private val state: MutableState<*>, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val sync = RepositoryProvider.syncRepository
        (state as MutableState<Any?>).value = if (kind == 1) sync.historyCount(task)
        else sync.loadProposalsOnce(homeId).filter { it.taskId == task.id && it.isPending() }
    }
}

/** HomeTasksLoader's and HomeCardsLambda's name for the list orders of [app.report.SortComparator]. */
typealias ListComparator = app.report.SortComparator
