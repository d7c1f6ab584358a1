/*
 * Orders tasks by nextDueAt, earliest first; ties keep their order.
 */
package app.fixy.home.data

fun List<TaskWithCategory>.sortedForHome(): List<TaskWithCategory> =
    sortedBy { it.task.nextDueAt }
