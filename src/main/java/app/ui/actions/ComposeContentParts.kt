package app.ui.actions

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Proposal
import app.fixy.home.data.Task
import viewmodel.HomeViewModel

/** ComposeContentLambda's sign-in form (kind 0): the app's logo above the title; a plain placeholder icon. */
object AppLogo {
    @JvmStatic fun render(size: Float, modifier: w2.q_2?, composer: Any?, changed: Int) =
        Icon(Icons.named("Fixy"), null, ((modifier as Modifier?) ?: Modifier).size(size.dp))
}

/** The forms' compiled text field ([PassportScaffold.textField]) and the task tabs' row (ComposeContentLambda kind 2). */
object CommonComponents {
    @JvmStatic fun textField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                             label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
                             visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
                             minLines: Int, interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        PassportScaffold.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, null, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
            composer, changed, changed1, default)

    /** One tab per title; a tap hands the tab's index to [onSelect]. */
    @JvmStatic fun tabRow(tabs: List<*>, selected: Int, onSelect: nc.c_2, modifier: w2.q_2?, colors: Any?, composer: Any?, changed: Int,
                          default: Int) =
        TabRow(selected, (modifier as Modifier?) ?: Modifier) {
            tabs.forEachIndexed { index, title -> Tab(index == selected, { onSelect.invoke(index) }, text = { Text(title.toString()) }) }
        }
}

/** The sign-in form's labels: "Email" and "Пароль" (ad.TwoArgLambda 7, 8); the secondary button is "Забыли пароль?". */
object AuthLabels {
    @JvmField val loginLabel = q2.e_2(ad.TwoArgLambda(7), true, 1)
    @JvmField val passwordLabel = q2.e_2(ad.TwoArgLambda(8), true, 2)
    @JvmField val secondaryButtonLabel = q2.e_2(ComposeButtonLambda(4), true, 3)
}

/** FormCallback under the compiled-lambda type: 0 the sign-in form's keyboard "Done", 3 the task tabs' list (HomeListContent2 rows). */
class FormAndListLambda private constructor(private val callback: FormCallback) : nc.c_2 {
    constructor(canSubmit: Boolean, viewModel: HomeViewModel, registerMode: g2.a1_2, login: g2.a1_2, password: g2.a1_2, kind: Int) :
        this(FormCallback(canSubmit, viewModel, registerMode, login, password, kind))

    @Suppress("UNCHECKED_CAST")
    constructor(tasks: List<*>, flag: Boolean, homeNames: LinkedHashMap<*, *>, nav: o6.x_2, scope: ad.g0_2) :
        this(FormCallback(tasks, flag, homeNames as LinkedHashMap<String, Boolean>, nav, scope))

    override fun invoke(p1: Any?): Any? = callback.invoke(p1)
}

/** Opens what a flag state shows (the sign-in form's secondary button, the custom range's picker): [StateLambda]. */
typealias SecondaryActionLambda = StateLambda
typealias PickerOpenLambda = StateLambda

/** The password field's trailing eye: shows or hides the password. */
class PasswordToggleLambda(private val visible: g2.a1_2, private val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val shown = visible.value as Boolean
        IconButton({ visible.value = !shown }) { Icon(Icons.named(if (shown) "VisibilityOff" else "Visibility"), null) }
        return Unit
    }
}

/** The sign-in button's content: a progress while busy, else "Зарегистрироваться" or "Войти". */
class SubmitLabelLambda(private val kind: Int, private val loading: g2.s2_2, private val registerMode: g2.a1_2) : nc.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (loading.value as Boolean) CircularProgressIndicator()
        else Text(if (registerMode.value as Boolean) "Зарегистрироваться" else "Войти")
        return Unit
    }
}

/** The mode switch: EditNameAction 0 (clears the error and the password, flips register mode). */
class ModeSwitchLambda(viewModel: HomeViewModel, registerMode: g2.a1_2, password: g2.a1_2, kind: Int) : nc.a_2 {
    @Suppress("UNCHECKED_CAST")
    private val action = EditNameAction(viewModel, registerMode as MutableState<Any?>, password as MutableState<String>, kind)

    override fun invoke(): Any? = action.invoke()
}

