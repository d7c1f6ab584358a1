/*
 * Serves as the five-argument save callback of a purchase edit form. It copies the edited fields
 * onto the item, passes the result to onSave, runs the post-save step with the task context, and
 * then clears itemState.
 */
package app.ui.actions

import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PurchaseEditHandler(
    private val onSave: (PurchaseItem) -> Unit,
    private val item: PurchaseItem,
    private val isNew: Boolean,
    private val tasks: List<Task>,
    private val scope: CoroutineScope,
    private val task: Task,
    private val itemState: MutableState<PurchaseItem?>
) : Function5<String, Double?, Double?, String?, String?, Unit> {
    override fun invoke(name: String, price: Double?, quantity: Double?, currency: String?, notes: String?) {
        // A null currency keeps the item's current currency, while a null price, quantity or note
        // replaces the old value.
        val updated = item.copy(name = name, approxPrice = price, qty = quantity, currency = currency ?: item.currency, note = notes)
        onSave(updated)
        StringUtils.onPurchaseSaved(isNew, tasks, scope, task, notes)
        itemState.value = null
    }
}
