package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.fixy.home.data.TaskHistory

// The parts of the tip dialog `showAmountDialog` (PaymentAmountDialog.kt), written from its calls. The title is the
// first commit's tip label ("Чаевые / подарок"); the field labels and the confirm button's text are chosen here.

@Composable
fun ShowAmountDialogContent(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, dismissButton: @Composable () -> Unit,
                            title: @Composable () -> Unit, text: @Composable () -> Unit) =
    AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, dismissButton = dismissButton, title = title, text = text)

/** Gives the typed amount with the comment; a missing or non-positive amount gives nothing. */
@Composable
fun AmountConfirmButton(description: MutableState<String>, parsed: Double?, onConfirm: (Double, String) -> Unit) =
    TextButton(onClick = { if (parsed != null) onConfirm(parsed, description.value) }, enabled = parsed != null && parsed > 0.0) { Text("Дать") }

@Composable
fun AmountDismissButton(onDismiss: () -> Unit) = TextButton(onClick = onDismiss) { Text("Отмена") }

val AmountDialogTitle: @Composable () -> Unit = { Text("Чаевые / подарок") }

/** The task and worker, the amount (or one of [presetAmounts]) and a comment. */
@Composable
fun AmountDialogBody(history: TaskHistory?, input: MutableState<String>, description: MutableState<String>) {
    Column {
        if (history != null) Text(listOfNotNull(history.taskTitle, history.workerName).joinToString(" · "))
        Row {
            for (preset in presetAmounts) {
                val text = preset.toLong().toString()
                FilterChip(selected = input.value == text, onClick = { input.value = text }, label = { Text(formatCurrency(history?.currency ?: "RUB", preset)) })
            }
        }
        OutlinedTextField(input.value, { input.value = it }, label = { Text("Сумма чаевых, ₽") })
        OutlinedTextField(description.value, { description.value = it }, label = { Text("Комментарий к чаевым") })
    }
}
