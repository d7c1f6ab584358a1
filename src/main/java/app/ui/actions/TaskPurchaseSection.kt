package app.ui.actions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.core.RepositoryProvider
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import geometry.AppGlobals
import kotlinx.coroutines.launch

/**
 * Glue: the task detail's shopping list "Что нужно купить" (J64–J67), as the first commit's task
 * detail shows it. Loads the items ([TaskDetailLoader] case 5); "Добавить пункт" adds one
 * (addPurchaseItem); "Отметить купленным" takes "Сколько заплатили" and runs
 * [setPurchasedAndReload]; "Убрать" crosses an item out (setStruck; PurchaseSyncCoroutine.sync is
 * not in the build); "Где купить" saves "Магазин и адрес" ([PurchaseItemActionCoroutine] mode 0). A bought item's
 * "Приложить чек" uploads a picked photo (attachments/{taskId}/…) and adds it (mode 2); "Убрать" on a receipt asks
 * "Убрать чек?" and removes it (mode 1).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun TaskPurchaseSection(task: Task, profile: UserProfile) {
    val items = remember(task.id) { mutableStateOf<List<PurchaseItem>>(emptyList()) }
    val name = remember(task.id) { mutableStateOf("") }
    val qty = remember(task.id) { mutableStateOf("") }
    val price = remember(task.id) { mutableStateOf("") }
    val buying = remember(task.id) { mutableStateOf<String?>(null) }
    val paid = remember(task.id) { mutableStateOf("") }
    val placing = remember(task.id) { mutableStateOf<String?>(null) }
    val address = remember(task.id) { mutableStateOf("") }
    val receiptFor = remember(task.id) { mutableStateOf<PurchaseItem?>(null) }
    val removing = remember(task.id) { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val pickReceipt = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        val item = receiptFor.value
        if (uri != null && item != null) scope.launch {
            val type = AppGlobals.appContext.contentResolver.getType(uri).orEmpty()
            val url = repositories.RepositoryProvider.fileStore().uploadAttachment(task.id, uri.toString(), type.substringAfter('/', "jpg"))
            if (url != null) PurchaseItemActionCoroutine(task, item, url, items as g2.a1_2, 2).invoke(this)
        }
    }
    val sync = RepositoryProvider.syncRepository
    LaunchedEffect(task.id) { TaskDetailLoader(5, task, task.homeId, items as MutableState<Any?>).invoke(this) }
    Column {
        Text("Что нужно купить")
        val open = items.value.filter { !it.isBought && !it.isStruck }
        if (items.value.isNotEmpty() && open.isEmpty()) Text("всё куплено")
        val planned = items.value.sumOf { it.plannedTotal }
        if (planned > 0) Text("Заложено: " + planned)
        for (item in items.value) {
            Row {
                Text(item.name + (item.qty?.let { " × $it" } ?: "") + (item.buyAddress?.let { " · $it" } ?: ""))
                if (item.isBought) Text("Куплено" + (item.boughtPrice?.let { " · $it" } ?: ""))
            }
            if (!item.isBought && !item.isStruck) {
                TextButton(onClick = { buying.value = item.id; paid.value = "" }) { Text("Отметить купленным") }
                TextButton(onClick = {
                    scope.launch { runCatching { sync.setStruck(item, true, profile.displayName) }; items.value = sync.loadPurchaseItems(task.homeId, task.id) }
                }) { Text("Убрать") }
                TextButton(onClick = { placing.value = item.id; address.value = item.buyAddress.orEmpty() }) { Text("Где купить") }
            }
            if (item.isBought) {
                val receipts = item.receiptList()
                if (receipts.isNotEmpty()) Text("Прикреплено: " + receipts.size)
                for (receipt in receipts) {
                    Row {
                        Text(receipt.substringAfterLast('/'))
                        TextButton(onClick = { removing.value = receipt }) { Text("Убрать") }
                    }
                }
                val receipt = removing.value
                if (receipt != null && receipt in receipts) {
                    Text("Убрать чек?")
                    TextButton(onClick = {
                        removing.value = null
                        scope.launch { PurchaseItemActionCoroutine(task, item, receipt, items as g2.a1_2, 1).invoke(this) }
                    }) { Text("Убрать") }
                    TextButton(onClick = { removing.value = null }) { Text("Отмена") }
                }
                TextButton(onClick = {
                    receiptFor.value = item
                    pickReceipt.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }) { Text("Приложить чек") }
            }
            if (buying.value == item.id) {
                OutlinedTextField(paid.value, { paid.value = it }, label = { Text("Сколько заплатили") })
                TextButton(onClick = {
                    buying.value = null
                    scope.launch(block = setPurchasedAndReload(task, item, true, profile, paid.value.replace(',', '.').toDoubleOrNull(), emptyList(), items))
                }) { Text("Куплено") }
            }
            if (placing.value == item.id) {
                OutlinedTextField(address.value, { address.value = it }, label = { Text("Магазин и адрес") })
                TextButton(onClick = {
                    placing.value = null
                    scope.launch { PurchaseItemActionCoroutine(task, item, address.value, items as g2.a1_2, 0).invoke(this) }
                }) { Text("Готово") }
            }
        }
        OutlinedTextField(name.value, { name.value = it }, label = { Text("Название") })
        OutlinedTextField(qty.value, { qty.value = it }, label = { Text("Количество") })
        OutlinedTextField(price.value, { price.value = it }, label = { Text("Цена за шт.") })
        TextButton(onClick = {
            val n = name.value.trim()
            if (n.isNotEmpty()) scope.launch {
                sync.addPurchaseItem(task, n, qty.value.replace(',', '.').toDoubleOrNull(), price.value.replace(',', '.').toDoubleOrNull(),
                    createdByName = profile.displayName, createdByUid = profile.uid)
                name.value = ""; qty.value = ""; price.value = ""
                items.value = sync.loadPurchaseItems(task.homeId, task.id)
            }
        }) { Text("Добавить пункт") }
    }
}
