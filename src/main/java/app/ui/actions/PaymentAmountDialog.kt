/*
 * Shows a payment amount dialog: the field is prefilled with the initial amount cut to a whole
 * number (empty if none), and its text is reparsed on each recomposition before it reaches the
 * confirm button.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.fixy.home.data.TaskHistory

@Composable
fun showAmountDialog(
    history: TaskHistory?,
    onDismiss: () -> Unit,
    initial: Double?,
    onConfirm: (Double, String) -> Unit,
) {
    val input = remember { mutableStateOf(initial?.toLong()?.toString() ?: "") }
    val description = remember { mutableStateOf("") }
    // A comma counts as a decimal point, so "12,5" gives 12.5; text that does not parse gives
    // null.
    val parsed = input.value.replace(',', '.').toDoubleOrNull()
    ShowAmountDialogContent(
        onDismissRequest = onDismiss,
        confirmButton = { AmountConfirmButton(description = description, parsed = parsed, onConfirm = onConfirm) },
        dismissButton = { AmountDismissButton(onDismiss = onDismiss) },
        title = AmountDialogTitle,
        text = { AmountDialogBody(history = history, input = input, description = description) },
    )
}

val presetAmounts = listOf(200.0, 500.0, 1000.0)
