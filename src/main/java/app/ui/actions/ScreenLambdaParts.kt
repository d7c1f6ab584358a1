package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.report.PendingAttachment

// The parts ScreenLambda.kt calls and no file holds, written from its calls. The labels of the gift dialog (kind 5)
// and the salary dialog (kind 7) are the first commit's (ScreenActionHandler 1–3, ShoppingListContent 19, whose
// files are not in the build); the other labels are chosen here.

/** The field updaters of ScreenLambda.kt: the compiled screens' [StateUpdater] (kind 6 keeps the text as typed). */
typealias SalaryTextAction = StateUpdater

object ActionComposables {
    val confirmLabel: @Composable RowScope.() -> Unit = { Text("Подтвердить") }
    val applyLabel: @Composable RowScope.() -> Unit = { Text("Применить") }
    val submitLabel: @Composable RowScope.() -> Unit = { Text("Отправить") }
    val memberIdLabel: @Composable () -> Unit = { Text("Fixy-ID") }
    val memberIdPlaceholder: @Composable () -> Unit = { Text("FX-7K3M9Q") }
    val tipAmountLabel: @Composable () -> Unit = { Text("Сумма, ₽") }
    val tipNoteLabel: @Composable () -> Unit = { Text("Пара слов (по желанию)") }
    val tipNotePlaceholder: @Composable () -> Unit = { Text("Спасибо за выходные!") }
    /** ActionButtonLambda3's button label: no file gives it, so it draws nothing. */
    @JvmField val ButtonContent = q2.e_2({ _: Any?, _: Any? -> }, true, 121)
}

object ReportComposables {
    val salaryAmountLabel: @Composable () -> Unit = { Text("Сумма одной выплаты, ₽") }
    val saveLabel: @Composable RowScope.() -> Unit = { Text("Сохранить") }
    val captionLabel: @Composable () -> Unit = { Text("Подпись") }
}

/** The forms' text field ([AppTextField]) as ScreenLambda.kt calls it, with the compiled updaters as its callback. */
@Composable
fun CustomTextField(value: String, onValueChange: (String) -> Any?, modifier: Modifier = Modifier, label: (@Composable () -> Unit)? = null,
                    placeholder: (@Composable () -> Unit)? = null, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                    singleLine: Boolean = false) =
    AppTextField(value, { onValueChange(it) }, modifier, label = label, placeholder = placeholder, keyboardOptions = keyboardOptions,
        singleLine = singleLine)

/** A dialog's confirm button asks for its action: the flag [state] turns on. */
class StateClickAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = true }
}

/** The report's "Сохранить": its progress flag [state] turns on. */
class ReportClickAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = true }
}

/** The report form's fields and picker write what they hand back into [state]. */
class ReportValueAction(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) { state.value = value }
}

/** A quick caption chip picks its [caption]. */
class CaptionClickAction(private val caption: String, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = caption }
}

/** A pay day's cell (salary dialog): a tap adds [day] to the chosen days or takes it out when [selected]. */
class DayToggleAction(private val day: Int, private val state: MutableState<Any?>, private val selected: Boolean) : () -> Unit {
    override fun invoke() {
        val days = state.value as Set<*>
        state.value = if (selected) days - day else days + day
    }
}

/** The attached files by name ([items], then [existing] ones) under [title]; [onChange] takes the new list. */
@Composable
fun AttachmentPicker(items: List<*>, existing: List<String>, title: String, onChange: (Any?) -> Unit) {
    Column {
        if (title.isNotEmpty()) Text(title)
        (items + existing).forEach { Text((it as? PendingAttachment)?.displayName ?: it.toString()) }
    }
}
