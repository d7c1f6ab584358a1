package app.ui.actions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.fixy.home.data.Category
import app.fixy.home.data.ConnectRequest
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import homes.HomeSelectionModel

// The names ScreenContentLambda's kinds call (no file holds them), written from its calls.

/** A connection request's answer (kind 0): 0 accept, 1 decline, 2 decline and block, as [ConnectActionLambda] does it. */
class ConnectRequestAction(
    private val scope: ad.g0_2,
    private val busy: runtime.MutableState<Boolean>,
    private val request: ConnectRequest,
    private val onChanged: () -> Unit,
    private val error: runtime.MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        ConnectActionLambda(scope, busy as g2.a1_2, request, nc.a_2 { onChanged(); Unit }, error as g2.a1_2, kind).invoke()
    }
}

/** The three answer buttons' labels (kind 0), the ones the built request card shows (DialogButtonContent 5–7). */
object RequestComposables {
    @JvmField val firstButtonContent = DialogButtonContent(5)
    @JvmField val secondButtonContent = DialogButtonContent(6)
    @JvmField val thirdButtonContent = DialogButtonContent(7)
}

/** A task's detail in a dialog (kind 1): its title and notes; "Изменить" runs [onEdit] when given, "Закрыть" dismisses. */
object TaskDialogs {
    @JvmStatic
    @Composable
    fun TaskDetailDialog(task: Task, scope: ad.g0_2, onEdit: (() -> Unit)?, onDismiss: () -> Unit, composer: Any?, changed: Int,
                         default: Int) =
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Закрыть") } },
            dismissButton = onEdit?.let { edit -> { TextButton(onClick = edit) { Text("Изменить") } } },
            title = { Text(task.title) },
            text = task.notes?.takeIf { it.isNotBlank() }?.let { notes -> { Text(notes) } },
        )
}

/** An owner's homes all shown or all hidden at once (kind 2): the selection gains or loses every one of [homes]. */
class SelectAllAction(
    private val homes: List<Home>,
    private val allSelected: Boolean,
    private val selectedIds: Set<Any?>,
    private val model: HomeSelectionModel,
) : () -> Unit {
    override fun invoke() {
        val ids = homes.map { it.id }.toSet()
        val current = selectedIds.filterIsInstance<String>().toSet()
        model.setHomeViewSelection(if (allSelected) current - ids else current + ids)
    }
}

/** The select-all check box of an owner's group of homes (kind 2). */
object SelectionControls {
    @JvmStatic
    @Composable
    fun SelectAllCheckbox(checked: Boolean, onToggle: () -> Unit, composer: Any?, changed: Int) =
        Checkbox(checked, { onToggle() })
}

/** The outlined text field in its compiled form under the name the category picker (kind 3) calls. */
object TextFields {
    @JvmStatic
    fun OutlinedField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                      label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
                      keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                      interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        PassportScaffold.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, suffix, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
            interactionSource, composer, changed, changed1, default)
}

/** The category picker's menu (kind 3): an item per category; a tap chooses it and closes the menu. */
class CategoryMenuContent(
    private val categories: List<*>,
    private val onDismiss: () -> Unit,
    private val onSelect: (Category) -> Unit,
    private val expanded: runtime.MutableState<Boolean>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (category in categories.filterIsInstance<Category>()) {
            DropdownMenuItem(text = { Text(category.name) }, onClick = { onSelect(category); expanded.value = false })
        }
        return Unit
    }
}
