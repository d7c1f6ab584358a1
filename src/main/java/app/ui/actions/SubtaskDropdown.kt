/*
 * Renders an editable field with a dropdown of subtask templates, where typing and picking both
 * write into state owned by the caller. Picking a template fills the field with its name, stores
 * the template and closes the menu; typing changes only the text.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.fixy.home.data.SubtaskTemplate

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubtaskDropdown(
    templates: List<SubtaskTemplate>,
    valueState: MutableState<String>,
    checkedState: MutableState<Boolean>,
    templateState: MutableState<SubtaskTemplate?>,
) {
    // The menu's open flag is delegated to the caller's checkedState, so opening and closing here
    // write straight into that shared state.
    var expanded by checkedState
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
    ) {
        // Typing updates only valueState, so a template picked earlier stays in templateState even
        // after its name is edited.
        PrimaryEditableField(
            value = valueState.value,
            onValueChange = { valueState.value = it },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryEditable),
            label = TemplateFieldLabel,
            singleLine = true,
        )
        // Dismissing the menu only closes it; the field text and the chosen template stay as they
        // are.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            templates.forEach { template ->
                DropdownMenuItem(
                    text = {
                        Column {
                            Text(
                                text = template.name,
                                style = MaterialTheme.typography.bodyMedium,
                                fontWeight = FontWeight.Medium,
                            )
                            // The second line shows the hourly price and the duration, each
                            // through the shared money and duration formatters.
                            Text(
                                text = "${formatMoney(template.price)}/час · ${formatDuration(template.minutes)}",
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    },
                    onClick = {
                        valueState.value = template.name
                        templateState.value = template
                        expanded = false
                    },
                )
            }
        }
    }
}
