package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.fixy.home.data.PassportItem
import kotlinx.coroutines.CoroutineScope

/** PassportListContent's dismiss (kind 7): the dialog's flag goes off. */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = false }
}

/** PassportListContent's dialog parts: kind 27 the "Отмена" button (the flag goes off), kind 28 the text (the chosen entry);
 *  kind 13 the done form's amount label (ReceiptCardLambda): the materials while an hourly visit closes, else what was paid. */
class StateContent(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // ScreenContentLambda 3's category field: kind 19 is its trailing arrow, up while the menu is open.
        if (kind == 19) androidx.compose.material3.ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean)
        else if (kind == 13) Text(if (state.value == true) "Материалы" else "Сколько заплатили")
        else if (kind == 27) TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }
        else Text(state.value.let { if (it is PassportItem) it.name else it?.toString().orEmpty() })
    }
}

/** The dialog's "Удалить": the chosen entry leaves the codes and drafts, the choice clears and the dialog closes. */
class InviteConfirmButton(
    private val scope: CoroutineScope, private val open: MutableState<Boolean>, private val selected: MutableState<PassportItem?>,
    private val editing: MutableState<PassportItem?>, private val codes: MutableState<List<String>>,
    private val drafts: MutableState<List<String>>, private val onAction: ActionCallback,
) : () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onClick = {
            val id = editing.value?.id
            codes.value = codes.value.filter { it != id }
            drafts.value = drafts.value.filter { it != id }
            editing.value = null
            selected.value = null
            open.value = false
        }) { Text("Удалить") }
    }
}

object PassportComposables {
    /** PassportListContent's dialog title. */
    @JvmField val dialogTitle: @Composable () -> Unit = { Text("Удалить?") }
}

/** PassportListContent's page modifier: the compact page width. */
@Composable
fun screenModifier(modifier: Modifier): Modifier = modifier.compactWidthModifier()

/** PassportListContent's list: each code with "Копировать" (to the clipboard), then the items by name. */
fun PassportListItems(
    items: MutableState<List<PassportItem>>, filter: MutableState<List<String>>, codes: MutableState<List<String>>,
    clipboard: x3.z0_2, scope: CoroutineScope, drafts: MutableState<List<String>>,
): LazyListScope.() -> Unit = {
    codes.value.forEach { code ->
        item {
            Text(code)
            TextButton(onClick = { (clipboard as? ClipboardManager)?.setText(AnnotatedString(code)) }) { Text("Копировать") }
        }
    }
    items.value.forEach { entry -> item { Text(entry.name) } }
}
