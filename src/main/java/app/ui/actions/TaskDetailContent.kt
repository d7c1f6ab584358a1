/*
 * Builds the scrollable body of a task detail screen, choosing which cards, sections and buttons
 * appear from the viewer flags (client, editable, delegable), the task's completion and type, and
 * the current values of the MutableState holders passed in. The holders are shared with the
 * caller. Buttons here only set flags such as dialog visibility, scheduling, delegation or
 * completion, and the caller acts on them. List and detail holders are handed to OwnerViewModel
 * and its photo and comment managers, so their results come back through the same holders. Reading
 * a holder's value during invoke makes that part recompose when the value changes.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Contractor
import app.fixy.home.data.Home
import app.fixy.home.data.PassportItem
import app.fixy.home.data.Task
import app.fixy.home.data.TaskType
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import androidx.navigation.NavController
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Implements (ColumnScope) -> Unit so it can be passed as column content. It keeps no state of its
 * own: plain values are a snapshot, and every MutableState is owned and observed by the caller,
 * which sees any writes made by buttons or view-model calls here.
 */
internal class TaskDetailContent(
    private val profile: UserProfile,
    private val task: Task,
    private val isClient: Boolean,
    private val isEditable: Boolean,
    private val entries: List<TimelineEntry>,
    private val isDelegable: Boolean,
    private val viewModel: OwnerViewModel,
    private val comment: String,
    private val navigator: NavController,
    private val nowMillis: Long,
    private val label: String,
    private val homeState: MutableState<Home?>,
    private val ownerHomeState: MutableState<Boolean>,
    private val dialogVisibleState: MutableState<Boolean>,
    private val scheduleState: MutableState<Instant?>,
    private val scheduleDialogState: MutableState<Boolean>,
    private val costState: MutableState<Double?>,
    private val passportState: MutableState<PassportItem?>,
    private val passportSelection: MutableState<PassportItem?>,
    private val vehicleState: MutableState<app.fixy.home.data.Vehicle?>,
    private val contractorsState: MutableState<List<app.fixy.home.data.Contractor>>,
    private val photosState: MutableState<List<String>>,
    private val commentsState: MutableState<List<TaskComment>>,
    private val estimatesState: MutableState<List<String>>,
    private val invoicesState: MutableState<List<String>>,
    private val contractorState: MutableState<app.fixy.home.data.Contractor?>,
    private val notesState: MutableState<String>,
    private val attachmentsState: MutableState<List<String>>,
    private val reminderState: MutableState<OffsetDateTime?>,
    private val delegateState: MutableState<Boolean>,
    private val completeState: MutableState<Boolean>,
) : (ColumnScope) -> Unit {
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(p1: androidx.compose.foundation.layout.ColumnScope) {
        // The order of modifiers matters. The column first fills the screen and scrolls as a
        // whole, then is centred and capped at 720dp, then padded inside that cap. On a 1000dp
        // window it is 720dp wide with 140dp on each side, and the text gets 688dp. On a 400dp
        // phone it fills the width.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .wrapContentWidth()
                .widthIn(max = 720.dp)
                .fillMaxWidth()
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Header with Icon
        androidx.compose.material3.Card(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The icon is chosen from the task and the caller's nowMillis. It has no content
                // description, so screen readers skip it.
                Icon(imageVector = taskIcon(task, nowMillis), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = task.title, style = MaterialTheme.typography.headlineSmall)
            }
            // The label from the caller is appended after a fixed prefix. This Text sits outside
            // the Row, so it stacks below the icon and title inside the card.
            Text("–ü—Ä–æ—Å—Ä–æ—á–µ–Ω–æ / –ù–∞—Å—Ç—É–ø–∏—Ç: $label")
        }
        // Computed once and used to gate both the presets and the integrations below.
        val isClientHome = profile.isClientHome(task.homeId)
        // Presets need a non-client viewer, or a client who owns this home, plus an editable, open
        // task. A client looking at a task in another home sees no presets, even when isEditable
        // is true.
        if ((!isClient || isClientHome) && isEditable && !task.isCompleted) {
            PresetsSection(
                profile,
                task,
                homeState.value,
                entries
            )
        }
        // Integrations depend only on home ownership, not on whether the task is editable or
        // completed. Their callback just sets ownerHomeState for the caller.
        if (isClientHome) {
            IntegrationsSection(
                task,
                homeState.value,
                entries,
                { ownerHomeState.value = true }
            )
        }
        // This button only opens the dialog. The dialog below reads the same flag, and its dismiss
        // callback clears it.
        if (!isClient && isEditable && isDelegable) {
            OutlinedButton(onClick = { dialogVisibleState.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text("–î–µ–ª–µ–≥–∏—Ä–æ–≤–∞—Ç—å")
            }
        }
        if (dialogVisibleState.value) {
            // The owner uid is null until homeState holds a home.
            DelegateTaskDialog(profile, task.homeId, task.id, task.title, homeState.value?.ownerUid) {
                dialogVisibleState.value = false
            }
        }
        if (!isClient && isEditable && !task.isCompleted) {
            // A nextDueAt of zero or less counts as having no date. With nextDueAt 0 the viewer
            // gets a filled button plus the hint text. Any positive nextDueAt with needsVisitDate
            // false gives only the outlined button.
            val needsDate = task.needsVisitDate || task.nextDueAt <= 0L
            // The schedule is cleared before the dialog opens, so the dialog starts without an
            // instant picked earlier.
            val onSchedule = {
                scheduleState.value = null
                scheduleDialogState.value = true
            }
            if (needsDate) {
                Button(onClick = onSchedule, modifier = Modifier.fillMaxWidth()) { Text(IMMEDIATE_VISIT_LABEL) }
                Text(
                    text = "Заказчик просит назначить дату визита.",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            } else {
                OutlinedButton(onClick = onSchedule, modifier = Modifier.fillMaxWidth()) { Text(SCHEDULE_NEXT_VISIT_LABEL) }
            }
        }
        androidx.compose.material3.Card(modifier = Modifier.fillMaxWidth()) {
            // Always shown, even while homeState or costState is still null.
            CurrentSection(task, homeState.value, costState.value)
        }
        // Risk warnings, shown only for homes with access details
        homeState.value?.let { home ->
            if (home.hasAccessDetails) {
                androidx.compose.material3.Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("–ü—Ä–µ–¥—É–ø—Ä–µ–∂–¥–µ–Ω–∏—è –æ —Ä–∏—Å–∫–∞—Ö", style = MaterialTheme.typography.titleMedium)
                        // Chips keep a fixed order. When no flag is set the list is empty and the
                        // FlowRow is skipped, but the card title and warningsText still appear.
                        val chips = buildList {
                            if (home.hasPets) add("–ï—Å—Ç—å –∂–∏–≤–æ—Ç–Ω—ã–µ")
                            if (home.hasHeirs) add("–ï—Å—Ç—å –Ω–∞—Å–ª–µ–¥–Ω–∏–∫–∏")
                            if (home.hasRelatives) add("–ï—Å—Ç—å —Ä–æ–¥—Å—Ç–≤–µ–Ω–Ω–∏–∫–∏")
                        }
                        if (chips.isNotEmpty()) {
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                // The empty onClick makes the chips display-only.
                                chips.forEach { text ->
                                    androidx.compose.material3.AssistChip(
                                        onClick = {},
                                        label = { Text(text) }
                                    )
                                }
                            }
                        }
                        if (!home.warningsText.isNullOrBlank()) Text(home.warningsText, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        // Passport item (optional)
        passportState.value?.let { item ->
            androidx.compose.material3.Card(onClick = {
                try {
                    // An item with homeId h1 and id p7 gives passport/view/h1/p7.
                    val route = "passport/view/${item.homeId}/${item.id}"
                    navigator.navigate(route)
                } catch (e: Exception) { /* ignore navigation exceptions in UI level */ }
            }, modifier = Modifier.fillMaxWidth()) {
                Text("–ü–∞—Å–ø–æ—Ä—Ç –æ–±—ä–µ–∫—Ç–∞")
                // The summary joins category and item with a separator, and a missing warranty
                // becomes an empty value. onOpenPassport only stores the item in
                // passportSelection, while tapping the card itself navigates.
                app.ui.screens.tasks.detail.PassportSection(
                    passportSummary = "${item.category} ‚Ä¢ ${item.item}",
                    passportValue = item.warranty.orEmpty(),
                    onOpenPassport = { passportSelection.value = item }
                )
                // The device's card (HomeCardsLambda 13) with its documents (TaskDetailLoader 0).
                val documents = androidx.compose.runtime.remember(item.id) { androidx.compose.runtime.mutableStateOf<Any?>(emptyList<Any>()) }
                // The documents holder is remembered per item.id, so a new item starts from an
                // empty list. The effect keyed on the same id starts the load again for the new
                // item and cancels the old one. The loader and the card share this holder.
                androidx.compose.runtime.LaunchedEffect(item.id) { TaskDetailLoader(0, task, task.homeId, documents).invoke(this) }
                HomeCardsLambda(13, item, documents).invoke(this,
                    androidx.compose.runtime.currentComposer as g2.h0_2, 0)
            }
        }
        // The query takes licensePlate unless it is blank, then plate, then vin, and it skips any
        // blank value. With licensePlate null, plate set to a single space and vin VIN9, the query
        // is VIN9. When all three are blank, a tap does nothing.
        vehicleState.value?.let { vehicle ->
            androidx.compose.material3.Card(onClick = {
                val plate = vehicle.licensePlate.takeUnless { it.isNullOrBlank() } ?: vehicle.plate
                val vin = vehicle.vin
                val query = plate?.takeIf { it.isNotBlank() } ?: vin?.takeIf { it.isNotBlank() }
                if (!query.isNullOrBlank()) {
                    // launchSingleTop avoids stacking a second copy of the destination when it is
                    // already on top.
                    navigator.navigate("vehicles/details?id=$query") { launchSingleTop = true }
                }
            }, modifier = Modifier.fillMaxWidth()) {
                Text("–ê–≤—Ç–æ–º–æ–±–∏–ª—å")
                // Only plate is shown, even when licensePlate was used for the query.
                vehicle.plate?.let { Text(it) }
            }
        }
        // Contractors linked to the task
        val contractor = contractorsState.value
        // This is the contractor list, separate from the single assigned contractor further down.
        // Each callback passes contractorsState so the view model can write the changed list back.
        ContractorsSection(
            task,
            contractor,
            isClient,
            { name, phone -> viewModel.addContractor(task, profile, name, phone, contractorsState) },
            { item, phone -> viewModel.updateContractor(task, item, phone, contractorsState) },
            { item -> viewModel.removeContractor(task, item, contractorsState) }
        )
        // Together with the column's 12dp spacing, this spacer makes a 36dp gap between
        // neighbouring sections.
        Spacer(modifier = Modifier.height(12.dp))
        TaskSummarySection(task)
        Spacer(modifier = Modifier.height(12.dp))
        // The seven callbacks are positional and must stay in the order TaskPhotosSection expects.
        // The note callback goes to the comment manager and the other six to the photo upload
        // manager. All of them write back into photosState.
        TaskPhotosSection(
            task,
            photosState.value,
            isClient,
            profile.uid,
            { uri, name, text, lat, lng ->
                viewModel.getPhotoUploadManager().addPhotoAttachment(task, profile, uri, name, text, lat, lng, photosState)
            },
            { photo ->
                viewModel.getPhotoUploadManager().removePhoto(task, photo, photosState)
            },
            { photo, text ->
                viewModel.getPhotoUploadManager().updatePhotoComment(task, photo, text, photosState)
            },
            { photo, note ->
                viewModel.getTaskCommentManager().addPhotoNote(task, profile, photo, note, photosState)
            },
            { photo, lat, lng, place ->
                viewModel.getPhotoUploadManager().setPhotoLocation(task, profile, photo, lat, lng, place, photosState)
            },
            { from, to ->
                viewModel.getPhotoUploadManager().movePhoto(task, from, to, photosState)
            },
            { photo, rotation ->
                viewModel.getPhotoUploadManager().rotatePhoto(task, photo, rotation, photosState)
            }
        )

        Spacer(modifier = Modifier.height(12.dp))
        // A client with no comments sees nothing. A non-client on a completed task with no
        // comments also sees nothing. A non-client on an open task sees the section with adding
        // enabled, even when the list is empty.
        if (commentsState.value.isNotEmpty() || (!isClient && !task.isCompleted)) {
            // A null callback turns off adding for clients and for completed tasks, while rating
            // stays available.
            val onAddComment: ((String) -> Unit)? = if (!isClient && !task.isCompleted) {
                { text -> viewModel.getTaskCommentManager().addTaskComment(task, text, commentsState) }
            } else null
            // The third callback ignores its argument and sends the comment string with thirteen
            // of the state holders to reloadTaskDetails.
            TaskCommentsSection(
                task,
                commentsState.value,
                isClient,
                onAddComment,
                { item, rating, feedback ->
                    viewModel.getTaskCommentManager().addTaskRating(task, profile, item, rating, feedback, commentsState)
                },
                { _ ->
                    // Reloads every piece of task detail state
                    viewModel.reloadTaskDetails(
                        task,
                        profile,
                        comment,
                        estimatesState,
                        invoicesState,
                        homeState,
                        costState,
                        contractorState,
                        commentsState,
                        photosState,
                        contractorsState,
                        notesState,
                        passportState,
                        passportSelection,
                        vehicleState,
                        attachmentsState
                    )
                }
            )
            // The trailing spacer appears only when the section is shown.
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Assigned contractor
        if (contractorState.value != null) {
            androidx.compose.material3.Card(modifier = Modifier.fillMaxWidth()) {
                contractorState.value?.let { contr ->
                    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text("–ü–æ–¥—Ä—è–¥—á–∏–∫", style = MaterialTheme.typography.titleMedium)
                        Text(contr.name)
                        contr.phone?.let { Text(it) }
                        // The Telegram URL appears only when it is not blank, and it is plain text
                        // rather than a link.
                        contr.telegramUrl?.takeIf { it.isNotBlank() }?.let { url -> Text(url) }
                    }
                }
            }
        }
        // Last cost and its comment, unless costs are hidden
        if (!LocalHideCosts.current && (task.lastCost != null || !task.lastCostComment.isNullOrBlank())) {
            // Costs are skipped when LocalHideCosts is true. Otherwise the card appears if either
            // a cost or a non-blank comment exists.
            androidx.compose.material3.Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text("–ü–æ—Å–ª–µ–¥–Ω—è—è —Å—Ç–æ–∏–º–æ—Å—Ç—å", style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                    // Locale.US keeps a dot as the decimal separator on any device locale, so
                    // 1234.5 shows as 1234.50.
                    task.lastCost?.let { cost -> Text("–°—É–º–º–∞: ${"%.2f".format(java.util.Locale.US, cost)}") }
                    if (!task.lastCostComment.isNullOrBlank()) Text("–ö–æ–º–º–µ–Ω—Ç–∞—Ä–∏–π: ${task.lastCostComment}")
                }
            }
        }
        // Notes and the reminder live inside this card, so they stay hidden when there are no
        // attachments, even if they hold values.
        if (attachmentsState.value.isNotEmpty()) {
            androidx.compose.material3.Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    attachmentsState.value.forEach { url -> Text(url) }
                    // Technical notes appear only to non-clients on open tasks.
                    if (!isClient && !task.isCompleted && notesState.value.isNotBlank()) {
                        Text("–¢–µ—Ö–Ω–∏—á–µ—Å–∫–∏–µ –∑–∞–º–µ—á–∞–Ω–∏—è: ${notesState.value}")
                    }
                    // The reminder is shown in OffsetDateTime's ISO-8601 text form.
                    reminderState.value?.let { Text(it.toString()) }
                }
            }
        }
        // The history route is built from the task id. It is shown to clients and to editors.
        if (isClient || isEditable) {
            OutlinedButton(onClick = { navigator.navigate("taskHistory/${task.id}") }, modifier = Modifier.fillMaxWidth()) {
                Text("История")
            }
        }
        // This is the client-side delegate button, shown only for open DELEGATED tasks. It sets
        // delegateState, not the dialog flag used for staff.
        if (isClient && !task.isCompleted && task.type == TaskType.DELEGATED) {
            OutlinedButton(onClick = { delegateState.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text("–î–µ–ª–µ–≥–∏—Ä–æ–≤–∞—Ç—å")
            }
        }
        if (!task.isCompleted) {
            // Holding the button only sets completeState to true. Any action that follows is up to
            // whoever observes that holder.
            HoldToConfirmButton(
                "Отметить выполненным (удерживайте)",
                { completeState.value = true },
                Modifier.fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

    }

    companion object {
        /** The compiled form TaskDetailLambda2 (mode 0) restarts: the task's notes and numbered items (its mode 1). */
        @JvmStatic fun TaskDetailBody(task: Task, modifier: w2.Modifier?, composer: Any?, changed: Int) {
            // A null modifier falls back to the plain Modifier, and the composer and changed value
            // pass straight through.
            TaskDetailLambda2(modifier ?: Modifier, task).invoke(composer, changed)
        }
    }
}
