// Stand-in for androidx.compose.ui.input.key (Compose key input): the engine hands no key events to nodes, so the
// handler is kept on nothing and the modifier is unchanged.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = this
