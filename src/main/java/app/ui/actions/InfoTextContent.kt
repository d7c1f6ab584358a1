package app.ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Текст из [text] с отступом 12dp; значение обязано быть задано. */
@Composable
internal fun InfoTextContent(text: State<String?>) {
    // The double-bang throws a NullPointerException when the value is null, so show this only once
    // text is set.
    Text(
        text.value!!,
        Modifier.padding(12.dp),
        color = MaterialTheme.colorScheme.onErrorContainer,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Заголовок списка документов с их числом. */
@Composable
internal fun DocumentsTitle(files: State<List<*>>) {
    // Counts every entry, whatever its type.
    Text("Документы (${files.value.size})")
}
