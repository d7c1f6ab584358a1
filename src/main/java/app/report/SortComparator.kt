package app.report

import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.Visit
import entry.KeyedEntry

// `kind` выбирает поле для сравнения:
// 0 — первый элемент пары, 1 и 2 — doneAt истории, 3 — начало визита,
// 4 — создание совета, 5 — создание задачи, 6 и 7 — следующий срок задачи,
// 18 и 19 — doneAt истории, новые первыми (история задания), прочие — ключ записи.
class SortComparator(val kind: Int) : Comparator<Any?> {
    /**
     * Casts depend on kind, and a mismatched element type throws ClassCastException. Null values
     * sort first.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // The pair's first element must be an Int or null.
        0 -> compareValues((a as Pair<*, *>).first as Int?, (b as Pair<*, *>).first as Int?)
        // Kinds 1 and 2, and also 6 and 7, compare in the same way.
        1 -> compareValues((a as TaskHistory).doneAt, (b as TaskHistory).doneAt)
        2 -> compareValues((a as TaskHistory).doneAt, (b as TaskHistory).doneAt)
        3 -> compareValues((a as Visit).startedAt, (b as Visit).startedAt)
        4 -> compareValues((a as Tip).createdAt, (b as Tip).createdAt)
        5 -> compareValues((a as Task).createdAt, (b as Task).createdAt)
        6, 7 -> compareValues((a as Task).nextDueAt, (b as Task).nextDueAt)
        18, 19 -> compareValues((b as TaskHistory).doneAt, (a as TaskHistory).doneAt)
        else -> compareValues((a as KeyedEntry).key, (b as KeyedEntry).key)
    }
}
