package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip

/**
 * Written from WorkerTasksContent's call: a worker's card body. The name row (a tap hands the name to [onSelect] when
 * [expandable]), the count of done tasks, the tips promised and the rest, and, when [isExpanded], the tasks.
 * [selectedTip] is handed in by the caller; no tip row is drawn here, so it is left as it is.
 */
@Composable
fun WorkerSection(expandable: Boolean, onSelect: (String) -> Unit, name: String, isExpanded: Boolean, tasks: List<TaskHistory>,
                  currency: String, promisedTotal: Double, remainingTotal: Double, selectedTip: MutableState<Tip?>) {
    Column {
        Text("👷 $name (${tasks.size})", modifier = if (expandable) Modifier.clickable { onSelect(name) } else Modifier)
        if (promisedTotal > 0.0) Text("Обещано: ${formatMoney(currency, promisedTotal)}")
        if (remainingTotal > 0.0) Text("Чаевые: ${formatMoney(currency, remainingTotal)}")
        if (isExpanded) tasks.forEach { Text(it.taskTitle) }
    }
}
