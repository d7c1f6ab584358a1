/*
 * Orders history entries with the latest doneAt first.
 */
package app.fixy.home.data

fun List<TaskHistory>.sortedByDoneAtDesc(): List<TaskHistory> =
    sortedByDescending { it.doneAt }
