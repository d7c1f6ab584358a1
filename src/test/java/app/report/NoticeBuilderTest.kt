/*
 * Checks that buildNotices makes at most one notice per group, always in this order: needs
 * attention (the only one flagged true), no visit date, and due soon. Each notice's wording
 * changes once a group holds several tasks. Only tasks whose assignee matches the given name,
 * regardless of case, are counted.
 */
package app.report

import app.fixy.home.data.Task
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

class NoticeBuilderTest {
    @Before
    fun zone() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))

    /**
     * A fixed "now" in Moscow, so the due offsets below are exact.
     */
    private val now = ZonedDateTime.of(2024, 5, 10, 12, 0, 0, 0, ZoneId.of("Europe/Moscow")).toInstant().toEpochMilli()
    private val day = 86_400_000L

    /**
     * Tasks default to the default assignee with no visit-date request, so each test only sets
     * what matters.
     */
    private fun task(title: String, due: Long, who: String = "Иван", created: Long = 0L, needsDate: Boolean = false) =
        Task(title = title, nextDueAt = due, assigneeName = who, createdAt = created, needsVisitDate = needsDate)

    @Test
    fun oneNoticePerGroupInOrder() {
        // The task assigned to someone else is dropped. The task due in 30 days makes no notice.
        val tasks = arrayListOf(
            task("Поверка счётчиков", now + 5 * day),
            task("Чужая задача", now, who = "Анна"),
            task("Замок", 0L, created = 2L, needsDate = true),
            task("Котёл", now + day + 3_600_000L),
            task("Окна", now + 30 * day),
        )
        // One day and one hour ahead is already in the attention group, while five days ahead is
        // in the due-soon group.
        assertEquals(
            listOf(
                Notice(true, "Срок на подходе: Котёл"),
                Notice(false, "Поставьте дату визита: Замок"),
                Notice(false, "Срок подходит: Поверка счётчиков"),
            ),
            NoticeBuilder.buildNotices(tasks, "иван", now),
        )
    }

    @Test
    fun groupsOfSeveralNameTheFirst() {
        // Due now and two days overdue both need attention. Both tasks lacking a visit date have
        // nextDueAt 0 and differ only in createdAt. Seven and three days ahead are both due soon.
        val tasks = arrayListOf(
            task("Фильтр", now), task("Кран", now - 2 * day),
            task("Замок", 0L, created = 5L, needsDate = true), task("Дверь", 0L, created = 1L, needsDate = true),
            task("Крыша", now + 7 * day), task("Сад", now + 3 * day),
        )
        // The group's first-named task is the earliest due, or, for missing visit dates, the
        // earliest created. Here that is created 1 before created 5, and 3 days before 7.
        assertEquals(
            listOf(
                Notice(true, "2 задач требуют внимания. Ближайшая: Кран"),
                Notice(false, "У 2 заказов не назначена дата визита. Начните с: Дверь"),
                Notice(false, "Срок подходит у 2 задач. Ближайшая: Сад"),
            ),
            NoticeBuilder.buildNotices(tasks, "Иван", now),
        )
        // Eight days ahead is outside the due-soon group, so there are no notices at all.
        assertEquals(emptyList<Notice>(), NoticeBuilder.buildNotices(arrayListOf(task("Окна", now + 8 * day)), "Иван", now))
    }
}
