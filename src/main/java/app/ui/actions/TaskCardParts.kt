package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import standin.Slots
import app.fixy.home.data.PurchaseItem

/** The colour of TaskCardLambda's "всё куплено" (colorDone as a Long). */
@JvmField val doneColor: Long = 0xFF388E3C

/** TaskCardLambda's header button content: the add icon. */
object TaskCardSingletons {
    @JvmField val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Default.Add, contentDescription = null) }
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
 * One row of TaskCardLambda's shopping list ([StringUtils.purchaseItemCard] under its other name): the item's name,
 * quantity and where to buy it ("Маршрут" opens the map), "Куплено" with the price once bought, its note. A row that may
 * be changed offers "Отметить купленным" and "Убрать" (the marks the card's dialogs take over), "Где купить" or
 * "Изменить адрес" and "Изменить" ([edit] with true for where to buy, false for the item); a struck or own unbought item
 * can be deleted, a struck one brought back ("Вернуть"). A bought item lists its receipts, each with "Убрать", and
 * "Приложить чек": [toggle] takes the receipt (null for a new one) and the row's upload flag.
 */
@Composable
fun PurchaseItemRow(
    item: PurchaseItem, homeId: String, canEdit: Boolean, userId: String?, canModify: Boolean, editable: Boolean,
    toggle: nc.f_2, markBought: nc.a_2, markStruck: nc.a_2, edit: nc.c_2, unstrike: nc.c_2, delete: nc.c_2,
    composer: Any?, changed: Int,
) {
    val uploading = remember(item.id) { mutableStateOf(false) }
    val own = canEdit || item.createdByUid != null && item.createdByUid == userId
    val context = LocalContext.current
    Column {
        Row {
            Text(item.name + (item.qty?.let { " × ${CurrencyFormatter.formatAmount(it)}" } ?: "") + (item.buyAddress?.let { " · $it" } ?: ""))
            if (item.isBought) Text("Куплено" + (item.boughtPrice?.let { " · " + CurrencyFormatter.formatAmount(it) } ?: ""))
            if (!item.buyAddress.isNullOrBlank()) IconButton(onClick = { StringUtils.openAddress(context, item.buyAddress) }) { Slots.call(ShoppingListContent(2)) }
        }
        item.note?.takeIf { it.isNotBlank() }?.let { Text(it) }
        Row {
            if (canModify && !item.isBought) {
                TextButton(onClick = { markBought.invoke() }) { TaskScreenSlot(uploading, 7) }
                TextButton(onClick = { markStruck.invoke() }) { Slots.call(ShoppingListContent(7)) }
                TextButton(onClick = { edit.invoke(true) }) { Slots.call(ShoppingListContent(if (item.buyAddress.isNullOrBlank()) 8 else 4)) }
            }
            if (canModify) TextButton(onClick = { edit.invoke(false) }) { Slots.call(ShoppingListContent(5)) }
            if (editable && own && item.isStruck) TextButton(onClick = { unstrike.invoke(null) }) { Slots.call(ShoppingListContent(6)) }
            if (editable && own && !item.isBought) IconButton(onClick = { delete.invoke(null) }) { Icon(Icons.Default.Delete, contentDescription = null) }
        }
        if (item.isBought) {
            val receipts = item.receiptList()
            if (receipts.isNotEmpty()) Text("Прикреплено: " + receipts.size)
            for (receipt in receipts) Row {
                Text(receipt.substringAfterLast('/'))
                if (editable) TextButton(onClick = { toggle.invoke(receipt, uploading, null) }) { Text("Убрать") }
            }
            if (editable) TextButton(onClick = { toggle.invoke(null, uploading, null) }, enabled = !uploading.value) { TaskScreenSlot(uploading, 5) }
        }
    }
}
