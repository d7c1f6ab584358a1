package app.ui.actions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * "Ввести код приглашения": ItemCardLambda 0's hints and field for the code an owner gave ([isOwner]: the hint about a
 * worker's code from another owner too); [onSubmit] gets what was typed.
 */
@Composable
fun ProfileCodeDialog(onSubmit: (String) -> Unit, onDismiss: () -> Unit, isOwner: Boolean = false) {
    val code = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Ввести код приглашения") },
        text = { ItemCardLambda(0, code as g2.a1_2, isOwner).invoke(currentComposer, 0) },
        // The first commit gives this button no label of its own: "Принять" and "Отмена" are its dialog labels.
        confirmButton = { TextButton(onClick = { onSubmit(code.value) }) { Text("Принять") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
    )
}
