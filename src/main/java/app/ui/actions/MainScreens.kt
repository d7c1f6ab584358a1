package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.core.content.FileProvider
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.core.CalendarStateHandler
import app.core.LauncherAction
import app.fixy.home.data.fs.mimeForExtension
import app.report.PendingAttachment
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.fixy.home.data.ProposalKind
import app.fixy.home.data.ProposalStatus
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskMedia
import geometry.AppGlobals
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.launch
import repositories.RepositoryProvider
import java.text.SimpleDateFormat
import java.io.File
import java.util.Date
import java.util.Locale

/** Screens of the route table (`ComposableRoute`) that no first-commit file holds. */
object MainScreens {
    /**
     * Route `task/{taskId}`: the first commit's task screen. [TaskDetailsActions] finds the task in the user's homes;
     * [TaskDetailsScreenContent] shows a spinner, "Задание не найдено", or the task's status word and [TaskDetailContent]'s
     * body ([TaskDetailsItems]) with [TaskDetailExtras] under it.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun TaskDetailScreen(navController: o6.x_2, profile: UserProfile, taskId: String, composer: Composer?, changed: Int) {
        val loading = remember(taskId) { mutableStateOf<Any?>(true) } as g2.a1_2
        val task = remember(taskId) { mutableStateOf<Any?>(null) } as g2.a1_2
        val fallback = remember(taskId) { mutableStateOf<Any?>(emptyList<Task>()) } as g2.a1_2
        // The edit mode, the drafts (title, description, address, due date, priority, assignee), saving, error and the status
        // dialog, then the menu, confirm, comment, photo, sheet, picker and message states that the screen hands its items.
        val s = List(17) { remember(taskId) { mutableStateOf<Any?>(null) } as g2.a1_2 }
        val scope = rememberCoroutineScope()
        LaunchedEffect(taskId) {
            TaskDetailsActions(profile, null, task, loading, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], fallback, taskId).reload()
        }
        androidx.compose.material3.Scaffold { padding ->
            TaskDetailsScreenContent(profile, taskId, loading, task, fallback, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9],
                true, true, emptyList<Any>(), false, ad.g0_2.of(scope), navController, s[10], s[11], s[12], s[13], s[14], s[15], s[16])
                .invoke(padding, currentComposer, 0)
        }
    }

    /**
     * The task screen under [TaskDetailContent]'s body: the done form once the body's hold button raised [completing]
     * ([ReceiptCardLambda]; "Готово" is [SectionContent]: [StartLoadingAction] → [PagerContentLambda] 1, markDone), the hourly visit, the summary
     * with "Экспорт в PDF" ([ScreenLambda] 12: the chat on request), "Чат по заказу", the unfinished work ([HomeCardsLambda] 12),
     * the menu "Ещё" ("Передать заказ" opens the body's handoff, [handing]), "Изменить", the approval ([TaskActionCoroutine2]),
     * "Удалить" ([HomeContentLambda2] 16, then [TaskSyncAction]), proposals, the steps ([TaskCard], [TaskDataLoader] mode 0), the
     * photos and videos ([TaskSectionContent] 1; picked or shot files get a caption in [ScreenLambda] 11), the shopping list and
     * the done records ([TaskHistoryLauncher], tips). Each change loads the task again into [taskState].
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun TaskDetailExtras(navController: o6.x_2, profile: UserProfile, shown: Task, taskState: g2.a1_2,
                         handing: androidx.compose.runtime.MutableState<Boolean>, completing: androidx.compose.runtime.MutableState<Boolean>) {
        val taskId = shown.id
        val task = taskState as androidx.compose.runtime.MutableState<Task?>
        val history = remember(taskId) { mutableStateOf<Any?>(emptyList<TaskHistory>()) }
        val cost = remember(taskId) { mutableStateOf("") }
        val comment = remember(taskId) { mutableStateOf("") }
        val mileage = remember(taskId) { mutableStateOf("") }
        val receipts = remember(taskId) { mutableStateOf<Any?>(emptyList<app.report.PendingAttachment>()) }
        val version = remember(taskId) { mutableStateOf(0) }
        val rejecting = remember(taskId) { mutableStateOf(false) }
        val deleting = remember(taskId) { mutableStateOf<Int?>(null) }
        val withHistory = remember(taskId) { mutableStateOf(false) }
        val steps = remember(taskId) { mutableStateOf<Any?>(emptyList<Subtask>()) }
        val newStep = remember(taskId) { mutableStateOf("") }
        val media = remember(taskId) { mutableStateOf(emptyList<TaskMedia>()) }
        val proposing = remember(taskId) { mutableStateOf(false) }
        val kind = remember(taskId) { mutableStateOf<Any?>(ProposalKind.RESCHEDULE_VISIT) }
        val interval = remember(taskId) { mutableStateOf<Any?>("") }
        val reason = remember(taskId) { mutableStateOf<Any?>("") }
        val menu = remember(taskId) { mutableStateOf(false) }
        val progress = remember(taskId) { mutableStateOf(false) }
        val note = remember(taskId) { mutableStateOf("") }
        val stepToDelete = remember(taskId) { mutableStateOf<Subtask?>(null) }
        // An hourly worker's open visit of this task (ActiveVisitLoader): "Готово" closes it with the materials and rounding.
        val unpaid = remember(taskId) { mutableStateOf(false) }
        val hourly = remember(taskId) { mutableStateOf(false) }
        val visit = remember(taskId) { mutableStateOf<app.fixy.home.data.Visit?>(null) }
        val roundTo = remember(taskId) { mutableStateOf<Int?>(0) }
        val visitOwner = remember(taskId) { mutableStateOf<String?>(null) }
        val purchases = remember(taskId) { mutableStateOf<Any?>(emptyList<app.fixy.home.data.PurchaseItem>()) }
        val saving = remember(taskId) { mutableStateOf(false) }
        val uploaded = remember(taskId) { mutableStateOf<Any?>(0 to 0) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(taskId, version.value) {
            val sync = RepositoryProvider.syncRepository()
            if (version.value > 0) task.value = sync.getTaskIn(shown.homeId, taskId)
            TaskDetailLoader(1, shown, shown.homeId, history).invoke(this)
            steps.value = sync.getSubtasksIn(shown.homeId, shown.id)
            media.value = sync.loadTaskMedia(shown.homeId, shown.id)
        }
        LaunchedEffect(shown, completing.value) {
            if (completing.value) {
                ActiveVisitLoader(shown.homeId, unpaid, hourly, shown.id, visit, roundTo, visitOwner).load()
                TaskDetailLoader(5, shown, shown.homeId, purchases).invoke(this)
            }
        }
        // The camera (LauncherAction 4, then TakePicture → CalendarStateHandler 0 → PendingAttachment("photo_<ts>.jpg")) hands
        // the shot to [shot]: a receipt of the done form or a photo for the task's media.
        val target = remember { mutableStateOf<Any?>(null) }
        val shot = remember { mutableStateOf<Any?>(null) }
        val shoot = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { CalendarStateHandler(0, target, shot).invoke(it) }
        val camera = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                val file = File(AppGlobals.appContext.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                target.value = FileProvider.getUriForFile(AppGlobals.appContext, AppGlobals.appContext.packageName + ".fileprovider", file)
                shoot.launch(target.value as android.net.Uri)
            }
        }
        val takePhoto = { into: (Any?) -> Any? -> shot.value = into; LauncherAction(camera as d.j_2, 4).invoke() }
        val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val type = AppGlobals.appContext.contentResolver.getType(uri).orEmpty()
                receipts.value = (receipts.value as List<*>) + PendingAttachment(uri.toString(), null, uri.lastPathSegment.orEmpty(), type.startsWith("image"))
            }
        }
        if (!shown.isCompleted && completing.value) {
            // The done form (ReceiptCardLambda): the amount ("Материалы" while an hourly visit is open: the work counts by its
            // time), the receipt's recognition, the mileage of a car's task, what was done, "Фото" and "Файл".
            val open = visit.value?.takeIf { hourly.value && it.isActive }
            val toReceipts: (Any?) -> Unit = { receipts.value = it }
            // The upload's progress, which StartLoadingAction and saveVisit write as their pairs, as the form reads it.
            val done = uploaded.value.let { (it as? Pair<*, *>)?.toList() ?: (it as yb.j_2).let { p -> listOf(p.a, p.b) } }
            ReceiptCardLambda(saving as runtime.MutableState<*>, g2.q_2.x(base.NamePair(done[0], done[1])) as runtime.MutableState<*>, shown.homeId, shown.vehicleId,
                (purchases.value as List<app.fixy.home.data.PurchaseItem>).count { it.removedOnClose }, unpaid as runtime.MutableState<*>,
                cost as runtime.MutableState<*>, g2.q_2.x(open != null) as runtime.MutableState<*>, visit as runtime.MutableState<*>, roundTo as runtime.MutableState<*>,
                receipts as runtime.MutableState<*>, mileage as runtime.MutableState<*>, comment as runtime.MutableState<*>,
                object : functions.Function0<Unit> { override fun invoke(): Any = takePhoto(ListSelectionLambda(toReceipts, receipts.value as List<*>, 0)) },
                app.adapter.NavigateAction({ pickFile.launch("*/*") }, {})).invoke(currentComposer, 0)
            // "Готово" (SectionContent, hidden while saving; "Готово (N)" with N receipts) uploads the files (StartLoadingAction), then
            // PagerContentLambda 1 marks the task done (markDone) and the task screen closes.
            val submit = PagerContentLambda(ad.g0_2.of(scope), navController, taskState, saving, 1)
            SectionContent(ad.g0_2.of(scope), saving as runtime.MutableState<*>, receipts as runtime.MutableState<*>, uploaded as runtime.MutableState<*>,
                visit as runtime.MutableState<*>, g2.q_2.x(open != null), cost as runtime.MutableState<*>, roundTo as runtime.MutableState<*>,
                visitOwner as runtime.MutableState<*>, comment as runtime.MutableState<*>, mileage as runtime.MutableState<*>, unpaid as runtime.MutableState<*>,
                shown.id, object : functions.ActionCallback4 { override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = submit(p1, p2, p3, p4) })
                .invoke(currentComposer, 0)
        }
        // The hourly visit of this task and its "Время работы", as the first commit's task detail shows them.
        // A worker's own visits, and an owner's team's visits.
        val visits = observeMyVisits(profile) + observeProfileVisits(profile)
        val home = androidx.compose.runtime.produceState<app.fixy.home.data.Home?>(null, shown.homeId) {
            value = runCatching { app.fixy.home.data.RepositoryProvider.firestoreRepository.loadHomes(listOf(shown.homeId)).firstOrNull() }.getOrNull()
        }
        hourlyVisitSection(profile, shown, home.value, visits)
        // "Экспорт в PDF" (StepActionHandler 15) and the visit summary's "📄 Отчёт клиенту" share the task's report; the
        // export's options (ScreenLambda 12) may add the task chat, and its "Отправить" (ScreenLambda 3) builds and shares it.
        val exportPdf = { messages: List<app.fixy.home.data.ChatMessage>, withMessages: Boolean ->
            @Suppress("UNCHECKED_CAST")
            val path = TaskReportPdf(shown, messages, withMessages, visits, emptyList(), mutableStateOf(home.value), mutableStateOf(""),
                mutableStateOf(steps.value as List<Subtask>), mutableStateOf(emptyList()), mutableStateOf(history.value as List<TaskHistory>),
                mutableStateOf(emptyList())).build()
            val context = AppGlobals.appContext
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply { type = "application/pdf"; putExtra(Intent.EXTRA_STREAM, uri); addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }, "Отправить PDF").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        val exporting = remember(taskId) { mutableStateOf(false) }
        val withChat = remember(taskId) { mutableStateOf<Any?>(false) }
        val building = remember(taskId) { mutableStateOf<Any?>(false) }
        val send = remember(taskId) { mutableStateOf<Any?>(false) }
        LaunchedEffect(send.value) {
            if (send.value == true) {
                building.value = true
                val chat = if (withChat.value == true) RepositoryProvider.chatRepository().loadTaskMessages(shown.homeId, taskId) else emptyList()
                exportPdf(chat, withChat.value == true)
                building.value = false; send.value = false; exporting.value = false
            }
        }
        if (exporting.value) androidx.compose.material3.AlertDialog(onDismissRequest = { exporting.value = false },
            title = { StepActionHandler(15).invoke(currentComposer, 1) },
            text = { ScreenLambda(12, withChat, building).invoke(currentComposer, 0) },
            confirmButton = { ScreenLambda(3, building, send).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { exporting.value = false }) { Text("Отмена") } })
        taskSummary(shown, home.value, visits) { exportPdf(emptyList(), false) }
        // "Чат по заказу" (ActionButtonContent4 15) opens the task's chat.
        TextButton(onClick = { navController.navigate("chat/task/" + StringUtils.encode(shown.homeId) + "/" + StringUtils.encode(taskId)) }) {
            ActionButtonContent4(15).invoke(this, currentComposer as runtime.Composer, 1)
        }
        // Where the work stopped (HomeCardsLambda 12): "Работа не закончена", the note, "Обновлено <date>".
        shown.progressNote?.let { saved ->
            androidx.compose.material3.Card { HomeCardsLambda(12, saved, shown).invoke(this, currentComposer as g2.h0_2, 0) }
        }
        // The task menu "Ещё" (StepActionHandler 9) with "Экспорт в PDF" (15), "История заказа в PDF" (8) and "Копировать текст" (10).
        TextButton(onClick = { menu.value = !menu.value }) { StepActionHandler(9).invoke(currentComposer, 1) }
        if (menu.value) {
            TextButton(onClick = { menu.value = false; exporting.value = true }) { StepActionHandler(15).invoke(currentComposer, 1) }
            // "История заказа в PDF" (StepActionHandler 8): sharePdfTask with the task chat (VoiceRecordingCallback's sharing kind).
            TextButton(onClick = {
                menu.value = false
                VoiceRecordingCallback(1, scope, task, AppGlobals.appContext, emptyList(), emptyList(), mutableStateOf(""), mutableStateOf(shown.notes.orEmpty()),
                    mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(false), mutableStateOf(true)).invoke(true)
            }) { StepActionHandler(8).invoke(currentComposer, 1) }
            TextButton(onClick = {
                menu.value = false
                // The copied text is chosen here (the first commit gives no builder): the title, then the notes.
                val text = listOf(shown.title, shown.notes.orEmpty()).filter { it.isNotBlank() }.joinToString("\n")
                val clipboard = AppGlobals.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(shown.title, text))
            }) { StepActionHandler(10).invoke(currentComposer, 1) }
            // "Передать заказ" (StepActionHandler 7) opens the body's handoff (DelegateTaskDialog); TaskCard's "Сохранить" runs 1.
            TextButton(onClick = { menu.value = false; handing.value = true }) { StepActionHandler(7).invoke(currentComposer, 1) }
        }
        val handoff = { variant: Int, assignee: String?, after: () -> Unit ->
            scope.launch {
                val purchases = mutableStateOf<Any?>(emptyList<Any>())
                TaskDetailLoader(5, shown, shown.homeId, purchases).invoke(this)
                val none = mutableStateOf<Any?>(null)
                TaskHandoffCoroutine(variant, shown, assignee, history, purchases, steps, profile, null, none, none, none, none, none, none, task, none, none, none).invoke()
                after()
            }
        }
        // The note field starts with the task's saved note each time it opens.
        LaunchedEffect(progress.value) { if (progress.value) note.value = shown.progressNote.orEmpty() }
        if (progress.value) {
            Text("Сохранить прогресс")
            OutlinedTextField(note.value, { note.value = it }, label = { Text("На чём остановились:") })
            TextButton(onClick = { handoff(1, note.value) { progress.value = false; navController.popBackStack() } }) { Text("Сохранить прогресс и уйти") }
        }
        TextButton(onClick = { navController.navigate("edit/" + StringUtils.encode(shown.id)) }) { Text("Изменить") }
        if (shown.pendingApproval && !rejecting.value) {
            TextButton(onClick = { scope.launch { TaskActionCoroutine2(shown, 0).run(); version.value++ } }) { Text("Одобрить") }
            TextButton(onClick = { rejecting.value = true }) { Text("Отклонить") }
        }
        if (rejecting.value) {
            Text("Отклонить задание?")
            TextButton(onClick = { scope.launch { TaskActionCoroutine2(shown, 1).run(); navController.popBackStack() } }) { Text("Отклонить") }
            TextButton(onClick = { rejecting.value = false }) { Text("Отмена") }
        }
        // "Удалить" asks with HomeContentLambda2 16: the task and its steps go for good; with done records, whether they go too.
        TextButton(onClick = { scope.launch { deleting.value = RepositoryProvider.syncRepository().historyCount(shown) } }) { Text("Удалить") }
        if (deleting.value != null) androidx.compose.material3.AlertDialog(onDismissRequest = { deleting.value = null },
            title = { Text("Удалить задание?") },
            text = { HomeContentLambda2(shown, deleting, withHistory, 16).invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { scope.launch { TaskSyncAction().deleteTask(shown, withHistory.value) { navController.popBackStack() } } }) { Text("Удалить") } },
            dismissButton = { TextButton(onClick = { deleting.value = null }) { Text("Отмена") } })
        if (!proposing.value) TextButton(onClick = { proposing.value = true }) { ActionButtonContent4(12).invoke(this, currentComposer as runtime.Composer, 1) }
        if (proposing.value) {
            // The first commit's form (HomeScreenContent3 6): "Перенос" / "Интервал", the date ("Предложить: …", a tap picks it) and
            // "Время визита" of a reschedule, else the new interval; "Почему (необязательно)".
            val date = remember(taskId) { mutableStateOf<Any?>(shown.effectiveDueAt) }
            val picking = remember(taskId) { mutableStateOf(false) }
            val minutes = remember(taskId) { mutableStateOf<Any?>(shown.visitMinutes) }
            // Its own group, so its remembered actions keep their slots whatever the screen shows around it.
            androidx.compose.runtime.key("proposal") {
                HomeScreenContent3(shown, kind as g2.a1_2, picking as g2.a1_2, date as g2.a1_2, minutes as g2.a1_2, interval as g2.a1_2,
                    reason as g2.a1_2, 6).invoke(currentComposer, 0)
            }
            if (picking.value) HomeComposables.DatePickerDialog(date.value as Long, { picking.value = false }) { date.value = it; picking.value = false }
            val submit = nc.h_2 { k, day, days, why, minutes ->
                scope.launch {
                    RepositoryProvider.syncRepository().createProposal(shown, k as ProposalKind, day as Long?, days as Int?,
                        (why as String).ifEmpty { null }, minutes as Int?, profile.uid, profile.displayName)
                    proposing.value = false
                }
            }
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = { ProposalSubmitAction(submit, kind as runtime.MutableState<Any?>, date as runtime.MutableState<Any?>,
                interval as runtime.MutableState<Any?>, reason as runtime.MutableState<Any?>, minutes as runtime.MutableState<Any?>, 0).invoke() }) {
                Text("Отправить")
            }
        }
        // The first commit's steps card (TaskCard): its action (the label of ActionButtonContent4 16) opens the handoff,
        // its "Сохранить" the progress note.
        // A tick, or a file picked for a step (uploaded under attachments/{taskId}/), runs TaskActionCoroutine 3 (setStepDone, then the steps reload).
        @Suppress("UNCHECKED_CAST")
        TaskCard(shown, steps.value as List<Subtask>, true, { name -> handoff(0, name) { handing.value = false; version.value++ } }, "Передать другому исполнителю", { step, done, file ->
            scope.launch {
                val url = file?.let { RepositoryProvider.fileStore().uploadAttachment(shown.id, it, it.substringAfterLast('/').substringAfterLast('.', "bin")) }
                TaskActionCoroutine(shown, step, done, profile, listOfNotNull(url), steps).invoke(this)
            }
        }, stepToDelete, handing, progress)
        // The new step's title, or a pick of the home's step templates, and "Сохранить как шаблон" (ComposeLambda 12):
        // createSubtask saves a ticked title as a template (addSubtaskTemplate).
        val templates = remember { RepositoryProvider.syncRepository().observeSubtaskTemplates() }.collectAsState(emptyList())
        val templateMenu = remember(taskId) { mutableStateOf(false) }
        val asTemplate = remember(taskId) { mutableStateOf(false) }
        ComposeLambda(templates.value, templateMenu as g2.a1_2, newStep as g2.a1_2, asTemplate as g2.a1_2, 12).invoke(currentComposer, 1)
        TextButton(onClick = {
            val name = newStep.value.trim()
            if (name.isNotEmpty()) scope.launch {
                createSubtask(name, asTemplate.value, steps as androidx.compose.runtime.MutableState<List<Subtask>>, mutableStateOf(false))
                TaskDataLoader(shown, name, steps, 0); newStep.value = ""; asTemplate.value = false
            }
        }) { Text("Добавить шаг") }
        // Photos and videos (TaskSectionContent 1): the customer adds them (showMediaPicker: picked files go to attachments/{taskId}/…
        // and addTaskMedia), captions them (showCaptionEditor) and deletes them; the worker sees them.
        val pickerOpen = remember(taskId) { mutableStateOf(false) }
        val captioned = remember(taskId) { mutableStateOf<TaskMedia?>(null) }
        androidx.compose.material3.Card {
            TaskSectionContent(media.value, profile.ownsHome(shown.homeId), pickerOpen, AppGlobals.appContext,
                { item -> scope.launch { RepositoryProvider.syncRepository().deleteTaskMedia(item, RepositoryProvider.fileStore()); version.value++ } },
                captioned).invoke(this)
        }
        if (pickerOpen.value) showMediaPicker(shown, { pickerOpen.value = false }) { uris ->
            val sync = RepositoryProvider.syncRepository()
            for (uri in uris) {
                val type = AppGlobals.appContext.contentResolver.getType(uri).orEmpty()
                val url = RepositoryProvider.fileStore().uploadAttachment(shown.id, uri.toString(), type.substringAfter('/', "jpg"))
                if (url != null) sync.addTaskMedia(shown, url, null, type.startsWith("video"), profile.displayName)
            }
            pickerOpen.value = false
            version.value++
        }
        captioned.value?.let { item ->
            showCaptionEditor(item.captionOrEmpty(), { captioned.value = null }) { caption ->
                captioned.value = null
                scope.launch { RepositoryProvider.syncRepository().setMediaCaption(item, caption); version.value++ }
            }
        }
        // "Приложить фото или видео" (TaskScreenSlot 21) picks photos and videos; "Снять фото" asks for the camera and shoots.
        // The files wait with a caption (ScreenLambda 11: "До", "После", "Что сломалось" or typed); "Приложить" uploads them
        // (attachmentUploadCoroutine → FileStore.uploadAttachment) and each key becomes the task's media with that caption.
        val uploading = remember { mutableStateOf(false) }
        val pending = remember(taskId) { mutableStateOf<Any?>(emptyList<PendingAttachment>()) }
        val caption = remember(taskId) { mutableStateOf<Any?>("") }
        val upload = { picked: List<PendingAttachment> ->
            uploading.value = true
            val text = (caption.value as String).trim().ifEmpty { null }
            scope.launch { attachmentUploadCoroutine({ keys -> scope.launch {
                for (key in keys) RepositoryProvider.syncRepository().addTaskMedia(shown, key, text,
                    mimeForExtension(key.substringAfterLast('.'))?.startsWith("video") == true, profile.displayName)
                pending.value = emptyList<PendingAttachment>(); caption.value = ""
                version.value++
            } }, mutableStateOf(picked), shown.id, uploading) }
        }
        val pickMedia = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            pending.value = uris.map { uri ->
                val type = AppGlobals.appContext.contentResolver.getType(uri).orEmpty()
                val name = uri.lastPathSegment.orEmpty()
                PendingAttachment(uri.toString(), null, if ('.' in name) name else "media." + type.substringAfter('/', "jpg"), !type.startsWith("video"))
            }
        }
        Row {
            TextButton(onClick = { pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)) },
                enabled = !uploading.value) { TaskScreenSlot(uploading, 21) }
            TextButton(onClick = { takePhoto(ListSelectionLambda({ pending.value = it }, pending.value as List<*>, 0)) }, enabled = !uploading.value) { Text("Снять фото") }
        }
        if ((pending.value as List<*>).isNotEmpty()) androidx.compose.material3.AlertDialog(
            onDismissRequest = { pending.value = emptyList<PendingAttachment>() },
            title = { TaskScreenSlot(uploading, 21) },
            text = { ScreenLambda(11, pending, caption).invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { upload(pending.value as List<PendingAttachment>) }, enabled = !uploading.value) {
                ActionButtonContent4(0).invoke(this, currentComposer as runtime.Composer, 1) } },
            dismissButton = { TextButton(onClick = { pending.value = emptyList<PendingAttachment>() }) {
                ActionButtonContent4(1).invoke(this, currentComposer as runtime.Composer, 1) } })
        TaskPurchaseSection(shown, profile)
        val format = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
        val tipping = remember { mutableStateOf<TaskHistory?>(null) }
        // The done records. Each side has its own buttons, as the work log's cards (PaymentBlock) split them: the worker
        // confirms a payment that waits for it ("Подтвердить", TaskHistoryLauncher 1) or takes the confirmation back
        // ("Снять подтверждение", 2); the owner cancels a payment ("Отменить", 0) and gives tips. The records load again after.
        val owner = profile.ownsHome(shown.homeId)
        val payment = { entry: TaskHistory, kind: Int -> TaskHistoryLauncher(ad.g0_2.of(scope), entry, kind).invoke(); version.value++ }
        for (entry in history.value as List<*>) {
            entry as TaskHistory
            Text(format.format(Date(entry.doneAt)) + (entry.workerName?.let { " · $it" } ?: ""))
            if (!owner) {
                if (entry.awaitsConfirmation()) TextButton(onClick = { payment(entry, 1) }) { Text("Подтвердить") }
                if (entry.paymentConfirmed) TextButton(onClick = { payment(entry, 2) }) { Text("Снять подтверждение") }
            } else {
                if (entry.paidAmount > 0) TextButton(onClick = { payment(entry, 0) }) { Text("Отменить") }
                // "Дать чаевые" (HomeCardsLambda 14's label, with the task's promised tip) opens the tip dialog → submitTip.
                TextButton(onClick = { tipping.value = entry }) { Text("Дать чаевые" + (shown.tipAmount?.let { " " + formatCurrency(entry.currency, it) } ?: "")) }
            }
        }
        tipping.value?.let { entry ->
            showAmountDialog(entry, { tipping.value = null }, shown.tipAmount) { amount, note ->
                scope.launch { submitTip(entry, amount, note, profile, mutableStateOf(shown), mutableStateOf(emptyList())); tipping.value = null }
            }
        }
    }

    /**
     * Route `proposals` ("Согласования"): the proposals of the user's homes that wait for an answer, each with
     * "Одобрить" and "Отклонить" ([ResolveProposalCoroutine] → resolveProposal).
     */
    /** Route `profile`, destination 1 of the route table: the settings screen ([ProfileContent]). */
    @JvmStatic
    fun AccountScreen(navController: o6.x_2, profile: UserProfile, viewModel: viewmodel.HomeViewModel?) =
        ProfileContent(navController, profile, viewModel)

    @JvmStatic
    @Composable
    fun ProposalsScreen(profile: UserProfile) {
        val sync = RepositoryProvider.syncRepository()
        val homes = (listOf(profile.activeHomeId) + profile.homeIds).distinct().filter { it.isNotEmpty() }
        val proposals = remember(homes) { sync.observeProposalsAllHomes(homes) }.collectAsState(emptyList())
        val message = remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        Column {
            Text("Согласования")
            for (p in proposals.value.filter { it.isPending() }) {
                Text(p.taskTitle + " · " + (if (p.kind == ProposalKind.EDIT_INTERVAL) "Интервал: ${p.proposedIntervalDays ?: 0}" else "Перенос" + (p.proposedDate?.let { ": " + app.report.formatDate(it) } ?: "")))
                TextButton(onClick = { scope.launch { ResolveProposalCoroutine(p, message, 0).invoke(this) } }) { Text("Одобрить") }
                TextButton(onClick = { scope.launch { ResolveProposalCoroutine(p, message, 1).invoke(this) } }) { Text("Отклонить") }
            }
        }
    }

    /** AccountScreen in its compiled form (ComposableRoute 1): no view model is handed on. */
    @JvmStatic
    fun AccountScreen(navController: o6.x_2, profile: UserProfile, composer: Composer?, changed: Int) = AccountScreen(navController, profile, null)

    /**
     * ComposableRoute's other destination (the constructor without a kind): the profile, an action that goes back
     * ([TaskRouteLambda]) and one given a String. No file gives what this screen shows, so it draws nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MainScreen(profile: UserProfile, onBack: () -> Unit, onNavigate: (String) -> Unit, composer: Composer?, changed: Int) {}
}
