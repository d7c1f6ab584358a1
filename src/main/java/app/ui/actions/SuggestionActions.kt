package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A suggestion picked from the menu (kind 1 an item, 0 a plain name): hand it on and close the menu. */
class SelectItemAction(
    private val onSelect: (Any?) -> Unit,
    private val item: Any?,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
        expanded.value = false
    }
}

class SelectNameAction(
    private val onSelect: (String) -> Unit,
    private val name: String,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(name)
        expanded.value = false
    }
}

/** The custom-input entry: close the menu and show the custom input. */
class CloseMenuAction(
    private val kind: Int,
    private val expanded: MutableState<Boolean>,
    private val customInputShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        customInputShown.value = true
    }
}

/** Typing in the suggestion field hands the text on and opens the menu. */
class TextChangeAction(
    private val onValueChange: (String) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onValueChange(text)
        expanded.value = true
    }
}

object DropdownContents {
    val customEntry: @Composable () -> Unit = { Text("Своё…") }
}
