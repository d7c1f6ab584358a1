package callbacks

import app.fixy.home.data.Visit
import app.ui.actions.VisitPaymentProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click that launches work on a list in [scope]; [kind] picks the work. Kind 26 is the visits card's "Клиент оплатил":
 * [state] holds the button while [VisitPaymentProcessor] marks each unpaid visit of [items] paid and received.
 */
class ScopedListAction(
    private val scope: CoroutineScope,
    private val state: g2.a1_2,
    private val items: List<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            26 -> {
                state.value = true
                @Suppress("UNCHECKED_CAST")
                val paying = state as androidx.compose.runtime.MutableState<Boolean>
                scope.launch { VisitPaymentProcessor(ArrayList(items.filterIsInstance<Visit>()), paying).process() }
            }
        }
    }
}
