package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.fixy.home.data.Category
import app.fixy.home.data.Contractor
import app.fixy.home.data.Worker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The screens' background: the theme's background colour. */
@Composable
fun Modifier.screenBackground(): Modifier = background(MaterialTheme.colorScheme.background)

/** The catalogs' three tabs (tab titles chosen: the first commit gives none); a tap selects one. */
@Composable
fun DirectoryTabs(tabState: MutableIntState) {
    listOf("Исполнители", "Категории", "Адреса").forEachIndexed { i, title ->
        Tab(selected = tabState.intValue == i, onClick = { tabState.intValue = i }, text = { Text(title) })
    }
}

fun directoryName(item: Any?): String = when (item) {
    is Worker -> item.name
    is Category -> item.name
    is Contractor -> if (item.address.isBlank() || item.address == item.name) item.name else item.name + " · " + item.address
    else -> item.toString()
}

/** The options of a dropdown field: each one's name; a tap selects it ([onSelect]) and closes the menu. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DropdownMenuOptions(
    options: ArrayList<*>, selectedOptions: List<*>, onSelect: (Any?) -> Unit, onEdit: (Any?) -> Unit,
    expanded: MutableState<Boolean>, onDelete: (Any?) -> Unit, dialogState: MutableState<*>,
) {
    for (option in options) {
        DropdownMenuItem(text = { Text((if (option in selectedOptions) "✓ " else "") + directoryName(option)) },
            onClick = { onSelect(option); expanded.value = false })
    }
}

/** Deletes a merged catalog entry in each home that holds it: kind 0 workers, 1 categories, 2 contractors. */
class DeleteLinkedItems(private val group: MergedGroup<*>, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> deleteWorkerLinks(group)
            1 -> deleteCategoryLinks(group)
            else -> deleteContractorLinks(group)
        }
    }
}

/** The catalog name save that [ProfileSaveAction] launches: [SyncNames] with what it hands on. */
@Suppress("UNCHECKED_CAST")
class ProfileSaveJob(
    private val edit: NameEdit, private val homeIds: List<*>, private val workerGroups: List<*>, private val categoryGroups: List<*>,
    private val name: g2.a1_2, private val forUnpaid: g2.a1_2, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SyncNames(edit, homeIds as List<String>, workerGroups as List<MergedGroup<Worker>>, categoryGroups as List<MergedGroup<Category>>,
            name as MutableState<String>, forUnpaid as MutableState<Boolean>)
    }
}
