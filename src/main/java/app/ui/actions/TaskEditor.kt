package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HomeCoroutine
import app.fixy.home.data.Contractor
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Subtask
import app.fixy.home.data.SubtaskTemplate
import app.fixy.home.data.Task
import app.fixy.home.data.TaskItem
import app.fixy.home.data.TaskType
import app.report.todayMillis
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import standin.Slots

/**
 * The repeat intervals the task editor offers, as (days, label); any other day count is a custom
 * interval. The day counts are the passport's service chips, the labels those of DeadlineRepeat.
 */
@JvmField
val repeatIntervals: List<Pair<String, String>> = listOf(
    "30" to "Каждый месяц",
    "90" to "Раз в квартал",
    "180" to "Раз в полгода",
    "365" to "Раз в год",
)

/** The editor's delegated-state readers and writers (TaskCreateAction, TaskFormLoader, FlagResetAction). */
fun readEnabled(state: State<Boolean>): Boolean = state.value

fun readMillis(state: State<Long>): Long = state.value

fun setMillis(state: MutableState<in Long>, millis: Long) { state.value = millis }

fun setFlag(state: MutableState<in Boolean>, value: Boolean) { state.value = value }

/**
 * The task editor (routes `add?…` and `edit/{taskId}`): [TaskFormLoader] fills the form from the task
 * being edited ([editingTaskId]), a task to copy ([taskId]) or the route's draft; "Сохранить" runs
 * [TaskCreateAction], which saves the task and leaves the editor. The first commit holds only the
 * editor's parts, so this screen joins them with plain fields under the first commit's labels.
 */
