/*
 * Checks the sort order of each data list and how SortComparator's integer kind picks the field it
 * compares.
 */
package app.fixy.home.data

import app.report.SortComparator
import org.junit.Assert.assertEquals
import org.junit.Test

class ComparatorsTest {
    @Test
    fun listsSortByTheirOwnKeyAndDirection() {
        val invites = listOf(Invite(code = "a", createdAt = 1), Invite(code = "b", createdAt = 3), Invite(code = "c", createdAt = 2))
        // Descending createdAt 3, 2, 1 gives b, c, a.
        assertEquals(listOf("b", "c", "a"), invites.sortedWith(InvitesByCreatedAtDescending()).map { it.code })

        val members = listOf(TeamMember("1", "борис", 0), TeamMember("2", "Анна", 0), TeamMember("3", "Вера", 0))
        // The lower-case "борис" lands between "Анна" and "Вера", so names compare without regard
        // to case. A plain String compare would put it last.
        assertEquals(listOf("Анна", "борис", "Вера"), members.sortedWith(TeamMembersByDisplayName()).map { it.displayName })

        // Tasks come first by the earliest nextDueAt, while history and tips put the newest first.
        val tasks = listOf(3L, 1L, 2L).map { TaskWithCategory(Task(id = "t$it", nextDueAt = it), null, null, 0, 0) }
        assertEquals(listOf("t1", "t2", "t3"), tasks.sortedNextDueFirst().map { it.task.id })

        val history = listOf(1L, 3L, 2L).map { TaskHistory(id = "h$it", doneAt = it) }
        assertEquals(listOf("h3", "h2", "h1"), history.sortedByDoneAtDesc().map { it.id })
        val tips = listOf(1L, 3L).map { Tip(id = "p$it", createdAt = it) }
        assertEquals(listOf("p3", "p1"), tips.sortedByCreatedDesc().map { it.id })
    }

    @Test
    fun reportComparatorPicksItsFieldByKind() {
        val pairs = listOf(2 to "b", null to "n", 1 to "a")
        // With kind 0 the pairs sort by their Int with null first: null, 1, 2 gives n, a, b.
        assertEquals(listOf("n", "a", "b"), pairs.sortedWith(SortComparator(0)).map { it.second })
        val tasks = listOf(Task(id = "x", createdAt = 2, nextDueAt = 1), Task(id = "y", createdAt = 1, nextDueAt = 2))
        // Kind 5 orders by createdAt (y=1 before x=2) and kind 6 by nextDueAt (x=1 before y=2).
        // The two kinds give opposite orders for the same list.
        assertEquals(listOf("y", "x"), tasks.sortedWith(SortComparator(5)).map { it.id })
        assertEquals(listOf("x", "y"), tasks.sortedWith(SortComparator(6)).map { it.id })
    }
}
