package app.ui.actions

import app.fixy.home.data.HomeDocument
import app.fixy.home.data.TaskHistory

// HomeScreenLambda2's names for what the project holds under other names, and the small parts it calls that no file
// holds, written from its calls.

/** A document row's open (0) and remove (1) actions: each sets its state to the document. */
typealias DocumentAction = SetDocumentAction

/** The document row and amounts of HomeScreenLambda2's cards. */
object HomeComponents {
    /** A document's row: HomeComposables.DocumentCard in its compiled form (as LoadVisitsContent.DocumentCard). */
    @JvmStatic fun documentRow(document: HomeDocument, canRemove: Boolean, onOpen: Function0<*>, passportName: String?,
                               onRemove: Function0<*>?, composer: Any?, changed: Int, default: Int) =
        HomeComposables.DocumentCard(document, canRemove, onOpen, passportName, onRemove, composer, changed, default)

    /** An amount in its currency: [CurrencyFormatter.formatCurrency]. */
    @JvmStatic fun formatAmount(currency: String, amount: Double): String = CurrencyFormatter.formatCurrency(currency, amount)
}

/** A work-log entry's tip button (kind 1 with the promised tip, 2 the plain "Дать чаевые"): opens the tip dialog for
 * [history], as the task detail's tip button does (its state holds the entry being tipped). */
class HistoryTipAction(private val history: TaskHistory, private val dialog: g2.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() { dialog.value = history }
}

/** The photo tile's click (kind 5): calls its pick callback. */
class ClickLambda(private val onPick: Function0<*>, private val picker: a0.f_2, private val photo: kotlin.jvm.internal.a0_2,
                  private val dialog: g2.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() { onPick.invoke() }
}
