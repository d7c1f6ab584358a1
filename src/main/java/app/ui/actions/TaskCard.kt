/*
 * Draws a task's card of work steps: a header with a done counter, one SubtaskCard per step, an
 * optional action button and, while the task is open, a Save button. The card holds no state of
 * its own. Its buttons only set showAction or showSaveProgress, or record a subtask in
 * subtaskToDelete, and the caller reacts to those. Changes to a step go straight out through
 * onSubtaskChanged.
 */
package app.ui.actions

import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Таск: шаги + действие исполнителя

@Composable
fun TaskCard(
    task: Task,
    subtasks: List<Subtask>,
    editable: Boolean,
    onAction: ((String) -> Unit)?,
    actionLabel: String,
    onSubtaskChanged: (Subtask, Boolean, String?) -> Unit,
    subtaskToDelete: MutableState<Subtask?>,
    showAction: MutableState<Boolean>,
    showSaveProgress: MutableState<Boolean>
) {
    // Counted once per composition and used by both the header counter and the partial-progress
    // hint.
    val doneCount = subtasks.count { it.isDone }
    Card {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Шаги работы",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The counter appears only when there are steps, so an empty task never reads "0
                // из 0".
                if (subtasks.isNotEmpty()) {
                    Text(
                        " · $doneCount из ${subtasks.size}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // SubtaskCard receives the inverse of editable. Toggling reports null as the third
            // argument, a file picked for the step its uri. Delete only records the subtask in
            // subtaskToDelete, and the caller acts on it.
            subtasks.forEach { st ->
                SubtaskCard(
                    st,
                    !editable,
                    { done -> onSubtaskChanged(st, done, null) },
                    { subtaskToDelete.value = st }
                ) { uri -> onSubtaskChanged(st, st.isDone, uri) }
            }
            // With no steps, a hint suggests splitting the work into steps instead.
            if (subtasks.isEmpty()) {
                Text(
                    "Разбейте работу на шаги — отмечайте их и прикладывайте фото по ходу.",
                    Modifier.padding(top = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The button appears only when onAction is given, and pressing it only sets showAction
            // to true.
            if (onAction != null) {
                TextButton(onClick = { showAction.value = true }) {
                    Text(actionLabel)
                }
            }
            // The hint appears only when some but not all steps are done: with 4 steps, doneCount
            // 1 to 3 shows it, while 0 or 4 does not. For an empty list the range 1 until 0 is
            // already empty.
            if (subtasks.isNotEmpty() && doneCount in 1 until subtasks.size) {
                Text(
                    "Часть шагов закрыта, задание ещё не закончено. Сохраните прогресс, чтобы в следующий раз не искать, что осталось.",
                    Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Save is offered while the task isn't completed, whatever the step counts, and
            // pressing it only sets showSaveProgress.
            if (!task.isCompleted) {
                HorizontalDivider(Modifier.padding(vertical = 12.dp))
                OutlinedButton(onClick = { showSaveProgress.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text("Сохранить")
                }
                Text(
                    "Задание останется открытым. Файлы, приложенные к шагам, сохранятся.",
                    Modifier.padding(top = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
