package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** PassportListContent's dismiss (kind 7): the dialog's flag goes off. */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = false }
}

/** PassportListContent's dialog parts: kind 27 the "Отмена" button (the flag goes off), kind 28 the text: the new code's
 *  note, "Для кого (необязательно)" (ScreenActionHandler 25, 26); kind 13 the done form's amount label (ReceiptCardLambda):
 *  the materials while an hourly visit closes, else what was paid; kind 5 the done form's button (SectionContent). */
class StateContent(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // ScreenContentLambda 3's category field: kind 19 is its trailing arrow, up while the menu is open.
        if (kind == 19) androidx.compose.material3.ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean)
        else if (kind == 13) Text(if (state.value == true) "Материалы" else "Сколько заплатили")
        // SectionContent's button (the done form): "Готово", or "Готово (N)" with N receipts (ContractorScreenLambda2 5).
        else if (kind == 5) ContractorScreenLambda2(state as g2.a1_2, 5).invoke(null, currentComposer, 0)
        else if (kind == 27) TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Отмена") }
        else if (kind == 28) OutlinedTextField(state.value?.toString().orEmpty(), { (state as MutableState<Any?>).value = it },
            label = { ScreenActionHandler(25).invoke(currentComposer, 0) }, placeholder = { ScreenActionHandler(26).invoke(currentComposer, 0) },
            singleLine = true)
        else Text(state.value?.toString().orEmpty())
    }
}

/**
 * The new code dialog's "Создать": the dialog closes and HomeCoroutine 5 makes the code with its note (only the
 * home's owner may; the code joins the list and "Код создан: …" shows in [message]); the note is cleared.
 */
class InviteConfirmButton(
    private val scope: CoroutineScope, private val open: MutableState<Boolean>, private val busy: MutableState<*>,
    private val note: MutableState<*>, private val invites: MutableState<*>,
    private val message: MutableState<*>, private val user: ga.AuthUser,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        TextButton(onClick = {
            open.value = false
            (busy as MutableState<Any?>).value = true
            scope.launch {
                androidx.lifecycle.HomeCoroutine(user, busy, message, note, invites, 5).invoke(Unit)
                (note as MutableState<Any?>).value = ""
            }
        }, enabled = busy.value != true) { Text("Создать") }
    }
}

object PassportComposables {
    /** PassportListContent's dialog title: "Новый код" (ScreenActionHandler 24). */
    @JvmField val dialogTitle: @Composable () -> Unit = { ScreenActionHandler(24).invoke(currentComposer, 0) }
}

/** PassportListContent's page modifier: the compact page width. */
@Composable
fun screenModifier(modifier: Modifier): Modifier = modifier.compactWidthModifier()

/** PassportListContent's list in the form it calls it: [ListContentBuilder] (the team, then the invite codes). */
@Suppress("UNCHECKED_CAST")
fun PassportListItems(
    team: MutableState<*>, selection: MutableState<*>, invites: MutableState<*>, clipboard: x3.z0_2, scope: CoroutineScope,
    message: MutableState<*>,
): LazyListScope.() -> Unit = ListContentBuilder(team, selection, invites, clipboard, scope, message) as LazyListScope.() -> Unit
