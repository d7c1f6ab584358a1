package app.ui.actions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * "Ввести код приглашения": a field for the code an owner gave; [onSubmit] gets what was typed. An opened invite
 * link hands its code in as [initialCode].
 */
@Composable
fun ProfileCodeDialog(onSubmit: (String) -> Unit, onDismiss: () -> Unit, initialCode: String = "") {
    val code = remember(initialCode) { mutableStateOf(initialCode) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Ввести код приглашения") },
        text = { OutlinedTextField(code.value, { code.value = it }, label = { Text("Код приглашения") }, singleLine = true) },
        // The first commit gives this button no label of its own: "Принять" and "Отмена" are its dialog labels.
        confirmButton = { TextButton(onClick = { onSubmit(code.value) }) { Text("Принять") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
    )
}
