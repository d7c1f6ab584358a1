/*
 * Builds a service-kind dialog from parts: an AlertDialog wrapper, a fixed title, save and cancel
 * buttons and a checklist. The checklist and the save button share one MutableState set, so the
 * kinds ticked in the list are what saving hands to onSave, while cancelling hands nothing on.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The parts SelectionDialogs.ServiceKindDialog is built of. */
@Composable
fun SelectionDialog(
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) = AlertDialog(onDismiss, confirmButton, dismissButton = dismissButton, title = title, text = text)

val selectionDialogTitle: @Composable () -> Unit = { Text("Сервисы") }

/**
 * The set is read when the button is clicked, so it holds the last tick made.
 */
@Composable
fun SaveButton(onSave: (Set<ServiceKind>) -> Unit, selection: MutableState<Set<ServiceKind>>) =
    TextButton({ onSave(selection.value) }) { Text("Сохранить") }

@Composable
fun CancelButton(onDismiss: () -> Unit) = TextButton(onDismiss) { Text("Отмена") }

/** One checkbox a kind; ticking adds the kind to the selection, unticking removes it. */
@Composable
fun ServiceKindChecklist(selection: MutableState<Set<ServiceKind>>) = Column {
    ServiceKind.entries.forEach { kind ->
        Row {
            // Set plus and minus build a new set, so each tick stores a new state value; adding a
            // kind already present or removing an absent one changes nothing.
            Checkbox(kind in selection.value, { selection.value = if (it) selection.value + kind else selection.value - kind })
            Text(kind.label)
        }
    }
}
