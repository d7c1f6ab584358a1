package app.ui.actions

import app.fixy.home.data.Task
import app.fixy.home.data.TaskWithCategory

// HomeCardsLambda's names for classes the project holds under other names (same arguments, same roles).

/** The contractor card's call (0) and address (1) buttons. */
typealias ContractorActionLambda = ContactAction

/** The period chips of HomeCardsLambda 3 (PeriodFilterRow's options). */
typealias ChipOption = HistoryPeriod

/** A task's one-line summary on the open-tasks card's buttons (kind 2: title · assignee · date). */
typealias TaskContentLambda = TaskItemContent2

/** The vehicle card's edit button: sets the edit flag. */
@Suppress("UNCHECKED_CAST")
fun StateActionLambda(editState: g2.a1_2, kind: Int): () -> Unit = StateSetAction(editState as runtime.MutableState<Boolean>, kind)

/** The open-tasks card's button: kind 2 opens the task (TaskNavigationAction's task route). */
fun TaskActionLambda(navigator: o6.x_2, task: Task, kind: Int): () -> Unit =
    TaskNavigationAction(navigator, TaskWithCategory(task, null, null, 0, 0), kind)

/** A chip's label (HomeCardsLambda 3): kind 1 the period's label. */
class ChipLabelLambda(private val option: ChipOption, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        StyledText(option.label, null, 0L, 0L, null, null, null, 0, composer, 0, 510)
}

/** What HomeCardsLambda 20 sets typeface spans with: the paragraph's font resolver (a p4.c_2). */
class TypefaceSpanHolder(@JvmField val fontResolver: Any?)

/** The button contents of HomeCardsLambda's cards (the first commit's singletons of DialogButtonContent2.kt). */
object CardComposables {
    @JvmField val phoneButtonContent: Any = callOutlinedButtonContent
    @JvmField val addressButtonContent: Any = onMapOutlinedButtonContent
    @JvmField val salaryConfirmContent: Any = receivedButtonContent
    @JvmField val expenseConfirmContent: Any = receivedButtonContent2
    @JvmField val vehicleButtonContent: Any = changeOutlinedButtonContent

    /** A button's label in the compiled form: [StyledText]. */
    @JvmStatic fun buttonText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}

/** The home card's (HomeCardsLambda 1) button content: "Открыть", as its name says. */
object HomeListComposables {
    @JvmField val openHomeButtonContent: Any = q2.e_2({ _: Any?, _: Any? -> StyledText("Открыть") }, true, 0)
}
