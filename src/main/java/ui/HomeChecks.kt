package ui

import android.content.Context
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task

/** The checks HomeCoroutine runs before a save (kind 7). */
object HomeChecks {
    /** The home's open tasks that [items] (the tasks about to be saved) repeat by title; a failed load finds none. */
    suspend fun findConflicts(context: Context, homeId: String, items: List<Any?>): Collection<Any?> {
        val titles = items.filterIsInstance<Task>().filter { it.id.isEmpty() }.map { it.title.trim().lowercase() }.toSet()
        if (titles.isEmpty()) return emptyList()
        val existing = runCatching { RepositoryProvider.syncRepository.loadTasksOnceForHome(homeId) }.getOrDefault(emptyList())
        return existing.map { it.task }.filter { !it.isCompleted && it.title.trim().lowercase() in titles }
    }
}
