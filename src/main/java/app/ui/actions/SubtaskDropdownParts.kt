package app.ui.actions

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** SubtaskDropdown's field: the editable text the template menu is anchored to. */
@Composable
fun PrimaryEditableField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    singleLine: Boolean = false,
) = OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, label = label, singleLine = singleLine)

/** The label of SubtaskDropdown's field: "Новая подзадача" (ContentLambda5 23). */
val TemplateFieldLabel: @Composable () -> Unit = { standin.Slots.call(ContentLambda5(23)) }

/** An amount in the app's default currency (roubles), as SubtaskDropdown shows a template's price. */
fun formatMoney(amount: Double): String = formatMoney("RUB", amount)
