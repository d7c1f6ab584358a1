/*
 * Renders one piece of the task screen's dialog or form content, chosen by an integer slot, from a
 * single MutableState whose type depends on that slot. Many slots are cancel buttons that set a
 * Boolean state to false. Other slots show labels that switch their text on a Boolean loading
 * flag, draw dropdown trailing icons from an expanded flag, or bind text fields two-way to a
 * String state. Slot 9 edits a set of disabled feature modules, where a module that is absent from
 * the set counts as enabled. Every slot casts the state without a check, so the caller must pair
 * each slot with a state of the matching type or the cast fails at run time.
 */
package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.TaskMedia

// Content slots of the task screen's dialogs and forms; [slot] picks the content, [state] is the state it reads or writes.
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
internal fun TaskScreenSlot(state: MutableState<*>, slot: Int) {
    // Slot numbers with no case of their own fall through to else, which acts like the cancel
    // slots, so an unlisted slot still needs a Boolean state.
    when (slot) {
        // Cancel only writes false and never reads the state, so it behaves the same whatever the
        // current value is.
        0 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        // The state is read as a List of any element type and only its size is shown, so a
        // three-element list gives "Техника (3)".
        1 -> Text("Техника (" + (state.value as List<*>).size + ")")

        2 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        3 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        4 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        // The Boolean is a loading flag: true shows the loading text and false shows the action
        // label. Slots 7, 21 and 23 follow the same pattern.
        5 -> Text(if (state.value as Boolean) "Загрузка…" else "Приложить чек")

        6 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        7 -> Text(if (state.value as Boolean) "Загрузка чека…" else "Отметить купленным")

        // This slot only reads the flag to orient the icon and never changes it.
        8 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)

        9 -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "Что вы ведёте в Fixy. Выключенное пропадёт из меню и форм, данные сохранятся.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // The set holds the disabled modules, so an empty set means every module is enabled,
            // and any FeatureModule entry not yet in the set shows as on.
            val disabledModules = state as MutableState<Set<FeatureModule>>
            for (module in FeatureModule.entries) {
                val enabled = !disabledModules.value.contains(module)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping the row flips the module. With disabled = {X}, tapping X's
                            // row sees enabled = false, so X is removed, the set becomes empty and
                            // X turns on. A new set is assigned instead of mutating the old one,
                            // so the MutableState registers the change and recomposes.
                            disabledModules.value =
                                if (enabled) disabledModules.value + module else disabledModules.value - module
                        }
                        .padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(module.title, style = MaterialTheme.typography.bodyLarge)
                        Text(
                            module.description,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The switch reaches the same result as the row click, but it uses the new
                    // checked value instead of the captured flag: checked = true removes the
                    // module from the disabled set.
                    Switch(
                        checked = enabled,
                        onCheckedChange = { checked ->
                            disabledModules.value =
                                if (checked) disabledModules.value - module else disabledModules.value + module
                        }
                    )
                }
            }
        }

        10 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        // The state must hold a non-null String, because a null value throws during composition at
        // the !! operator.
        11 -> Text((state.value as String?)!!)

        12 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        13 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        14 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        15 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)

        16 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)

        17 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)

        18 -> {
            // The binding is two-way: each edit is written into the caller's state, and that state
            // feeds the field's value on the next recomposition.
            val text = state as MutableState<String>
            AppTextField(
                value = text.value,
                onValueChange = { text.value = it },
                label = { Text("Название") },
                singleLine = true
            )
        }

        19 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)

        20 -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val caption = state as MutableState<String>
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The chips act as presets. Clicking one overwrites the caption, and a chip shows
                // as selected only while the caption equals it exactly, so editing the text field
                // below deselects it.
                for (quickCaption in TaskMedia.QUICK_CAPTIONS) {
                    FilterChip(
                        selected = caption.value == quickCaption,
                        onClick = { caption.value = quickCaption },
                        label = { Text(quickCaption) }
                    )
                }
            }
            AppTextField(
                value = caption.value,
                onValueChange = { caption.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Подпись") },
                singleLine = true
            )
        }

        21 -> Text(if (state.value as Boolean) "Загрузка…" else "Приложить фото или видео")

        22 -> {
            val text = state as MutableState<String>
            AppTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Описание") },
                placeholder = { Text("Необязательно") },
                singleLine = true
            )
        }

        23 -> Text(if (state.value as Boolean) "Загрузка…" else "Файлы к шагу")

        24 -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val comment = state as MutableState<String>
            // The comment field shows at least three lines and is not limited to one line, unlike
            // the other text slots.
            AppTextField(
                value = comment.value,
                onValueChange = { comment.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Комментарий") },
                minLines = 3
            )
            Text(
                "Например: «этап 1 закрыт, для второго нужна пила, приеду завтра».",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        25 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        26 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        27 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        28 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }

        else -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }
    }
}
