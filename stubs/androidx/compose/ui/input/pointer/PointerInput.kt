// Stand-in for androidx.compose.ui.input.pointer's pointerInput modifier: the engine delivers no pointer events, so
// the block never runs.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
