/*
 * Turns one worker's tasks into at most three notices: overdue or near-due tasks, tasks still
 * waiting for a visit date, then tasks due within a week. Tasks waiting for a visit date never
 * enter the due-date groups, and tasks due later get no notice.
 */
package app.report

import app.fixy.home.data.Task
import app.fixy.home.data.isAssignedTo

object NoticeBuilder {
    fun buildNotices(
        tasks: List<Task>,
        workerName: String,
        now: Long,
    ): List<Notice> {
        // Both bounds keep now's time of day, while due dates are cut to day start. At Monday
        // 15:00, a task due Tuesday at 18:00 starts Tuesday 00:00, which is not after Tuesday
        // 15:00, so it counts as urgent.
        val tomorrow = addDays(now, 1)
        val horizon = addDays(now, 7)

        val mine = tasks.filter { it.isAssignedTo(workerName) }
        // Oldest task first by creation time, so it is named first.
        val unscheduled = mine.filter { it.waitsForVisitDate }.sortedWith(SortComparator(5))
        val dated = mine.filterNot { it.waitsForVisitDate }
        // Earlier days pass too, so overdue tasks are urgent; they sort earliest and are named
        // first.
        val urgent = dated.filter { dayStartMillis(it.nextDueAt) <= tomorrow }.sortedWith(SortComparator(6))
        val upcoming = dated.filter {
            val s = dayStartMillis(it.nextDueAt); s > tomorrow && s <= horizon
        }.sortedWith(SortComparator(7))

        // Only the first notice is flagged urgent.
        return buildList {
            if (urgent.isNotEmpty()) {
                val first = urgent.first().title
                add(
                    Notice(
                        true,
                        if (urgent.size == 1) "Срок на подходе: $first"
                        else "${urgent.size} задач требуют внимания. Ближайшая: $first"
                    )
                )
            }
            if (unscheduled.isNotEmpty()) {
                val first = unscheduled.first().title
                add(
                    Notice(
                        false,
                        if (unscheduled.size == 1) "Поставьте дату визита: $first"
                        else "У ${unscheduled.size} заказов не назначена дата визита. Начните с: $first"
                    )
                )
            }
            if (upcoming.isNotEmpty()) {
                val first = upcoming.first().title
                add(
                    Notice(
                        false,
                        if (upcoming.size == 1) "Срок подходит: $first"
                        else "Срок подходит у ${upcoming.size} задач. Ближайшая: $first"
                    )
                )
            }
        }
    }
}
