package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.fixy.home.data.Contractor
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repositories.RepositoryProvider

/** A catalog of the user's homes merged by name (case aside): one [MergedGroup] of (home id, entry) pairs per name. */
private fun <T> merged(homes: List<String>, name: (T) -> String, of: (String) -> Flow<List<T>>): Flow<List<MergedGroup<T>>> =
    if (homes.isEmpty()) flowOf(emptyList()) else combine(homes.map { h -> of(h).map { list -> list.map { h to it } } }) { lists ->
        lists.flatMap { it }.groupBy { name(it.second).trim().lowercase() }.map { (key, pairs) -> MergedGroup(key, pairs) }.sortedBy { it.key }
    }

/**
 * Route `catalogs` ("Каталоги", NavigateAction 20). Glue: no first-commit file holds the screen around
 * [ScreenContentLambda6] (the tabs and [TaskListContent2]'s rows), so this one gathers the workers, categories and
 * contractors of the user's homes, and shows "+ Новый исполнитель" / "+ Новая категория", the name editor ("Название",
 * saved by [ScreenLambda5] 0 → [ProfileSaveAction] → [ProfileSaveJob] → [SyncNames] in every home), the contractor a
 * row's tap put into [contractor] (ContractorLoader 0; saved by [SyncContractorToHomesJob] in every home of its group)
 * and the delete question (the [DeleteLinkedItems] that [ItemTitleProvider] or a contractor's long press hands over).
 */
@Composable
fun CatalogsScreen(profile: UserProfile) {
    val sync = RepositoryProvider.syncRepository()
    val homes = (listOf(profile.activeHomeId) + profile.homeIds).distinct().filter { it.isNotEmpty() }
    val edit = remember { mutableStateOf<Any?>(null) }
    val delete = remember { mutableStateOf<Any?>(null) }
    // The workers' flow polls every 1.5 s; it starts again (a fresh read) when the editor or the delete question closes.
    val workers = remember(homes, edit.value, delete.value) { merged(homes, { it.name }, sync::observeWorkersIn) }.collectAsState(emptyList())
    val categories = remember(homes) { merged(homes, { it.name }, sync::observeCategoriesIn) }.collectAsState(emptyList())
    val stores = remember(homes) { merged(homes, { it.name }, sync::observeContractorsIn) }.collectAsState(emptyList())
    val tab = remember { mutableIntStateOf(0) }
    val noPayment = remember { mutableStateOf(false) }
    // The name editor's field starts from the edited entry's name (empty for a new one).
    val input = remember(edit.value) { mutableStateOf<Any?>((edit.value as? NameEdit)?.name ?: "") }
    // A contractor row's tap (ContractorLoader 0): the contractor and its merged group.
    val contractor = remember { mutableStateOf<Any?>(null) }
    val contractorGroup = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    Column {
        Text("Каталоги")
        if (tab.intValue < 2) {
            TextButton(onClick = { edit.value = NameEdit(if (tab.intValue == 0) EntityKind.WORKER else EntityKind.CATEGORY, null, "") }) {
                Text(if (tab.intValue == 0) "+ Новый исполнитель" else "+ Новая категория")
            }
        }
        val editing = edit.value as? NameEdit
        if (editing != null) {
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(input.value as String, { input.value = it }, label = { Text("Название") })
            @Suppress("UNCHECKED_CAST")
            ScreenLambda5(ad.g0_2.of(scope), editing, input as runtime.MutableState<*>, noPayment as runtime.MutableState<*>,
                edit as runtime.MutableState<*>, homes, workers.value, categories.value).invoke(currentComposer, 0)
            TextButton(onClick = { edit.value = null }) { Text("Отмена") }
        }
        val editedContractor = contractor.value as? Contractor
        if (editedContractor != null) {
            val name = remember(editedContractor) { mutableStateOf(editedContractor.name) }
            val address = remember(editedContractor) { mutableStateOf(editedContractor.address) }
            val phone = remember(editedContractor) { mutableStateOf(editedContractor.phone) }
            OutlinedTextField(name.value, { name.value = it }, label = { Text("Название") })
            OutlinedTextField(address.value, { address.value = it }, label = { Text("Адрес") })
            OutlinedTextField(phone.value, { phone.value = it }, label = { Text("Телефон") })
            Button(enabled = name.value.isNotBlank(), onClick = {
                @Suppress("UNCHECKED_CAST")
                val job = SyncContractorToHomesJob(contractorGroup.value as MergedGroup<Contractor>?, homes,
                    editedContractor.copy(name = name.value, address = address.value, phone = phone.value))
                contractor.value = null
                scope.launch { with(job) { run() } }
            }) { Text("Сохранить") }
            TextButton(onClick = { contractor.value = null }) { Text("Отмена") }
        }
        val asked = delete.value as? yb.j_2
        if (asked != null) {
            // "Удалить из каталога?" (ad.TwoArgLambda 17) and what it means (ProposalDialogAction 3).
            ad.TwoArgLambda(17).invoke(currentComposer, 0)
            ProposalDialogAction(asked.a as String, 3).invoke()
            TextButton(onClick = { delete.value = null; scope.launch { (asked.b as DeleteLinkedItems).invoke(this) } }) { Text("Удалить") }
            TextButton(onClick = { delete.value = null }) { Text("Отмена") }
        }
        // TaskListContent2's states by place: the name edit, the delete question, the categories' "Без оплаты", then the
        // contractor and its group.
        @Suppress("UNCHECKED_CAST")
        ScreenContentLambda6(PaddingValues(), tab, workers.value, noPayment as MutableState<Boolean>, categories.value, stores.value, edit, delete,
            contractor, contractorGroup)
    }
}
