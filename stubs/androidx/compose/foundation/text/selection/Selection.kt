// Stand-in for androidx.compose.foundation.text.selection (Compose SelectionContainer): composes its content.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.Modifier

fun SelectionContainer(modifier: Modifier = Modifier, content: () -> Unit) = standin.Widgets.layout("column", modifier, null, content)
