package app.ui.actions

import app.fixy.home.data.Task

/**
 * What follows a save that TaskSaveHandler wraps (its five values are TaskSaveAction's, which adds a purchase item to
 * the task; the shopping list's add form builds it). No line tells what onSaved does with the new flag, the home ids and
 * the fifth value, so it does nothing more.
 */
object TaskEditing {
    @Suppress("UNUSED_PARAMETER")
    fun onSaved(isNew: Boolean, homeIds: List<String>, scope: ad.CoroutineScope, task: Task, fifth: String?) {}
}
