package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.fixy.home.data.PurchaseItem

/** The colour of TaskCardLambda's "всё куплено" (colorDone as a Long). */
@JvmField val doneColor: Long = 0xFF388E3C

/** TaskCardLambda's header button content: the add icon. */
object TaskCardSingletons {
    @JvmField val iconButtonContent: () -> Unit = { Icon(Icons.Default.Add, contentDescription = null) }
}

/** TaskCardLambda's header button (kind 9): opens what [state] shows (sets it to true). */
class StateLambda(private val state: g2.a1_2, private val kind: Int) : nc.a_2 {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** A purchase row's three-value callback (kind 6): [source] with the row's [item] first. */
class CallbackLambda(private val kind: Int, private val source: nc.g_2, private val item: PurchaseItem) : nc.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = source.invoke(item, p1, p2, p3)
}

/** A purchase row's mark (0: bought, 1: struck): puts the row's [item] into [state], which the card's dialog reads. */
class ItemStateLambda(private val item: PurchaseItem, private val state: g2.a1_2, private val kind: Int) : nc.a_2 {
    override fun invoke(): Any? {
        state.value = item
        return Unit
    }
}

/** A purchase row's one-value callback (0: edit, 1: unstrike, 2: delete): [source] with the row's [item] first. */
class ItemCallbackLambda(private val source: nc.e_2, private val item: PurchaseItem, private val kind: Int) : nc.c_2 {
    override fun invoke(p1: Any?): Any? = source.invoke(item, p1)
}

/**
 * One row of TaskCardLambda's shopping list: the item's name and quantity, "куплено" once bought; a row that may be
 * changed offers "Отметить купленным" and "Убрать" (the marks the card's dialogs take over).
 */
@Suppress("UNUSED_PARAMETER")
fun PurchaseItemRow(
    item: PurchaseItem, homeId: String, canEdit: Boolean, userId: String?, canModify: Boolean, editable: Boolean,
    toggle: nc.f_2, markBought: nc.a_2, markStruck: nc.a_2, edit: nc.c_2, unstrike: nc.c_2, delete: nc.c_2,
    composer: Any?, changed: Int,
) {
    Column {
        Row {
            Text(item.name + (item.qty?.let { " × ${CurrencyFormatter.formatAmount(it)}" } ?: ""))
            if (item.isBought) Text("куплено")
        }
        if (canModify) Row {
            TextButton(onClick = { markBought.invoke() }) { Text("Отметить купленным") }
            TextButton(onClick = { markStruck.invoke() }) { Text("Убрать") }
        }
    }
}
