package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.core.FixyClock
import app.fixy.home.data.Task

/** The worker a task card names: tasks keep their assignee by name. */
val Task.workerId: String get() = assigneeName.orEmpty()

/** TaskItemCard's worker names by id; no aliases are known here, so each worker shows as stored. */
@Composable
fun CurrencyFormatter.rememberNameMap(): Map<String, String> = remember { emptyMap() }

/**
 * TaskItemCard's done dialog: what was paid and a comment (the labels of the task detail's done form); "Готово" hands
 * on the time of completion, the amount as typed and the comment (null when blank).
 */
@Composable
fun CurrencyFormatter.TaskDoneDialog(
    homeId: String,
    onDismiss: () -> Unit,
    vehicleId: String?,
    taskId: String,
    onConfirm: (Long, String, String?) -> Unit,
) {
    val cost = remember(taskId) { mutableStateOf("") }
    val comment = remember(taskId) { mutableStateOf("") }
    AppAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(FixyClock.now(), cost.value.trim(), comment.value.trim().ifEmpty { null }) }) { Text("Готово") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
        text = {
            Column {
                OutlinedTextField(cost.value, { cost.value = it }, label = { Text("Сколько заплатили") })
                OutlinedTextField(comment.value, { comment.value = it }, label = { Text("Комментарий") })
            }
        },
    )
}