@Composable
fun taskScreen(nav: o6.x_2, taskId: String? = null, draftOverride: TaskPrefill? = null, editingTaskId: String? = null,
               composer: Composer? = null, changed: Int = 0, default: Int = 0) {
    val key = listOf(taskId, draftOverride, editingTaskId)
    @Composable fun <T> state(initial: T) = remember(key) { mutableStateOf(initial) }
    val task = state<Task?>(null); val title = state(""); val categoryId = state<String?>("")
    val homeId = state<String?>(null); val type = state(TaskType.PERSONAL); val assignee = state("")
    val coAssignees = state(emptyList<String>()); val contractorId = state<String?>(null); val hasContractor = state(false)
    val intervalDays = state(""); val customInterval = state(false); val notes = state("")
    val extraItems = state(emptyList<TaskItem>()); val tip = state(""); val hasExtraItems = state(false)
    val nextDue = state(todayMillis()); val windowFrom = state<Long?>(null); val windowTo = state<Long?>(null)
    val deadline = state<Long?>(null); val needsVisitDate = state(false); val visitMinutes = state<Int?>(null)
    val source = state<String?>(null); val vehicleId = state<String?>(null); val subtasks = state(emptyList<Subtask>())
    val loaded = state(false); val newCategory = state(""); val creating = state(false); val newContractor = state("")
    val delegated = state(draftOverride?.delegated == true)
    LaunchedEffect(key) {
        TaskFormLoader(editingTaskId, taskId, draftOverride, task, title, categoryId, homeId, type, assignee, coAssignees,
            contractorId, hasContractor, intervalDays, customInterval, notes, extraItems, tip, hasExtraItems, nextDue,
            windowFrom, windowTo, deadline, needsVisitDate, visitMinutes, source, vehicleId, subtasks, loaded).load(this)
    }
    val scope = rememberCoroutineScope()
    val sync = RepositoryProvider.syncRepository()
    val home = homeId.value ?: sync.homeId
    val categories = remember(home) { sync.categoriesFlowForHome(home) }.collectAsState(emptyList())
    if (!loaded.value) return
    val date = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
    Column {
        // The editor's bar (TaskEditorLambda 0): "Новая задача" or "Задача" (RoleScreenLambda 4), back, and for an edited
        // task its delete (HomeScreenContent6 8).
        TaskEditorLambda(task.value == null, nav, ad.g0_2.of(scope), task as g2.a1_2).invoke(currentComposer, 0)
        OutlinedTextField(title.value, { title.value = it }, label = { Text("Что нужно сделать") })
        for (t in TaskType.values()) TextButton(onClick = { type.value = t }) {
            Text((if (type.value == t) "✓ " else "") + t.label)
        }
        // A task from the home's passport says so (DialogButtonContent 9); one for oneself can become an errand (11).
        if (!source.value.isNullOrBlank()) DialogButtonContent(9).invoke(this, currentComposer, 0)
        if (type.value == TaskType.PERSONAL && !delegated.value)
            TextButton(onClick = { type.value = TaskType.DELEGATED }) { DialogButtonContent(11).invoke(this, currentComposer, 0) }
        // "Задание клиенту без Taskly" (OptionContent 16): the route's `delegated` flag, which TaskCreateAction saves as DELEGATED.
        Row { Checkbox(delegated.value, { delegated.value = it }); standin.Slots.call(OptionContent(16)) }
        if (type.value == TaskType.DELEGATED || delegated.value) {
            WorkerPicker(scope, assignee)
            OutlinedTextField(assignee.value, { assignee.value = it }, label = { Text("Исполнитель") })
        }
        // The worker's tip, shown to them in advance (OptionContent 5 and 11); TaskCreateAction keeps it for an errand.
        if (type.value == TaskType.DELEGATED) {
            OutlinedTextField(tip.value, { tip.value = it }, label = { Slots.call(OptionContent(5)) })
            Slots.call(OptionContent(11))
        }
        // The contractor picker in its exposed dropdown (ContractorDropdownContent 1): the chosen one's name or "Не выбран",
        // a clear button once one is chosen, and the menu: "Нет контрагентов" or the contractors, then "+ Новый контрагент",
        // which saves the name typed under "Новый контрагент" and chooses it (LaunchContractorAction 0); a blank name adds nothing.
        val contractors = remember { sync.observeContractors() }.collectAsState(emptyList()).value
        val chosen = contractors.firstOrNull { it.id == contractorId.value }
        val contractorMenu = state(false)
        ExposedDropdownMenuBox(contractorMenu.value, { contractorMenu.value = it }) {
            ContractorDropdownContent(chosen, { contractorId.value = null; hasContractor.value = false }, contractorMenu as g2.a1_2, contractors,
                { if (!newContractor.value.isBlank()) {
                    hasContractor.value = true
                    LaunchContractorAction(scope, contractorId, creating, 0).invoke(Contractor(name = newContractor.value.trim()))
                    newContractor.value = ""
                } },
                { c: Any? -> contractorId.value = (c as Contractor).id; hasContractor.value = true }).invoke(this, currentComposer, 0)
        }
        OutlinedTextField(newContractor.value, { newContractor.value = it }, label = { Text("Новый контрагент") })
        // The chosen contractor's phone and address with their buttons, as HomeCardsLambda 9's card (out) shows them;
        // ContactAction is its ContractorActionLambda ("Маршрут" is ActionLambda5 8's label). Its bin deletes it and clears
        // the choice (ContractorSyncJob 1).
        chosen?.let { c ->
            val context = LocalContext.current
            if (c.phone.isNotBlank()) { Text(c.phone); TextButton({ ContactAction(context, c, 0).invoke() }, content = callOutlinedButtonContent) }
            if (c.address.isNotBlank()) { Text(c.address); TextButton({ ContactAction(context, c, 1).invoke() }) { Text("Маршрут") } }
            HomeComposables.showAddressLink(c.address)
            IconButton(onClick = { scope.launch(block = ContractorSyncJob(c, contractorId, creating, 1)) }) { Icon(Icons.Default.Delete, contentDescription = null) }
        }
        Text("Категория")
        for (c in categories.value) TextButton(onClick = { categoryId.value = c.id }) {
            Text((if (categoryId.value == c.id) "✓ " else "") + c.name)
        }
        OutlinedTextField(newCategory.value, { newCategory.value = it }, label = { Text("Название") })
        // "+ Новая категория" (ActionButtonContent3 0, off while the name is blank): SubmitAction 0 hands on the trimmed name,
        // which createCategory adds to the home and chooses.
        ActionButtonContent3(nc.Function1<Any?> { name -> scope.launch { createCategory(name as String, false, categoryId, creating); newCategory.value = "" } },
            newCategory as g2.a1_2, creating as g2.a1_2, 0).invoke(currentComposer, 0)
        Text("Когда: " + date.format(Date(nextDue.value)))
        TextButton(onClick = { setMillis(nextDue, todayMillis()) }) { Text("Сегодня") }
        // "Выбрать дату" (OptionContent 13) picks the due date in the engine's DatePicker.
        val picking = state(false)
        TextButton(onClick = { picking.value = true }) { standin.Slots.call(OptionContent(13)) }
        if (picking.value) HomeComposables.DatePickerDialog(nextDue.value, { picking.value = false }) { setMillis(nextDue, it); picking.value = false }
        // The visit time (DispatchingLambda 16: "Указать время" / "Время: …") is typed as ЧЧ:ММ.
        val timing = state(false)
        TextButton(onClick = { timing.value = !timing.value }) { Slots.call(DispatchingLambda(visitMinutes.value, 16)) }
        if (timing.value) StringUtils.visitTimePicker(visitMinutes.value, false, nc.c_2 { visitMinutes.value = it as Int? }, currentComposer, 0, 0)
        for ((days, label) in repeatIntervals) TextButton(onClick = { intervalDays.value = if (intervalDays.value == days) "" else days }) {
            Text((if (intervalDays.value == days) "✓ " else "") + label)
        }
        // "Свой интервал…" (ContentLambda5 28) opens the field for any day count; the hint says what an empty one means.
        TextButton(onClick = { customInterval.value = true }) { Slots.call(ContentLambda5(28)) }
        if (customInterval.value) OutlinedTextField(intervalDays.value, { intervalDays.value = it }, label = { Text("Свой интервал, дней") },
            supportingText = { Slots.call(ScreenRouter(28)) })
        OutlinedTextField(notes.value, { notes.value = it }, label = { Text("Что именно сделать, на что обратить внимание") })
        // Each further item in its card ("Дело 2", …): its title, its note and its bin.
        extraItems.value.forEachIndexed { i, item -> Card { TaskItemCardContent(item, i, extraItems, hasExtraItems) } }
        TextButton(onClick = { hasExtraItems.value = true; extraItems.value = extraItems.value + TaskItem() }) {
            Text("Ещё дело")
        }
        val conflicts = state<List<String>?>(null); val checking = state(false)
        @Suppress("UNCHECKED_CAST")
        val save = { TaskCreateAction(ad.g0_2.of(scope), title as runtime.MutableState<String>, categoryId as runtime.MutableState<String>,
            task as runtime.MutableState<Task>, homeId as runtime.MutableState<String>, delegated as runtime.State<Boolean>,
            type as runtime.MutableState<TaskType>, assignee as runtime.MutableState<String>, draftOverride?.assignee ?: "",
            coAssignees as runtime.MutableState<List<String>>, hasContractor as runtime.MutableState<Boolean>, contractorId as runtime.MutableState<String>,
            intervalDays as runtime.MutableState<String>, needsVisitDate as runtime.MutableState<Boolean>, nextDue as runtime.MutableState<*>,
            windowFrom as runtime.MutableState<Long>, windowTo as runtime.MutableState<Long>, deadline as runtime.MutableState<Long>,
            visitMinutes as runtime.MutableState<Int>, notes as runtime.MutableState<String>, hasExtraItems as runtime.MutableState<Boolean>,
            extraItems as runtime.MutableState<List<TaskItem>>, tip as runtime.MutableState<String>,
            source as runtime.MutableState<String>, vehicleId as runtime.MutableState<String>, nav).invoke(); Unit }
        // An edited task's steps: "Новая подзадача" with the home's step templates (SubtaskDropdown); they are stored with
        // the task (replaceSubtasks).
        if (task.value != null) SubtaskEditor(subtasks)
        val saveEdited = { scope.launch { RepositoryProvider.syncRepository().replaceSubtasks(task.value!!.id, subtasks.value, home); save() } }
        // A new task is first checked against the home's open tasks (HomeCoroutine case 7, HomeChecks.findConflicts).
        Button(onClick = {
            if (task.value != null) saveEdited() else {
                checking.value = true
                scope.launch {
                    HomeCoroutine(home, { found: Collection<Any?> -> conflicts.value = found.map { (it as Task).title } }, save,
                        mutableStateOf(listOf<Any?>(Task(title = title.value, homeId = home))), checking, 7).invoke(Unit)
                }
            }
        }, enabled = !checking.value) {
            // A new errand with its worker chosen is created and sent ("Создать и отправить", ActionButtonContent4 9).
            if (task.value == null && (type.value == TaskType.DELEGATED || delegated.value) && assignee.value.isNotBlank())
                ActionButtonContent4(9).invoke(this, currentComposer as runtime.Composer, 0)
            else Text("Сохранить")
        }
        conflicts.value?.let { found ->
            MoneyComponents.Panel(
                onDismissRequest = { conflicts.value = null },
                confirmButton = { TextButton(onClick = { conflicts.value = null; save() }) { Text("Всё равно сохранить") } },
                dismissButton = { TextButton(onClick = { conflicts.value = null }) { Text("Отмена") } },
                title = { Text("Такое задание уже есть") },
                text = { Text(found.joinToString("\n")) },
            )
        }
    }
}

