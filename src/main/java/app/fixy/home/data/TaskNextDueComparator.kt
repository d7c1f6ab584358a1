/*
 * Orders tasks by nextDueAt, earliest first, in a new list.
 */
package app.fixy.home.data

fun List<TaskWithCategory>.sortedNextDueFirst(): List<TaskWithCategory> =
    sortedBy { it.task.nextDueAt }
