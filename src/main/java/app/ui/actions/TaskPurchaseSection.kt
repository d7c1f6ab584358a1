package app.ui.actions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.core.RepositoryProvider
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import geometry.AppGlobals
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import standin.Slots

/**
 * The task's shopping list: [TaskCardLambda] in a card, its items those of the task among the home's purchase
 * items as they change ([TaskDetailLoader] 5 loads them first). Its "+" opens "Что нужно купить", whose button
 * (ContractorListLambda 1) adds the item ([TaskSaveHandler] around TaskSaveAction). A row ([PurchaseItemRow]) marks an item bought ("Сколько
 * заплатили", [PagerContentLambda] 2), strikes it and brings it back ([TogglePurchaseSync]), deletes it
 * (deletePurchaseItem), edits it ([PurchaseEditHandler] → [TaskItemLauncher] 1 → updatePurchaseItem), sets where to buy
 * (HomeContentLambda2 10 with the home's addresses; PurchaseItemActionCoroutine 0) and adds or removes a bought item's
 * receipts (modes 2 and 1, "Убрать чек?").
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun TaskPurchaseSection(task: Task, profile: UserProfile) {
    @Composable fun <T> state(initial: T) = remember(task.id) { mutableStateOf(initial) }
    val items = state<List<PurchaseItem>>(emptyList())
    val adding = state(false); val buying = state<PurchaseItem?>(null); val striking = state<PurchaseItem?>(null)
    val editing = state<PurchaseItem?>(null); val placing = state<PurchaseItem?>(null); val shown = state<Task?>(task)
    val receiptFor = state<Pair<PurchaseItem, MutableState<Boolean>>?>(null); val removing = state<Pair<PurchaseItem, String>?>(null)
    val name = state(""); val qty = state(""); val price = state(""); val note = state(""); val address = state(""); val paid = state("")
    val scope = rememberCoroutineScope()
    val sync = RepositoryProvider.syncRepository
    LaunchedEffect(task.id) {
        TaskDetailLoader(5, task, task.homeId, items as MutableState<Any?>).invoke(this)
        sync.purchaseFlowForHome(task.homeId).collect { all -> items.value = all.filter { it.taskId == task.id } }
    }
    // "Магазин и адрес" suggests the home's addresses (its contractors, the catalogs' "Адреса").
    val addresses = remember(task.homeId) { sync.observeContractorsIn(task.homeId).map { c -> c.map { it.address.ifBlank { it.name } }.distinct() } }
        .collectAsState(emptyList()).value
    val pickReceipt = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        val (item, uploading) = receiptFor.value ?: return@rememberLauncherForActivityResult
        if (uri != null) scope.launch {
            uploading.value = true
            val type = AppGlobals.appContext.contentResolver.getType(uri).orEmpty()
            val url = repositories.RepositoryProvider.fileStore().uploadAttachment(task.id, uri.toString(), type.substringAfter('/', "jpg"))
            if (url != null) PurchaseItemActionCoroutine(task, item, url, items as g2.a1_2, 2).invoke(this)
            uploading.value = false
        }
    }
    val toggle = TogglePurchaseSync(scope, task, profile, shown)
    LaunchedEffect(striking.value) { striking.value?.let { toggle(it, true); striking.value = null } }
    // Opening the add form starts it empty.
    LaunchedEffect(adding.value) { if (adding.value) listOf(name, qty, price, note, address).forEach { it.value = "" } }
    val list = items.value
    Card(Modifier.fillMaxWidth()) {
        // A row's receipts: null adds one (the picker, the row's upload flag), a receipt asks to remove it.
        val onReceipt = nc.g_2 { item, receipt, uploading, _ ->
            if (receipt == null) {
                receiptFor.value = item as PurchaseItem to uploading as MutableState<Boolean>
                pickReceipt.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else removing.value = item as PurchaseItem to receipt as String
            Unit
        }
        // A row's edit: true for where to buy, false for the item itself.
        val onEdit = nc.e_2 { item, where ->
            item as PurchaseItem
            if (where == true) { address.value = item.buyAddress.orEmpty(); placing.value = item } else {
                name.value = item.name; qty.value = item.qty?.let(CurrencyFormatter::formatAmount).orEmpty()
                price.value = item.approxPrice?.let(CurrencyFormatter::formatAmount).orEmpty(); note.value = item.note.orEmpty()
                editing.value = item
            }
            Unit
        }
        TaskCardLambda(list.sumOf { it.plannedTotal }, task, list, profile.ownsHome(task.homeId), list, !task.isCompleted,
            list.count { it.pendingCount > 0 }, list.count { it.isStruck }, adding as g2.a1_2, profile.uid, onReceipt, onEdit,
            nc.e_2 { item, _ -> toggle(item as PurchaseItem, false) },
            nc.e_2 { item, _ -> scope.launch { sync.deletePurchaseItem(item as PurchaseItem) } },
            buying as g2.a1_2, striking as g2.a1_2).invoke(this, currentComposer, 0)
    }
    if (adding.value) AlertDialog(
        onDismissRequest = { adding.value = false },
        title = { Slots.call(ShoppingListContent(11)) },
        text = {
            Column {
                ItemFields(name, qty, price, note)
                HomeContentLambda2("Где купить", addresses, address as g2.a1_2).invoke(currentComposer, 0)
            }
        },
        // The form's values go to TaskSaveHandler around TaskSaveAction (which adds the item); the handler clears the adding
        // flag: the form closes.
        confirmButton = {
            ContractorListLambda(fiveValues(TaskSaveHandler(TaskSaveAction(scope, task, profile, adding)::invoke, true, listOf(task.homeId), ad.g0_2.of(scope), task,
                adding as runtime.MutableState<Boolean>)), name as g2.a1_2, qty as g2.a1_2,
                price as g2.a1_2, note as g2.a1_2, address as g2.a1_2, 1).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = { adding.value = false }) { Text("Отмена") } },
    )
    buying.value?.let { item ->
        AlertDialog(
            onDismissRequest = { buying.value = null },
            title = { Text(item.name) },
            text = { OutlinedTextField(paid.value, { paid.value = it }, label = { Slots.call(ShoppingListContent(3)) }) },
            confirmButton = {
                TextButton(onClick = {
                    buying.value = null
                    // Marked bought with what was paid (PagerContentLambda 2: setPurchasedAndReload).
                    PagerContentLambda(ad.g0_2.of(scope), task, profile, items, 2).invoke(item, true, paid.value.replace(',', '.').toDoubleOrNull(), emptyList<String>())
                    paid.value = ""
                }) { ActionButtonContent2(1).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { buying.value = null }) { Text("Отмена") } },
        )
    }
    editing.value?.let { item ->
        AlertDialog(
            onDismissRequest = { editing.value = null },
            title = { Text(item.name) },
            text = {
                Column { ItemFields(name, qty, price, note) }
            },
            // PurchaseEditHandler takes (name, price, quantity, currency, note); the item keeps its currency.
            confirmButton = {
                val currency = remember(item.id) { mutableStateOf(item.currency) }
                TextButton(onClick = {
                    ProposalSubmitAction(fiveValues(PurchaseEditHandler(TaskItemLauncher(scope, task, items, 1), item, false, listOf(task), scope,
                        task, editing)), name as runtime.MutableState<Any?>, price as runtime.MutableState<Any?>, qty as runtime.MutableState<Any?>,
                        currency as runtime.MutableState<Any?>, note as runtime.MutableState<Any?>, 1).invoke()
                }) { DialogButtonContent(14).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { editing.value = null }) { Text("Отмена") } },
        )
    }
    placing.value?.let { item ->
        AlertDialog(
            onDismissRequest = { placing.value = null },
            title = { Slots.call(ShoppingListContent(8)) },
            text = { HomeContentLambda2(item.name, addresses, address as g2.a1_2).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    placing.value = null
                    scope.launch { PurchaseItemActionCoroutine(task, item, address.value, items as g2.a1_2, 0).invoke(this) }
                }) { DialogButtonContent(2).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { placing.value = null }) { Text("Отмена") } },
        )
    }
    removing.value?.let { (item, receipt) ->
        AlertDialog(
            onDismissRequest = { removing.value = null },
            title = { Slots.call(ShoppingListContent(9)) },
            text = { Slots.call(ShoppingListContent(10)) },
            confirmButton = {
                TextButton(onClick = {
                    removing.value = null
                    scope.launch { PurchaseItemActionCoroutine(task, item, receipt, items as g2.a1_2, 1).invoke(this) }
                }) { Slots.call(ShoppingListContent(7)) }
            },
            dismissButton = { TextButton(onClick = { removing.value = null }) { Text("Отмена") } },
        )
    }
}

/** An item's fields in the add and edit forms: its name, "Количество", "Цена за шт." and "Примечание". */
@Composable
private fun ItemFields(name: MutableState<String>, qty: MutableState<String>, price: MutableState<String>, note: MutableState<String>) {
    OutlinedTextField(name.value, { name.value = it }, label = { Text("Название") })
    OutlinedTextField(qty.value, { qty.value = it }, label = { Slots.call(ShoppingListContent(12)) })
    OutlinedTextField(price.value, { price.value = it }, label = { Slots.call(ShoppingListContent(13)) })
    OutlinedTextField(note.value, { note.value = it }, label = { Slots.call(ShoppingListContent(1)) })
}

/** A five-value form action (TaskSaveAction, PurchaseEditHandler) as the compiled submit (ProposalSubmitAction 1) calls it. */
@Suppress("UNCHECKED_CAST")
internal fun fiveValues(action: Function5<String, Double?, Double?, String?, String?, Unit>) =
    nc.h_2 { text, first, second, third, fourth -> action(text as String, first as Double?, second as Double?, third as String?, fourth as String?) }
