/*
 * Top bar content with up to two text buttons. Each button only sets a caller-owned flag to true,
 * and nothing here sets either flag back to false.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class TopBarActions2(
    private val isSelecting: Boolean,
    private val isEnabled: Boolean,
    private val onCancel: MutableState<in Boolean>,
    private val onDone: MutableState<in Boolean>
) {
    val actions: @Composable RowScope.() -> Unit = {
        if (isSelecting) {
            TextButton(onClick = remember { { onCancel.value = true } }) {
                SelectingActionLabel()
            }
        }
        if (!isEnabled) {
            // The done button is shown only while isEnabled is false.
            TextButton(onClick = remember { { onDone.value = true } }) {
                DisabledActionLabel()
            }
        }
    }
}
