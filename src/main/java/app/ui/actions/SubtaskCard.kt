package app.ui.actions

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fixy.home.data.Subtask

/** One step of [TaskCard]: its tick ([onToggle], not when [readOnly]) and its name; a long press hands it to [onDelete]. */
@Composable
fun SubtaskCard(subtask: Subtask, readOnly: Boolean, onToggle: (Boolean) -> Unit, onDelete: () -> Unit) {
    Row(Modifier.combinedClickable(enabled = !readOnly, onLongClick = onDelete) {}) {
        Checkbox(subtask.isDone, { if (!readOnly) onToggle(it) })
        Text(subtask.name)
    }
}
