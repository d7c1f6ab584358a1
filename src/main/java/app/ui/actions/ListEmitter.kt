/*
 * Emits one combined array of flow values to the collector, either as a list of pairs or as a
 * single status chosen by mode.
 */
package app.ui.actions

import app.status.IdleStatus
import app.status.Status
import kotlinx.coroutines.flow.FlowCollector

/** Отдаёт объединённые значения потоков: списком или первым статусом, отличным от IdleStatus. */
class ListEmitter(
    private val mode: Int,
    private val collector: FlowCollector<Any?>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(values: Array<*>) {
if (mode == 0) {
    collector.emit((values as Array<Pair<*, *>>).toList())
} else {
    // An empty array, or one holding only IdleStatus, emits IdleStatus.
    val first = (values as Array<Status>).firstOrNull { it != IdleStatus } ?: IdleStatus
    collector.emit(first)
}
    }
}