/**
 * The editor's worker choice: the "Выберите исполнителя" picker over the home's workers (ComposeDropdownLambda 1, its menu
 * the workers' names), "Пока никого. …" (OptionContent 1) while the home has none, "Себе" (OptionContent 9) for the user's
 * own name, and "+ Новый исполнитель" (OptionContent 2), which adds the name typed under "Исполнитель" as a worker of the
 * home and chooses it (LaunchContractorAction 1).
 */
@Composable
private fun WorkerPicker(scope: kotlinx.coroutines.CoroutineScope, assignee: MutableState<String>) {
    val workers = remember { RepositoryProvider.syncRepository().observeWorkers() }.collectAsState(emptyList()).value.map { it.name }
    val expanded = remember { mutableStateOf(false) }
    val adding = remember { mutableStateOf(false) }
    // Workers go by their names, so a name shows as itself.
    CompositionLocalProvider(LocalDisplayName provides { it }) {
        ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
            ComposeDropdownLambda(assignee.value, expanded, workers, { name: Any? -> assignee.value = name as String }, 1)
                .invoke(this, currentComposer, 0)
        }
    }
    if (workers.isEmpty()) Slots.call(OptionContent(1))
    val me = LocalUserName.current
    Row {
        TextButton(onClick = { assignee.value = me }) { Slots.call(OptionContent(9)) }
        TextButton(onClick = { if (assignee.value.isNotBlank()) LaunchContractorAction(scope, assignee, adding, 1).invoke(assignee.value.trim()) }) {
            Slots.call(OptionContent(2))
        }
    }
}

