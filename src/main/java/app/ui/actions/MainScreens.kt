package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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
import app.fixy.home.data.TaskWithCategory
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
     * Route `task/{taskId}`: finds the task in the user's homes, then shows its title and its
     * "История", the done records that [TaskDetailLoader] case 1 loads; "Задание не найдено" when no
     * home holds it. An open task has "Отметить выполненным (удерживайте)": the cost, comment and mileage go
     * to [MarkTaskDoneAction] (markDone), then the screen loads again. "Изменить" opens the editor (`edit/{id}`); a
     * proposed task is approved or rejected ([TaskActionCoroutine2]); "Удалить" asks "Удалить задание?" and deletes it
     * ([TaskSyncAction], with its done records on request); each done record's payment is confirmed, unconfirmed or
     * reset ([runTaskPayment]). "Шаги работы" lists the steps (a tick runs setStepDone); "Добавить шаг" adds one
     * ([TaskDataLoader] mode 0). [TaskMediaList] adds, captions and deletes the task's photos and videos.
     */
    @JvmStatic
    fun TaskDetailScreen(navController: o6.x_2, profile: UserProfile, taskId: String, composer: Composer?, changed: Int) {
        val loaded = remember(taskId) { mutableStateOf(false) }
        val task = remember(taskId) { mutableStateOf<Task?>(null) }
        val history = remember(taskId) { mutableStateOf<Any?>(emptyList<TaskHistory>()) }
        val completing = remember(taskId) { mutableStateOf(false) }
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
        val handing = remember(taskId) { mutableStateOf(false) }
        val chosen = remember(taskId) { mutableStateOf<String?>(null) }
        val progress = remember(taskId) { mutableStateOf(false) }
        val note = remember(taskId) { mutableStateOf("") }
        val stepToDelete = remember(taskId) { mutableStateOf<Subtask?>(null) }
        // An hourly worker's open visit of this task (ActiveVisitLoader): "Готово" closes it with the materials and rounding (J73).
        val hourly = remember(taskId) { mutableStateOf(false) }
        val visit = remember(taskId) { mutableStateOf<app.fixy.home.data.Visit?>(null) }
        val roundTo = remember(taskId) { mutableStateOf<Int?>(0) }
        val visitOwner = remember(taskId) { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(taskId, version.value) {
            val sync = RepositoryProvider.syncRepository()
            val found = (listOf(profile.activeHomeId) + profile.homeIds).distinct().filter { it.isNotEmpty() }
                .firstNotNullOfOrNull { sync.getTaskIn(it, taskId) }
            task.value = found
            loaded.value = true
            if (found != null) TaskDetailLoader(1, found, found.homeId, history).invoke(this)
            if (found != null) steps.value = sync.getSubtasksIn(found.homeId, found.id)
            if (found != null) media.value = sync.loadTaskMedia(found.homeId, found.id)
        }
        val shown = task.value
        LaunchedEffect(shown, completing.value) { if (shown != null && completing.value) ActiveVisitLoader(shown.homeId, mutableStateOf(false), hourly, shown.id, visit, roundTo, visitOwner).load() }
        Column {
            if (shown == null) {
                if (loaded.value) Text("Задание не найдено")
            } else {
                Text(shown.title)
                // The hourly visit of this task (J69, J72) and its "Время работы" (J77), as the first commit's task detail shows them.
                // A worker's own visits, and an owner's team's visits.
                val visits = observeMyVisits(profile) + observeProfileVisits(profile)
                val home = androidx.compose.runtime.produceState<app.fixy.home.data.Home?>(null, shown.homeId) {
                    value = runCatching { app.fixy.home.data.RepositoryProvider.firestoreRepository.loadHomes(listOf(shown.homeId)).firstOrNull() }.getOrNull()
                }
                hourlyVisitSection(profile, shown, home.value, visits)
                // "Экспорт в PDF" (StepActionHandler 15) and the visit summary's "📄 Отчёт клиенту" (J106) share the task's report.
                val exportPdf = {
                    @Suppress("UNCHECKED_CAST")
                    val path = TaskReportPdf(shown, emptyList(), false, visits, emptyList(), mutableStateOf(home.value), mutableStateOf(""),
                        mutableStateOf(steps.value as List<Subtask>), mutableStateOf(emptyList()), mutableStateOf(history.value as List<TaskHistory>),
                        mutableStateOf(emptyList())).build()
                    val context = AppGlobals.appContext
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
                    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply { type = "application/pdf"; putExtra(Intent.EXTRA_STREAM, uri); addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }, "Отправить PDF").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                taskSummary(shown, home.value, visits) { exportPdf() }
                shown.progressNote?.let { Text("На чём остановились: $it") }
                // The task menu "Ещё" (StepActionHandler 9) with "Экспорт в PDF" (15, J106), "История заказа в PDF" (8, J106) and "Копировать текст" (10, J107).
                TextButton(onClick = { menu.value = !menu.value }) { StepActionHandler(9).invoke(currentComposer, 1) }
                if (menu.value) {
                    TextButton(onClick = { menu.value = false; exportPdf() }) { StepActionHandler(15).invoke(currentComposer, 1) }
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
                    // "Передать заказ" (StepActionHandler 7, J45) runs TaskHandoffCoroutine 0; TaskCard's "Сохранить" (J44) runs 1.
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
                if (handing.value) {
                    // As the first commit's handoff dialog (HomeContentLambda 21): the home's other workers to choose from.
                    val workers = remember(shown.homeId) { RepositoryProvider.syncRepository().observeWorkersIn(shown.homeId) }.collectAsState(emptyList())
                    val executors = workers.value.map { it.name }.filter { it != shown.assigneeName }
                    Text("Новый исполнитель получит заказ, всю переписку по нему и сводку: шаги, покупки, выполнения и оплаты.")
                    if (executors.isEmpty()) Text("Других исполнителей в этом доме нет. Добавьте их в конструкторе задания.")
                    for (name in executors) TextButton(onClick = { chosen.value = name }) { Text((if (chosen.value == name) "✓ " else "") + name) }
                    TextButton(onClick = { chosen.value?.let { handoff(0, it) { handing.value = false; version.value++ } } }) { Text("Передать") }
                    TextButton(onClick = { handing.value = false }) { Text("Отмена") }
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
                val count = deleting.value
                if (count == null) {
                    TextButton(onClick = { scope.launch { deleting.value = RepositoryProvider.syncRepository().historyCount(shown) } }) { Text("Удалить") }
                } else {
                    Text("Удалить задание?")
                    if (count > 0) Row { Checkbox(withHistory.value, { withHistory.value = it }); Text("Удалить и записи о выполнении") }
                    TextButton(onClick = { scope.launch { TaskSyncAction().deleteTask(shown, withHistory.value) { navController.popBackStack() } } }) { Text("Удалить") }
                    TextButton(onClick = { deleting.value = null }) { Text("Отмена") }
                }
                if (!shown.isCompleted && !completing.value) {
                    TextButton(onClick = { completing.value = true }) { Text("Отметить выполненным (удерживайте)") }
                }
                if (!shown.isCompleted && completing.value) {
                    // The done form's labels: the first commit's cost, comment and mileage labels.
                    val open = visit.value?.takeIf { hourly.value && it.isActive }
                    if (open == null) OutlinedTextField(cost.value, { cost.value = it }, label = { Text("Сколько заплатили") })
                    else {
                        // The labels of the closing (J73) are chosen here; the report's "Материалы" and "итог округлён до … ₽" are the first commit's.
                        val step = roundTo.value ?: 0
                        OutlinedTextField(cost.value, { cost.value = it }, label = { Text("Материалы") })
                        OutlinedTextField(if (step > 0) step.toString() else "", { roundTo.value = it.trim().toIntOrNull() ?: 0 }, label = { Text("Округлить до, ₽") })
                        Text("Итог: " + formatCurrency("RUB", open.previewTotal(cost.value.replace(',', '.').toDoubleOrNull() ?: 0.0, step)) +
                            if (step > 0) " · итог округлён до $step ₽" else "")
                    }
                    // J68: the closing card's receipt photo (ReceiptCardLambda's call); its total fills the amount.
                    @Suppress("UNCHECKED_CAST")
                    HomeComposables.RecognizeScreen(shown.homeId, "Фото чека — распознать сумму", ResultHandler(4, receipts, cost as androidx.compose.runtime.MutableState<Any?>), null, currentComposer, 0)
                    OutlinedTextField(comment.value, { comment.value = it }, label = { Text("Комментарий") })
                    OutlinedTextField(mileage.value, { mileage.value = it }, label = { Text("Пробег сейчас, км") })
                    if (open != null) Button(onClick = {
                        val onSave = nc.g_2 { amount, note, urls, km ->
                            scope.launch { MarkTaskDoneAction(TaskWithCategory(shown, null, null, 0, 0), amount as Double?, note as String?, urls as List<*>, km as Int?).invoke(this); completing.value = false; version.value++ }
                        }
                        StartLoadingAction(ad.g0_2.of(scope), g2.q_2.x(false), receipts as g2.a1_2, g2.q_2.x(0 to 0), visit as g2.a1_2, g2.q_2.x(true),
                            cost as g2.a1_2, roundTo as g2.a1_2, visitOwner as g2.a1_2, comment as g2.a1_2, mileage as g2.a1_2, g2.q_2.x(false), shown.id, onSave).invoke()
                    }) { Text("Готово") } else Button(onClick = {
                        val action = MarkTaskDoneAction(TaskWithCategory(shown, null, null, 0, 0), cost.value.replace(',', '.').toDoubleOrNull(),
                            comment.value.trim().ifEmpty { null }, (receipts.value as List<*>).mapNotNull { (it as app.report.PendingAttachment).remoteUrl }, mileage.value.trim().toIntOrNull())
                        scope.launch { action.invoke(this); completing.value = false; version.value++ }
                    }) { Text("Готово") }
                }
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
                // The first commit's steps card (TaskCard): its action (the label of ActionButtonContent4 16) opens the handoff (J45),
                // its "Сохранить" the progress note (J44).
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
                // Photos and videos (TaskMediaList): picked files go to attachments/{taskId}/… and addTaskMedia.
                TaskMediaList(shown, media.value, true, { uris ->
                    val sync = RepositoryProvider.syncRepository()
                    for (uri in uris) {
                        val type = AppGlobals.appContext.contentResolver.getType(uri).orEmpty()
                        val url = RepositoryProvider.fileStore().uploadAttachment(shown.id, uri.toString(), type.substringAfter('/', "jpg"))
                        if (url != null) sync.addTaskMedia(shown, url, null, type.startsWith("video"), profile.displayName)
                    }
                    version.value++
                }, { item, caption -> scope.launch { RepositoryProvider.syncRepository().setMediaCaption(item, caption); version.value++ } },
                    { item -> scope.launch { RepositoryProvider.syncRepository().deleteTaskMedia(item, RepositoryProvider.fileStore()); version.value++ } })
                // J108: "Приложить фото или видео" (TaskScreenSlot 21) picks photos and videos; "Снять фото" asks for the camera
                // (LauncherAction 4), then shoots (TakePicture → CalendarStateHandler 0 → PendingAttachment("photo_<ts>.jpg"));
                // attachmentUploadCoroutine uploads them (FileStore.uploadAttachment) and each key becomes the task's media.
                val uploading = remember { mutableStateOf(false) }
                val upload = { picked: List<PendingAttachment> ->
                    uploading.value = true
                    scope.launch { attachmentUploadCoroutine({ keys -> scope.launch {
                        for (key in keys) RepositoryProvider.syncRepository().addTaskMedia(shown, key, null,
                            mimeForExtension(key.substringAfterLast('.'))?.startsWith("video") == true, profile.displayName)
                        version.value++
                    } }, mutableStateOf(picked), shown.id, uploading) }
                }
                val pickMedia = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
                    upload(uris.map { uri ->
                        val type = AppGlobals.appContext.contentResolver.getType(uri).orEmpty()
                        val name = uri.lastPathSegment.orEmpty()
                        PendingAttachment(uri.toString(), null, if ('.' in name) name else "media." + type.substringAfter('/', "jpg"), !type.startsWith("video"))
                    })
                }
                val target = remember { mutableStateOf<Any?>(null) }
                val shot = remember { mutableStateOf<Any?>({ photo: PendingAttachment -> upload(listOf(photo)) }) }
                val shoot = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { CalendarStateHandler(0, target, shot).invoke(it) }
                val camera = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                    if (granted) {
                        val file = File(AppGlobals.appContext.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                        target.value = FileProvider.getUriForFile(AppGlobals.appContext, AppGlobals.appContext.packageName + ".fileprovider", file)
                        shoot.launch(target.value as android.net.Uri)
                    }
                }
                Row {
                    TextButton(onClick = { pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)) },
                        enabled = !uploading.value) { TaskScreenSlot(uploading, 21) }
                    TextButton(onClick = { LauncherAction(camera as d.j_2, 4).invoke() }, enabled = !uploading.value) { Text("Снять фото") }
                }
                TaskPurchaseSection(shown, profile)
                // As TaskDetailContent: "История" opens the work log (route taskHistory/{id}).
                TextButton(onClick = { navController.navigate("taskHistory/${shown.id}") }) { Text("История") }
                val format = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
                val tipping = remember { mutableStateOf<TaskHistory?>(null) }
                for (entry in history.value as List<*>) {
                    entry as TaskHistory
                    Text(format.format(Date(entry.doneAt)) + (entry.workerName?.let { " · $it" } ?: ""))
                    val payment = if (entry.paymentConfirmed) 2 else 1
                    TextButton(onClick = { scope.launch { runTaskPayment(payment, entry); version.value++ } }) {
                        Text(if (payment == 1) "Подтвердить" else "Снять подтверждение")
                    }
                    if (entry.paidAmount > 0) TextButton(onClick = { scope.launch { runTaskPayment(0, entry); version.value++ } }) { Text("Отменить") }
                    // J83: "Дать чаевые" (HomeCardsLambda 14's label, with the task's promised tip) opens the tip dialog → submitTip.
                    TextButton(onClick = { tipping.value = entry }) { Text("Дать чаевые" + (shown.tipAmount?.let { " " + formatCurrency(entry.currency, it) } ?: "")) }
                }
                tipping.value?.let { entry ->
                    showAmountDialog(entry, { tipping.value = null }, shown.tipAmount) { amount, note ->
                        scope.launch { submitTip(entry, amount, note, profile, mutableStateOf(shown), mutableStateOf(emptyList())); tipping.value = null }
                    }
                }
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
