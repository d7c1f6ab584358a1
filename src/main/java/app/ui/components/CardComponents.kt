package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A card shown as a dialog: [content] in a column, closed by its button or by [onDismiss]. */
@Composable
fun CardComponents(onDismiss: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onClick = onDismiss) { Text("Закрыть") } },
        modifier = modifier, text = { Column { content() } })