/** The mode switch's text. */
class ModeSwitchLabelLambda(private val registerMode: g2.a1_2, private val kind: Int) : nc.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(if (registerMode.value as Boolean) "Уже есть аккаунт? Войти" else "Нет аккаунта? Зарегистрироваться")
        return Unit
    }
}

/** A chip row's or a field's change: the state takes the value handed in. */
class SelectionSetterLambda(private val state: g2.a1_2, private val kind: Int) : nc.c_2 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** The period chips' change: FormStateLambda 3 (period; CUSTOM without a start opens the picker). */
class PeriodChangeLambda(period: g2.a1_2, customFrom: g2.a1_2, picker: g2.a1_2, kind: Int) : nc.c_2 {
    @Suppress("UNCHECKED_CAST")
    private val action = FormStateLambda(period as MutableState<Any?>, customFrom as MutableState<Any?>, picker as MutableState<Any?>, kind)

    override fun invoke(p1: Any?): Any? = action.invoke(p1)
}

/** The task tabs' selection: the tapped index. */
class TabSelectLambda(private val selected: g2.h1_2, private val kind: Int) : nc.c_2 {
    override fun invoke(p1: Any?): Any? {
        selected.i(p1 as Int)
        return Unit
    }
}

/** The filter chips of ComposeContentLambda kind 1 in their compiled forms (the history screens' rows). */
object FilterControls {
    @JvmStatic fun categoryChips(items: List<*>, selected: String?, onSelect: nc.c_2, modifier: w2.q_2?, scrollable: Boolean,
                                 composer: Any?, changed: Int, default: Int) =
        WorkerFilterRow(items.map { it.toString() }, selected, { onSelect.invoke(it) }, (modifier as Modifier?) ?: Modifier,
            default and 16 != 0 || scrollable)

    @JvmStatic fun contractorChips(items: List<*>, selected: String?, onSelect: nc.c_2, modifier: w2.q_2?, scrollable: Boolean,
                                   composer: Any?, changed: Int, default: Int) =
        categoryChips(items, selected, onSelect, modifier, scrollable, composer, changed, default)

    @JvmStatic fun chipDivider(changed: Int, composer: Any?) = SummaryDivider()

    /** No period chosen yet shows "Все". */
    @JvmStatic fun periodChips(period: PeriodFilter?, onSelect: nc.c_2, modifier: w2.q_2?, scrollable: Boolean, composer: Any?,
                               changed: Int, default: Int) =
        PeriodFilterRow(period ?: PeriodFilter.ALL, { onSelect.invoke(it) }, (modifier as Modifier?) ?: Modifier, default and 8 != 0 || scrollable)

    @JvmStatic fun customRangeRow(from: Long?, to: Long?, onClick: nc.a_2, modifier: w2.q_2?, composer: Any?, changed: Int, default: Int) =
        DateRangeRow(from, to, { onClick.invoke() }, (modifier as Modifier?) ?: Modifier)
}

/**
 * The proposals list (ComposeContentLambda's last kind): [columns] cards to a row, each a [ProposalCard] — the task it
 * concerns from [tasks] (by id; stale or gone), approve and decline through ProposalSelectAction (the card is busy while
 * [resolving] holds its id), the primary action hands the proposal to [onOpen].
 */
class ProposalListLambda(
    private val items: List<*>, private val columns: Int, private val extras: List<*>, private val canEdit: Boolean,
    private val onOpen: nc.c_2, private val scope: ad.g0_2, private val tasks: g2.a1_2, private val resolving: g2.a1_2,
) : nc.c_2 {
    override fun invoke(p1: Any?): Any? {
        (p1 as LazyListScope).renderLazyGrid(items, columns, { (it as Proposal).id }) { item ->
            val proposal = item as Proposal
            val task = (tasks.value as Map<*, *>?)?.get(proposal.taskId) as Task?
            Card {
                ProposalCard(
                    proposal, task != null && proposal.isStale(task.nextDueAt, task.intervalDays), task == null, canEdit,
                    object : nc.a_2 { override fun invoke(): Any? = onOpen.invoke(proposal) }, resolving.value == proposal.id,
                    ProposalSelectAction(proposal, scope, resolving, 0), ProposalSelectAction(proposal, scope, resolving, 1),
                ).invoke(this, currentComposer, 0)
            }
        }
        return Unit
    }
}
