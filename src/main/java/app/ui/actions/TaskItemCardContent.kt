/*
 * Draws the editable card for one extra task item: a numbered header with a delete-icon button,
 * then title and note text fields. Each control's handler is an object built from the item's index
 * and the shared pending and tasks states. Handlers are remembered, so recomposition reuses them
 * until their keys change.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.TaskItem

/** Card body for one extra task item: header with a button, then title and note fields. */
@Composable
fun ColumnScope.TaskItemCardContent(
    item: TaskItem,
    index: Int,
    pendingState: MutableState<*>,
    tasksState: MutableState<*>
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Numbering starts at 2, so index 0 shows as Дело 2.
            val label = "Дело " + (index + 2)
            Text(
                label,
                Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
            // Keyed only on index: a handler made for one index keeps the states it captured until
            // the index changes.
            val onClick = remember(index) { TaskItemButtonClick(index, pendingState, tasksState) }
            IconButton(onClick = onClick) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
        // Keyed on index and item, so a changed item rebuilds the handler. The last argument is 0
        // here and 1 for the note field.
        val onTitleChange = remember(index, item) { TaskItemTextChange(pendingState, index, item, 0) }
        FormTextField(
            value = item.title,
            onValueChange = onTitleChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Название") },
            singleLine = true
        )
        // A null note is shown as an empty field.
        val note = item.note ?: ""
        val onNoteChange = remember(index, item) { TaskItemTextChange(pendingState, index, item, 1) }
        FormTextField(
            value = note,
            onValueChange = onNoteChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Заметка") },
            minLines = 2
        )
    }
}
