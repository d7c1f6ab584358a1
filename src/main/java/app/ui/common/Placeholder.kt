package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** The app's placeholder slot as HomeComposables.ShowPlaceholder calls it: a box around its content. */
@Composable
fun Placeholder(content: @Composable () -> Unit) {
    Box { content() }
}