/** An edited task's steps, each with its bin, and "Новая подзадача" (ContentLambda5 23) with the home's step templates
 *  ([SubtaskDropdown]); "Добавить" adds the typed or picked step ([createSubtask]). */
@Composable
private fun SubtaskEditor(subtasks: MutableState<List<Subtask>>) {
    val templates = remember { RepositoryProvider.syncRepository().observeSubtaskTemplates() }.collectAsState(emptyList()).value
    val name = remember { mutableStateOf("") }
    val open = remember { mutableStateOf(false) }
    val template = remember { mutableStateOf<SubtaskTemplate?>(null) }
    val adding = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    subtasks.value.forEach { st ->
        Row {
            Text(st.name)
            IconButton(onClick = { subtasks.value = subtasks.value - st }) { Icon(Icons.Default.Delete, contentDescription = null) }
        }
    }
    SubtaskDropdown(templates, name, open, template)
    TextButton(onClick = { scope.launch { createSubtask(name.value, false, subtasks, adding); name.value = "" } }) { Text("Добавить") }
}

/** The worker choice of the editor in its compiled form (ListSectionContent 0): one button each, the chosen one ticked. */
@Composable
fun workerSelector(workers: List<*>, selected: String?, onSelect: (Any?) -> Any?, composer: Any?, changed: Int) = Column {
    for (w in workers) TextButton(onClick = { onSelect(w) }) { Text((if (w.toString() == selected) "✓ " else "") + w) }
}

/** The home choice of the editor in its compiled form (ListSectionContent 1). */
@Composable
fun homeSelector(homes: List<*>, selected: String?, onSelect: (Any?) -> Any?, composer: Any?, changed: Int) =
    workerSelector(homes, selected, onSelect, composer, changed)

