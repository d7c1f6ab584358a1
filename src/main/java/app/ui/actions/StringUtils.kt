package app.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable

/** Route arguments, outside intents (link, share, call, map) and the small texts of the task screens. */
object StringUtils {
    /** One route argument, URL-encoded so that '/', '?', '&' and spaces survive the route (the NavHost decodes it). */
    @JvmStatic fun encode(value: String?): String = Uri.encode(value ?: "")

    @JvmStatic fun encodeSegment(value: String?): String = encode(value)

    @JvmStatic fun encodeRouteArg(value: String?): String = encode(value)

    @JvmStatic fun encodeArg(value: String?): String = encode(value)

    @JvmStatic fun openUrl(context: Context, url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @JvmStatic fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic fun callPhone(context: Context, phone: String?) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: ""))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @JvmStatic fun openAddress(context: Context, address: String?) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + encode(address))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @JvmStatic fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /** Minutes after midnight as "HH:MM"; no time set gives null. */
    @JvmStatic fun formatVisitTime(minutes: Int?): String? =
        minutes?.let { "%02d:%02d".format(it / 60, it % 60) }

    /** A repeat interval as the task cards write it ("каждые 7 дн."); none is "без повтора". */
    @JvmStatic fun formatInterval(days: Int?): String = if (days != null && days > 0) "каждые $days дн." else "без повтора"

    @JvmStatic fun format(currency: String, amount: Double): String = formatCurrency(currency, amount)

    /** A shopping item's card in its compiled form (PurchaseContent, the restart of TaskCardLambda's rows): [PurchaseItemRow]. */
    @JvmStatic fun purchaseItemCard(item: app.fixy.home.data.PurchaseItem, homeId: String, canEdit: Boolean, userId: String?, canModify: Boolean,
                                    editable: Boolean, toggle: nc.f_2, markBought: nc.a_2, markStruck: nc.a_2, edit: nc.c_2, unstrike: nc.c_2,
                                    delete: nc.c_2, composer: Any?, changed: Int) =
        PurchaseItemRow(item, homeId, canEdit, userId, canModify, editable, toggle, markBought, markStruck, edit, unstrike, delete, composer, changed)

    /** A task's text in its compiled form (TaskActionContent 1–3): its title and its notes. */
    @JvmStatic fun TaskContent(task: app.fixy.home.data.Task, composer: Any?, changed: Int) = androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text(task.title)
        task.notes?.takeIf { it.isNotBlank() }?.let { androidx.compose.material3.Text(it) }
    }

    /** A one-field dialog in its compiled form (ConfirmActionLambda): the field starts with [text]; "Сохранить" hands on
     * what it holds. */
    @JvmStatic fun inputDialog(changed: Int, composer: Any?, text: String, onDismiss: () -> Any?, onConfirm: (Any?) -> Any?) {
        val input = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(text) }
        MoneyComponents.Panel(
            onDismissRequest = { onDismiss() },
            confirmButton = { androidx.compose.material3.TextButton({ onConfirm(input.value.trim()) }) { androidx.compose.material3.Text("Сохранить") } },
            dismissButton = { androidx.compose.material3.TextButton({ onDismiss() }) { androidx.compose.material3.Text("Отмена") } },
            text = { androidx.compose.material3.OutlinedTextField(input.value, { input.value = it }) },
        )
    }

    /** A settings row in its compiled form (ConfigContent): icon, title, subtitle, the switch's state, its change
     * callback, whether it can be used. */
    @JvmStatic fun ConfigRow(icon: j3.ImageVector?, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Any?) -> Any?,
                             enabled: Boolean, composer: Any?, changed: Int, default: Int) = androidx.compose.foundation.layout.Row {
        if (icon != null) androidx.compose.material3.Icon(icon, null)
        androidx.compose.foundation.layout.Column { androidx.compose.material3.Text(title); androidx.compose.material3.Text(subtitle) }
        androidx.compose.material3.Switch(checked, { onCheckedChange(it) }, enabled = enabled)
    }

    /** A list of entries in its compiled form (EntryListLambda): one line each. */
    @JvmStatic fun entryList(entries: java.util.ArrayList<*>, showAll: Boolean, nav: o6.x_2?, composer: Any?, changed: Int) =
        androidx.compose.foundation.layout.Column { for (entry in entries) androidx.compose.material3.Text(entry.toString()) }

    /** A one-choice dialog (ItemActionLambda 0): title, note, the options; [onDismiss] closes it, [onSelect] takes the choice. */
    @JvmStatic fun singleSelectionDialog(changed: Int, composer: Any?, title: String, subtitle: String, options: List<*>,
                                         onDismiss: () -> Any?, onSelect: (Any?) -> Any?) = MoneyComponents.Panel(
        onDismissRequest = { onDismiss() },
        confirmButton = { CloseButton { onDismiss() } },
        title = { androidx.compose.material3.Text(title) },
        text = { ListOption(subtitle, options.map { it.toString() }, -1) { onSelect(options[it]) } },
    )

    /** The same dialog as a list of options (ItemActionLambda 1). */
    @JvmStatic fun optionListDialog(changed: Int, composer: Any?, title: String, subtitle: String, options: List<*>,
                                    onDismiss: () -> Any?, onSelect: (Any?) -> Any?) =
        singleSelectionDialog(changed, composer, title, subtitle, options, onDismiss, onSelect)

    /** The signed-in content in its compiled form (ContentWrapperLambda): the main content of the ready profile. */
    @JvmStatic fun MainContent(viewModel: viewmodel.HomeViewModel, composer: Any?, changed: Int) {
        (viewModel.profileFlow.value as? viewmodel.Ready)?.let { app.fixy.home.MainContent(it.profile, viewModel) }
    }

    /** PurchaseEditHandler's follow-up after a purchase is saved (no file holds it, and the first commit tells no step beyond the save): nothing more. */
    @JvmStatic fun onPurchaseSaved(isNew: Boolean, tasks: List<app.fixy.home.data.Task>, scope: kotlinx.coroutines.CoroutineScope,
                                   task: app.fixy.home.data.Task, notes: String?) = Unit

    /** A text row in its compiled form (ActionRowLambda2's default kind), written from its call: [value] edited through
     *  [onValueChange] in a field labelled [label]; bits 4 and 8 of [default] leave out the modifier and the label. */
    @JvmStatic fun labelRow(value: String, onValueChange: nc.c_2, modifier: w2.q_2?, label: String?, composer: Any?, changed: Int, default: Int) =
        FormTextField(value, { onValueChange.invoke(it) }, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            label?.takeIf { default and 8 == 0 }?.let { { androidx.compose.material3.Text(it) } })

    /** A task's card in a task list (InviteListItemLambda 1 and 2, as ContentLambda2 2 draws one): the task lists' [TaskCard], whose
     *  tap puts the task into [selected]. */
    @JvmStatic fun taskRow(profile: app.fixy.home.data.UserProfile, sortState: u2.u_2, nav: o6.x_2, scope: ad.g0_2, selected: g2.a1_2,
                           task: app.fixy.home.data.TaskWithCategory, modifier: w2.q_2?, composer: Any?, changed: Int) =
        TaskCard(task, false, null, { selected.value = task.task }, null, null, TaskNavigationAction(nav, task, 1),
            { CallbackAdapter(nav, 1).invoke(it) }, doneAction(TaskAttachmentSaver(scope, task, 0)),
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)
    /** The task detail route's screen in its compiled form (ProfileLambda3 1, the restart of a (nav, profile, String) screen;
     *  the route table's other such screen is the worker's tasks): [MainScreens.TaskDetailScreen]. */
    @JvmStatic fun ProfileSection(nav: navigation.NavController, profile: app.fixy.home.data.UserProfile, taskId: String, composer: Any?, changed: Int) =
        MainScreens.TaskDetailScreen(nav as o6.x_2, profile, taskId, composer as androidx.compose.runtime.Composer?, changed)

    /** A row of [items] in [modifier] (app.core.HomeContentLambda 20): no line says how an item shows, so it draws nothing. */
    @JvmStatic fun listRow(items: List<*>, modifier: w2.q_2, composer: Any?, changed: Int) {}
    /**
     * The task editor TaskEditorContent restarts (a task, a list, a flag, a text and seven callbacks). No file holds it
     * and nothing builds that lambda, so no line tells what it draws: it draws nothing.
     */
    @JvmStatic fun renderTaskEditor(task: app.fixy.home.data.Task, items: List<*>, flag: Boolean, text: String, picker: nc.h_2,
                                    onBack: nc.c_2, second: nc.e_2, third: nc.e_2, fourth: nc.g_2, fifth: nc.e_2, sixth: nc.e_2,
                                    composer: Any?, changed: Int) {}
    /** SuspendContinuation's suspend job (no file calls it or tells what it fetches; written from its continuation, which
     *  walks [items]): the items whose text holds [query], as the app's list searches match. */
    @JvmStatic suspend fun fetchItems(repository: app.repository.RepositoryProvider?, query: String?, items: List<*>?): List<*> =
        items.orEmpty().filter { search.matchesSearch(query.orEmpty(), it?.toString()) }

    /** A list in its compiled form (ListSectionLambda2, written from that call; nothing builds it): each item's text, a tap
     *  hands it to [onItemClick], its trailing button to [onItemAction]; a last button runs [onAdd]. While not [enabled] the
     *  taps do nothing. No file gives the buttons' labels, so they show none. */
    @JvmStatic fun ItemList(items: List<*>, enabled: Boolean, onAdd: nc.a_2, onItemClick: nc.c_2, onItemAction: nc.c_2, composer: Any?,
                            changed: Int) = androidx.compose.foundation.layout.Column {
        items.forEach { item ->
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.Text(item.toString(), androidx.compose.ui.Modifier.weight(1f).clickable(enabled) { onItemClick.invoke(item) })
                androidx.compose.material3.TextButton({ onItemAction.invoke(item) }, enabled = enabled) {}
            }
        }
        androidx.compose.material3.TextButton({ onAdd.invoke() }, enabled = enabled) {}
    }

    /** DispatchLambda kind 1 (a dialog's two answers, a flag, an action): no line says what it shows, so it draws nothing. */
    @JvmStatic fun ActionItem(answers: app.adapter.NavigateAction, flag: Boolean, onClick: functions.Function0<*>, composer: Any?, changed: Int) {}
    /** DispatchLambda kind 3 (a count, a flag, a callback): no line says how it shows, so it draws nothing. */
    @JvmStatic fun CountBadge(count: Int?, flag: Boolean, onClick: functions.ValueCallback, composer: Any?, changed: Int, index: Int) {}

    /** DispatchContent kind 5: the title as text (the view model handed with it is not read). */
    @JvmStatic fun showViewModelText(viewModel: viewmodel.HomeViewModel, title: String, composer: Any?, changed: Int) =
        androidx.compose.material3.Text(title)
    /** ScreenWrapperLambda 0's composable of one callback: no file says what it draws, so it draws nothing. */
    @JvmStatic fun ScreenWrapper(content: nc.a_2, composer: Any?, changed: Int) {}
    /** TaskEditorLambda 1: [text] as a chip, chosen when [selected]. */
    @JvmStatic fun SelectableLabel(text: String, selected: Boolean, onClick: nc.a_2, modifier: w2.q_2?, composer: Any?, changed: Int) =
        androidx.compose.material3.FilterChip(selected, { onClick.invoke() }, { androidx.compose.material3.Text(text) },
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)
    /** TaskEditorLambda 2: a step as [SubtaskCard] shows it. */
    @JvmStatic fun SubtaskItem(subtask: app.fixy.home.data.Subtask, readOnly: Boolean, onToggle: nc.c_2, onDelete: nc.a_2, composer: Any?, changed: Int) =
        SubtaskCard(subtask, readOnly, { onToggle.invoke(it) }, { onDelete.invoke() })
    /** TaskEditorLambda 3's start and end: minutes of the day as ЧЧ:ММ ([formatVisitTime]); what is typed goes to [onChange] as
     *  minutes (null when it is no time). */
    @JvmStatic fun NumberPicker(value: Int?, readOnly: Boolean, onChange: nc.c_2, composer: Any?, changed: Int, default: Int) {
        val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(formatVisitTime(value).orEmpty()) }
        val shown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(value) }
        if (shown.value != value) { shown.value = value; if (parseVisitTime(text.value) != value) text.value = formatVisitTime(value).orEmpty() }
        androidx.compose.material3.OutlinedTextField(text.value, { text.value = it; onChange.invoke(parseVisitTime(it)) }, readOnly = readOnly)
    }

    /** "ЧЧ:ММ" as minutes after midnight; anything else is null. */
    @JvmStatic fun parseVisitTime(text: String): Int? =
        text.split(':').takeIf { it.size == 2 }?.let { (h, m) -> h.toIntOrNull()?.let { hh -> m.toIntOrNull()?.let { hh * 60 + it } } }

    /** ActionButtonLambda 2's action button (written from that call; nothing builds the lambda): a button that runs [onClick];
     *  no file gives its label, and no line tells when [onResult] runs. */
    @JvmStatic fun showActionButton(changed: Int, composer: Any?, onClick: nc.a_2, onResult: nc.c_2) =
        androidx.compose.material3.Button(onClick = { onClick.invoke() }) {}


    /** The visit time (HomeScreenContent3 6): the field "Время визита" (ComposeActionHandler 10) as ЧЧ:ММ ([formatVisitTime]), whose
     *  typed time hands [onChange] its minutes after midnight, and "Без времени" (9), which clears it. Bit 2 of [default]: [flag] was
     *  left out; no line says what it does, so it is not read. */
    @JvmStatic fun visitTimePicker(minutes: Int?, flag: Boolean, onChange: nc.c_2, composer: Any?, changed: Int, default: Int) {
        val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(formatVisitTime(minutes).orEmpty()) }
        val shown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(minutes) }
        if (shown.value != minutes) { shown.value = minutes; if (parseVisitTime(text.value) != minutes) text.value = formatVisitTime(minutes).orEmpty() }
        androidx.compose.material3.OutlinedTextField(text.value, { s -> text.value = s; parseVisitTime(s)?.let { onChange.invoke(it) } },
            label = { ComposeActionHandler(10).invoke(androidx.compose.runtime.currentComposer, 0) })
        androidx.compose.material3.TextButton({ text.value = ""; onChange.invoke(null) }) { ComposeActionHandler(9).invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    /** A shopping item's row in its compiled form (ScreenLambda3 0's restart: a label, the item, a tap, a list and a
     * three-value callback): the label and the item's name, amount and shop; a tap
     * calls [onClick]. No line says what the list and the callback are for. */
    @JvmStatic fun purchaseItemRow(label: String?, item: app.fixy.home.data.PurchaseItem, onClick: nc.a_2, list: List<*>,
                                   callback: nc.h_2, composer: Any?, changed: Int) =
        androidx.compose.material3.TextButton({ onClick.invoke() }) {
            androidx.compose.material3.Text((label?.let { "$it " } ?: "") + item.name + (item.qty?.let { " × $it" } ?: "") +
                (item.buyAddress?.let { " · $it" } ?: ""))
        }

    /** A range picker dialog in its compiled form (DialogLambda's restart; no file holds its body): a dialog around
     * [content]; its confirm button calls [onConfirm] (while [enabled]), its dismiss button and a tap outside [onCancel].
     * No file gives the button labels, so they draw nothing; the bounds, the step and the two value callbacks are not read. */
    @JvmStatic fun RangePickerDialog(delay: Long, minValue: Long?, maxValue: Long?, step: Long?, enabled: Boolean, content: Any?,
                                     onValueChange: Any?, onDismiss: Any?, onConfirm: nc.a_2?, onCancel: nc.a_2?, onReset: nc.a_2?,
                                     modifier: Any?, composer: Any?, changed: Int) =
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onCancel?.invoke() },
            confirmButton = { androidx.compose.material3.TextButton({ onConfirm?.invoke() }, enabled = enabled) {} },
            dismissButton = { androidx.compose.material3.TextButton({ onCancel?.invoke() }) {} },
            text = { standin.Slots.call(content) },
        )

    /** The menu ProfileMenuContent 2 restarts with the view model: no file holds it or says what it shows, so it draws nothing. */
    @JvmStatic fun menuContent(viewModel: viewmodel.HomeViewModel, composer: Any?, changed: Int) {}

    /** A marker at the start of ProfileSectionLambda 1's body (no value but the composer): nothing to draw or mark in
     *  the engine, so it does nothing. */
    @JvmStatic fun markStart(changed: Int, composer: Any?) {}
    /** ProfileActionsContent's default kind (the profile's actions): no file says which, so it draws nothing. */
    @JvmStatic fun profileActions(nav: o6.x_2, profile: app.fixy.home.data.UserProfile, composer: Any?, changed: Int) {}
    /** A task's detail lines in their compiled form: [app.ui.actions.TaskDetails], a tap runs [onClick]. */
    @JvmStatic fun TaskDetails(task: app.fixy.home.data.Task, onClick: Function0<*>, onChange: Function1<*, *>, composer: Any?, changed: Int) =
        app.ui.actions.TaskDetails(task, androidx.compose.ui.Modifier.clickable { onClick.invoke() })

    /** An icon with a title and a subtitle under it. */
    @JvmStatic fun IconHeader(icon: j3.f_2, title: String, subtitle: String, composer: Any?, changed: Int) =
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.Icon(icon, null)
            androidx.compose.foundation.layout.Column { androidx.compose.material3.Text(title); androidx.compose.material3.Text(subtitle) }
        }

    /** The profile's name; a tap edits the profile ([onEditProfile]). */
    @JvmStatic fun ProfileEditor(profile: app.fixy.home.data.UserProfile, onEditProfile: Function0<*>, onOpenEditBio: Function1<*, *>,
                                 composer: Any?, changed: Int) =
        androidx.compose.material3.Text(profile.name, androidx.compose.ui.Modifier.clickable { onEditProfile.invoke() })

    /** A sheet: its [content] in [modifier]. */
    @JvmStatic fun Sheet(onChange: Function1<*, *>, modifier: w2.q_2?, content: q2.e_2, composer: Any?, changed: Int) =
        androidx.compose.foundation.layout.Column((modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier) {
            standin.Slots.call(content)
        }

    /** A text field with its label and placeholder; a tap on one of [suggestions] puts it in the field. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun SuggestionField(value: String, onValueChange: Function1<*, *>, suggestions: List<*>, label: String, placeholder: String,
                                   composer: Any?, changed: Int) {
        val change = onValueChange as (Any?) -> Any?
        androidx.compose.material3.OutlinedTextField(value, { change(it) }, label = { androidx.compose.material3.Text(label) },
            placeholder = { androidx.compose.material3.Text(placeholder) })
        suggestions.forEach { androidx.compose.material3.Text(it.toString(), androidx.compose.ui.Modifier.clickable { change(it.toString()) }) }
    }
    /** A step's row in its compiled form (ComposeLambda 15: the step, a text, a tap and a toggle): [SubtaskCard], the tap as its
     *  delete and the toggle as its tick; the text is not read (a reading to review). */
    @JvmStatic fun subtaskItem(subtask: app.fixy.home.data.Subtask, text: String?, onClick: nc.a_2, onToggle: nc.c_2, composer: Any?, changed: Int) =
        SubtaskCard(subtask, false, { onToggle.invoke(it) }, { onClick.invoke() })
    /** A change proposal for [task] of [kind] (ComposeLambda 6): the reason field and "Отправить" as the task screen's proposal
     *  form has them; [submit] gets (kind, the task's own date, no interval, the reason, no minutes), as that form hands it. */
    @JvmStatic fun proposalItem(task: app.fixy.home.data.Task, kind: app.fixy.home.data.ProposalKind, onDismiss: nc.a_2, submit: nc.h_2,
                                composer: Any?, changed: Int) = androidx.compose.foundation.layout.Column {
        val reason = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
        androidx.compose.material3.OutlinedTextField(reason.value, { reason.value = it }, label = { androidx.compose.material3.Text("Почему (необязательно)") })
        androidx.compose.material3.TextButton(onClick = { submit.invoke(kind, task.effectiveDueAt, null, reason.value, null); onDismiss.invoke() }) {
            androidx.compose.material3.Text("Отправить")
        }
    }
}

/** Opens an attachment's URL from [this] context ([StringUtils.openUrl]); TaskHistoryItem passes it as a function reference. */
fun Context.tellContext(url: String) = StringUtils.openUrl(this, url)
