/*
 * Sorts the app's list items with one Comparator whose integer kind picks the item type and the
 * field to order by. Every branch casts both arguments to the type it expects, so using a kind
 * with other items throws ClassCastException. Each branch calls Kotlin's compareValues, which puts
 * null before any value. Passing (o, o1) sorts ascending. Swapping them to (o1, o) sorts
 * descending and moves nulls to the end.
 */
package app.ui.actions

import app.fixy.home.data.ChatThread
import app.fixy.home.data.Home
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.Proposal
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskWithCategory

import java.util.Comparator
import java.util.Locale

class ItemComparator(
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            0 -> return compareValues((o as ContractorState).sortKey, (o1 as ContractorState).sortKey)
            // Descending: the thread with the later lastAt comes first.
            1 -> return compareValues((o1 as ChatThread).lastAt, (o as ChatThread).lastAt)
            2 -> {
                val name = (o as Home).name
                // Lowercasing with Locale.ROOT makes the order case-insensitive and independent of
                // the device language, so "alpha" and "Alpha" compare equal.
                val locale = Locale.ROOT
                val s = name.lowercase(locale)
                val s1 = (o1 as Home).name.lowercase(locale)
                return compareValues(s, s1)
            }
            // Orders by the Triple's third element, which must be a Long or null.
            3 -> return compareValues((o as Triple<*, *, *>).third as Long?, (o1 as Triple<*, *, *>).third as Long?)
            4 -> return compareValues((o as Home).id, (o1 as Home).id)
            5 -> return compareValues(
                (o as TaskWithCategory).task.nextDueAt,
                (o1 as TaskWithCategory).task.nextDueAt,
            )
            6 -> return compareValues(
                (o as TaskWithCategory).task.nextDueAt,
                (o1 as TaskWithCategory).task.nextDueAt,
            )
            7 -> {
                val completedAt = (o1 as TaskWithCategory).task.completedAt
                // Descending by completion time, with null counted as 0, so unfinished tasks sort
                // after finished ones. For completedAt 100 against null, the code compares 0 with
                // 100 and puts the 100 task first.
                val l = completedAt?.toLong() ?: 0L
                val completedAt1 = (o as TaskWithCategory).task.completedAt
                return compareValues(l, completedAt1?.toLong() ?: 0L)
            }
            8 -> return compareValues((o1 as Proposal).createdAt, (o as Proposal).createdAt)
            9 -> {
                val proposal = o1 as Proposal
                val resolvedAt = proposal.resolvedAt
                // A proposal without resolvedAt falls back to its createdAt, and both proposals
                // then sort newest first.
                val l = resolvedAt?.toLong() ?: proposal.createdAt
                val proposal1 = o as Proposal
                val resolvedAt1 = proposal1.resolvedAt
                return compareValues(l, resolvedAt1?.toLong() ?: proposal1.createdAt)
            }
            10 -> return compareValues((o as TaskHistory).doneAt, (o1 as TaskHistory).doneAt)
            11 -> {
                val paidAt = (o as TaskHistory).paidAt
                // Ascending, with unpaid (null) entries read as 0, so they lead the list.
                val l = paidAt?.toLong() ?: 0L
                val paidAt1 = (o1 as TaskHistory).paidAt
                return compareValues(l, paidAt1?.toLong() ?: 0L)
            }
            // Descending on the pair's Double. A null second sorts last, because the swapped order
            // turns null-first into null-last.
            12 -> return compareValues((o1 as Pair<*, *>).second as Double?, (o as Pair<*, *>).second as Double?)
            13 -> return compareValues(
                ((o1 as Pair<*, *>).second as Triple<*, *, *>).first as Int?,
                ((o as Pair<*, *>).second as Triple<*, *, *>).first as Int?,
            )
            14 -> return compareValues((o1 as OwnExpense).createdAt, (o as OwnExpense).createdAt)
            15 -> return compareValues(
                (o as TaskWithCategory).task.nextDueAt,
                (o1 as TaskWithCategory).task.nextDueAt,
            )
            16 -> return compareValues((o1 as TaskHistory).doneAt, (o as TaskHistory).doneAt)
            17 -> return compareValues(
                (o1 as TaskWithCategory).task.createdAt,
                (o as TaskWithCategory).task.createdAt,
            )
            18 -> return compareValues((o1 as TaskHistory).doneAt, (o as TaskHistory).doneAt)
            19 -> return compareValues((o1 as TaskHistory).doneAt, (o as TaskHistory).doneAt)
            else -> return compareValues((o as Task).nextDueAt, (o1 as Task).nextDueAt)
        }
    }
}
