/*
 * Draws an option picker's read-only field and its dropdown inside an exposed dropdown box. The
 * caller owns the expanded flag and the selection; this code only reads the flag, resets it and
 * reports picks.
 */
package app.ui.actions

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/** The field and menu of HomeComposables.showOptionPicker: the current option under [name], a tap on an option selects it. */
@Composable
fun ExposedDropdownMenuBoxScope.OptionContent(optionLabel: (Any?) -> String, current: Any?, name: String, expanded: MutableState<Boolean>,
                                              options: List<Any?>, onSelect: (Any?) -> Unit) {
    // The change handler does nothing, so typing never edits the field. menuAnchor places the menu
    // against this field.
    OutlinedTextField(optionLabel(current), {}, Modifier.menuAnchor().fillMaxWidth(), readOnly = true, label = { Text(name) })
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // A pick is reported through onSelect before the menu closes. An empty options list opens
        // a menu with no items.
        for (option in options) DropdownMenuItem(text = { Text(optionLabel(option)) }, onClick = { onSelect(option); expanded.value = false })
    }
}