/** The new category's name dialog in its compiled form (ConfirmActionLambda 0). */
fun newCategoryDialog(changed: Int, composer: Any?, name: String, onDismiss: () -> Any?, onConfirm: (Any?) -> Any?) =
    StringUtils.inputDialog(changed, composer, name, onDismiss, onConfirm)

/** The repeat choice in its compiled form (ConfirmActionLambda 1): [repeatIntervals], the chosen one's days handed on. */
fun repeatSelector(changed: Int, composer: Any?, days: String, onDismiss: () -> Any?, onSelect: (Any?) -> Any?) =
    MoneyComponents.Panel(
        onDismissRequest = { onDismiss() },
        confirmButton = { CloseButton { onDismiss() } },
        text = { ListOption(null, repeatIntervals.map { it.second }, repeatIntervals.indexOfFirst { it.first == days }) { onSelect(repeatIntervals[it].first) } },
    )

/**
 * The editor's body in its compiled form (ContractorScreenLambda, the content of the editor's scaffold; nothing builds
 * it): the contractor list, the chosen contractor, the scope, the navigator, the form's states and the context. The
 * editor here holds its states in [taskScreen], so the body is that editor inside the scaffold's padding.
 */
@Composable
fun contractorScreen(contractors: List<*>?, contractor: Contractor?, name: String?, scope: ad.g0_2?, nav: o6.x_2,
    s1: g2.a1_2?, s2: g2.a1_2?, s3: g2.a1_2?, s4: g2.a1_2?, s5: g2.a1_2?, s6: g2.a1_2?, s7: g2.a1_2?, s8: g2.a1_2?, s9: g2.a1_2?,
    s10: g2.s2_2?, s11: g2.a1_2?, s12: g2.s2_2?, s13: g2.a1_2?, s14: g2.s2_2?, s15: g2.a1_2?, s16: g2.a1_2?, s17: g2.a1_2?,
    s18: g2.a1_2?, s19: g2.a1_2?, s20: g2.a1_2?, s21: g2.a1_2?, s22: g2.a1_2?, s23: g2.a1_2?, s24: g2.a1_2?, s25: g2.a1_2?,
    s26: g2.a1_2?, s27: g2.a1_2?, s28: g2.a1_2?, s29: g2.a1_2?, s30: g2.a1_2?, s31: g2.a1_2?, s32: g2.a1_2?, s33: g2.a1_2?,
    context: android.content.Context?, s34: g2.s2_2?, s35: g2.a1_2?, s36: g2.s2_2?, s37: g2.a1_2?, s38: g2.a1_2?,
    padding: d1.p1_2, composer: Composer?, changed: Int,
) = androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(padding as androidx.compose.foundation.layout.PaddingValues)) { taskScreen(nav) }

/**
 * The contractor dialog in its compiled form (ProfileFormLambda 1; nothing builds it): the contractor, an action, a
 * one-value callback, a select callback, a title and a subtitle. No line says what it shows beyond its title and subtitle
 * or what its callbacks do (reading to review), so it shows those two texts and runs nothing.
 */
fun contractorDialog(contractor: Contractor?, onAction: Function0<*>?, onChange: Function1<*, *>?, onSelect: Function0<*>?,
    title: String?, subtitle: String?, composer: Any?, changed: Int, default: Int) = MoneyComponents.Panel(
    onDismissRequest = {}, confirmButton = null, title = { Text(title.orEmpty()) }, text = { Text(subtitle.orEmpty()) })

/** The editor's list choice in its compiled form (ScreenContentLambda2 12: a list, the chosen one, the callback and two
 *  Function0s): [workerSelector]; no line says what the two Function0s do, so they are not read (a reading to review). */
@Composable
fun TaskEditor(items: List<*>, selected: String?, onSelect: nc.c_2, first: nc.a_2?, second: nc.a_2?, composer: Any?, changed: Int) =
    workerSelector(items, selected, { onSelect.invoke(it) }, composer, changed)

/** The same list choice with one Function0 (ComposeLambda 13, the flags of ListSectionContent's workerSelector): [TaskEditor]. */
@Composable
fun render(items: List<*>, selected: String?, onSelect: nc.c_2, action: nc.a_2?, composer: Any?, changed: Int) =
    TaskEditor(items, selected, onSelect, action, null, composer, changed)
