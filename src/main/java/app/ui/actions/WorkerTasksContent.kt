package app.ui.actions

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.report.TextNormalizer

/**
 * Рендерит карточку исполнителя с его задачами и связанными чаевыми.
 *
 * @param tasks полный список выполненных задач (фильтруется по имени исполнителя)
 * @param tips полный список чаевых (фильтруется по имени исполнителя)
 * @param expandedWorkers множество нормализованных имён исполнителей с
 * раскрытыми задачами
 */
class WorkerTasksContent(
    private val tasks: ArrayList<TaskHistory>,
    private val tips: ArrayList<Tip>,
    private val expandedWorkers: MutableState<Set<String>>,
    private val expandable: Boolean,
    private val onSelect: (String) -> Unit,
    private val currency: String,
    private val selectedTip: MutableState<Tip?>,
) : @Composable (String, Modifier) -> Unit {

    @Composable
    override fun invoke(
        name: String,
        mod: Modifier,
    ) {
        // Names are compared with TextNormalizer rather than ==, so a task counts for this worker
        // when the two names are equal after normalization.
        val workerTasks = tasks.filter {
            TextNormalizer.equalsNormalized(it.workerName, name)
        }
        val workerTips = tips.filter {
            TextNormalizer.equalsNormalized(it.workerName, name)
        }
        // The lookup key is normalized the same way as the names stored in expandedWorkers; a raw
        // name could miss its entry.
        val isExpanded = TextNormalizer.normalizeWorkerName(name) in expandedWorkers.value
        val promised = workerTips.filter { it.promised }
        val promisedTotal = promised.fold(0.0) { acc, tip -> acc + tip.amount }
        // Unpromised tips total. For tips of 100 and 50 with the 50 promised, promisedTotal is 50
        // and this is 100. With no tips both totals are 0.0.
        val remainingTotal = workerTips.fold(0.0) { acc, tip -> acc + tip.amount } - promisedTotal

        Card(modifier = mod) {
            WorkerSection(
                expandable,
                onSelect,
                name,
                isExpanded,
                workerTasks,
                currency,
                promisedTotal,
                remainingTotal,
                selectedTip,
            )
        }
    }
}
