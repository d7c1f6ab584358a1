package app.ui.actions

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.media.rememberAttachmentPicker
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fixy.home.data.Subtask

/** One step of [TaskCard]: its tick ([onToggle], not when [readOnly]) and its name; a long press hands it to [onDelete]. Its files
 *  ("Уже приложено к шагу"), and "Приложить файлы к шагу" (ActionButtonContent5 22) hands each picked file's uri to [onAttach]. */
@Composable
fun SubtaskCard(subtask: Subtask, readOnly: Boolean, onToggle: (Boolean) -> Unit, onDelete: () -> Unit, onAttach: ((String) -> Unit)? = null) {
    Row(Modifier.combinedClickable(enabled = !readOnly, onLongClick = onDelete) {}) {
        Checkbox(subtask.isDone, { if (!readOnly) onToggle(it) })
        Text(subtask.name)
        if (onAttach != null && !readOnly) {
            val picker = rememberAttachmentPicker { uris -> uris.forEach { onAttach(it.toString()) } }
            TextButton(onClick = { picker.launch("*/*") }) { ActionButtonContent5(22).invoke(this, currentComposer, 1) }
        }
    }
    if (subtask.hasFiles) AttachmentPicker(emptyList<Any>(), subtask.attachmentList(), "Уже приложено к шагу") {}
}
