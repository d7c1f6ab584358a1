/*
 * Drives the app's task screens end to end under Robolectric. Each test signs an owner in and
 * writes a home's data, either through the repositories or straight into Firestore. It then
 * renders AppNavHost.Content for that owner in a ComponentActivity and clicks, long-presses and
 * types into views found by their text, hint, tag or content description. Finally it checks both
 * the documents written and the texts shown afterwards. The helpers tap, hold, tapIcon and type
 * all end with settle(), so the next lookup sees the updated screen. dashboardWithTask runs its
 * seed lambda after the owner's home and first task exist but before the screens are shown, so
 * seeded documents are there from the first load.
 */
package navhost

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.core.FixyClock
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import hooks.AppHooks
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.HomeViewModel
import viewmodel.HomeViewModelFactory
import viewmodel.Ready
import app.ui.actions.MainScreens

/** The task screens joined to the route table: detail (`task/{taskId}`). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TaskScreensTest {
    /**
     * The constants are compared with view text exactly. DELEGATE is tapped in
     * handingATaskOverPostsItsSummaryAndSetsTheWorker, and the other six are checked, with CAR
     * also tapped, in linkedDeviceCarAndContractorShowOnTheTask.
     */
    private companion object {
        // TaskDetailContent's labels, as its file stores them.
        const val DELEGATE = "–î–µ–ª–µ–≥–∏—Ä–æ–≤–∞—Ç—å"
        const val RISKS = "–ü—Ä–µ–¥—É–ø—Ä–µ–∂–¥–µ–Ω–∏—è –æ —Ä–∏—Å–∫–∞—Ö"
        const val PETS = "–ï—Å—Ç—å –∂–∏–≤–æ—Ç–Ω—ã–µ"
        const val PASSPORT = "–ü–∞—Å–ø–æ—Ä—Ç –æ–±—ä–µ–∫—Ç–∞"
        const val CAR = "–ê–≤—Ç–æ–º–æ–±–∏–ª—å"
        const val CONTRACTOR = "–ü–æ–¥—Ä—è–¥—á–∏–∫"
        const val LAST_COST = "–ü–æ—Å–ª–µ–¥–Ω—è—è —Å—Ç–æ–∏–º–æ—Å—Ç—å"
    }

    /**
     * Runs before every test. The tests register the same e-mail addresses again and again, so the
     * Firestore and Auth instances are reset first. Process-wide holders that the screens read are
     * also pointed at this test's application.
     */
    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        // FileProvider keeps each authority's roots from the first context that asked; every Robolectric test has new directories.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Tests that set this value to a task id make the shown screens open that task, as its
        // notification would. Setting it to null keeps an id left by an earlier test from opening
        // a task on the next dashboard.
        app.ui.actions.ThemeStateHolders.firstStateFlow.value = null
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws if a WorkManager is already set up in the process, so the
        // check lets every test after the first skip it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    /**
     * Three rounds of draining the main looper, each followed by a 10 ms pause. This lets work
     * finished on other threads post its result back and the screen update from it. One idle alone
     * can leave a second wave of updates pending. Each call waits at least 30 ms.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Lists the tree in pre-order: a view comes before its children, and children keep their
     * order. For example, a root holding A (with child a1) and B gives [root, A, a1, B], so later
     * entries are deeper or placed after.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun tap(view: View, text: String) {
        // Takes the last view whose text or content description equals the given text exactly.
        // When a dialog repeats a label already on screen, its button comes later in the list.
        // That is why the second tap on "Удалить" or "Отклонить" in the tests below reaches the
        // confirmation.
        var target: View = all(view).last { (it as? TextView)?.text?.toString() == text || it.contentDescription == text }
        // Labels are often not clickable themselves, so the loop climbs to the nearest ancestor
        // that is and clicks that one.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /** A long press on what shows [text] (the body's "Отметить выполненным (удерживайте)"). */
    private fun hold(view: View, text: String) {
        // Matches only TextViews by their text. Content descriptions are ignored here, unlike in
        // tap.
        var target: View = all(view).filterIsInstance<TextView>().last { it.text.toString() == text }
        // performLongClick returns false when no long-click handler takes the press. The loop
        // therefore moves outward until some ancestor handles it, and needs no separate clickable
        // check.
        while (!target.performLongClick()) target = target.parent as View
        settle()
    }

    /**
     * Unlike tap, takes the first match and also matches the view's tag. The tests use it for
     * icons named "ArrowDropDown" or "Add".
     */
    private fun tapIcon(view: View, name: String) =
        all(view).first { it.tag == name || it.contentDescription == name }.let { var v = it; while (!v.isClickable) v = v.parent as View; v.performClick(); settle() }

    /** A signed-in owner on the dashboard, with one open task saved in the home. */
    private fun dashboardWithTask(title: String, seed: (homeId: String, taskId: String) -> Unit = { _, _ -> }): ui.ComposeView {
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            // Creating the account leaves it as the current user, whose uid becomes the owner of
            // the profile below.
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("anna@fixy.test")
            // The verified flag set just above reaches currentUser only after reload, and the
            // reload has to finish before the view model reads the user.
            auth.currentUser!!.reload().await()
            // The owner profile comes with an active home. Its activeHomeId is where the task
            // below is saved and what the seed lambda receives.
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна")
        }
        val vm = signedIn()
        // The cast needs the profile already loaded. The settle inside signedIn gives it the time.
        val profile = (vm.profileFlow.value as Ready).profile
        // The task is due now, which puts it among the dashboard's current tasks. The tests also
        // rely on this when they look for formatDate(FixyClock.now()).
        val id = runBlocking { RepositoryProvider.syncRepository.saveTask(Task(title = title, homeId = profile.activeHomeId, nextDueAt = FixyClock.now())) }
        // Tests keep the home and task ids by assigning them to local vars inside this lambda. The
        // lambda runs before dashboardWithTask returns, so those vars are filled before the test's
        // next line.
        seed(profile.activeHomeId, id)
        return show(vm)
    }

    /** The view model of the user signed in. */
    private fun signedIn(): HomeViewModel = HomeViewModelFactory(object : AppHooks {
        // Both hooks do nothing here, so signing out or loading a profile has no side effect in
        // these tests.
        override fun onSignOut() {}
        override fun onProfileLoaded(profile: app.fixy.home.data.UserProfile) {}
    }).create(HomeViewModel::class.java).also { settle() }

    /** The app's screens for the user signed in, on the dashboard. */
    private fun show(vm: HomeViewModel): ui.ComposeView {
        // Reads the same Ready profile as dashboardWithTask, so the view model passed in must
        // already have loaded it.
        val profile = (vm.profileFlow.value as Ready).profile
        // setup() takes the activity through create, start and resume, so the content view set
        // below is attached to a live window.
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // Notifications were allowed before, so the dashboard asks for nothing.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val view = ui.ComposeView(activity)
        // The content is set before the view is attached, so the route table composes with this
        // profile and view model as soon as it attaches.
        view.setContent { AppNavHost.Content(profile, vm) }
        activity.setContentView(view)
        settle()
        return view
    }

    @Test
    fun tappingATaskOnTheDashboardOpensItsDetailWithHistory() {
        val view = dashboardWithTask("Вынести мусор")
        // "Прогресс месяца" serves as the dashboard's marker throughout this class. Present means
        // the dashboard is shown; absent means the screens moved on.
        assertTrue(view.tree.texts().contains("Прогресс месяца"))
        tap(view, "Вынести мусор")
        val texts = view.tree.texts()
        assertTrue(texts.toString(), "Вынести мусор" in texts && "История" in texts)
        // The dashboard marker is gone, so the detail replaced the dashboard rather than opening
        // over it.
        assertTrue(texts.toString(), "Прогресс месяца" !in texts)
        // The status word opens the status dialog (TaskActionDialog) with the task's date.
        tap(view, "Сегодня")
        // The date shown is today's because dashboardWithTask saved the task with nextDueAt =
        // FixyClock.now().
        assertTrue(view.tree.texts().toString(), "Задача" in view.tree.texts() && app.report.formatDate(FixyClock.now()) in view.tree.texts())
    }

    /** The history holds only this task's done records, newest first (TaskDetailLoader case 1's order). */
    @Test
    fun detailListsOnlyThisTasksDoneRecordsNewestFirst() {
        val view = dashboardWithTask("Полить цветы") { home, id ->
            val history = FirebaseFirestore.getInstance().collection("homes/$home/taskHistory")
            runBlocking {
                history.add(mapOf("taskId" to id, "doneAt" to 1_700_000_000_000L, "workerName" to "Иван")).await()
                history.add(mapOf("taskId" to id, "doneAt" to 1_760_000_000_000L, "workerName" to "Пётр")).await()
                history.add(mapOf("taskId" to "other", "doneAt" to 1_750_000_000_000L, "workerName" to "Олег")).await()
            }
        }
        tap(view, "Полить цветы")
        // History rows are recognised by their " · " separator between date and worker.
        val rows = view.tree.texts().filter { " · " in it }
        // The later time 1_760_000_000_000 ms shows as 09.10.2025 ahead of 1_700_000_000_000 ms as
        // 14.11.2023, and "Олег" is absent.
        assertEquals(listOf("09.10.2025 · Пётр", "14.11.2023 · Иван"), rows)
    }

    private fun type(view: View, label: String, text: String) {
        // single throws unless exactly one EditText carries that hint, so each call names one
        // field. setText writes the text directly, with no key events.
        all(view).filterIsInstance<EditText>().single { it.hint?.toString() == label }.setText(text)
        settle()
    }

    /**
     * The repository returns a wrapper per task; only the Task inside is compared.
     */
    private fun tasks(home: String) = runBlocking { RepositoryProvider.syncRepository.loadTasksOnceForHome(home) }.map { it.task }

    /** The dashboard's button (Добавить) opens the editor (route `add`); the title and a category make a task in the home. */
    @Test
    fun newTaskFromTheDashboardIsSavedInTheHome() {
        // Filled by the seed lambda, which runs inside dashboardWithTask before the view is
        // returned.
        var home = ""
        // A category is added because the editor saves nothing without one (see
        // editorSavesNothingWithoutATitle). Its chip is tapped by name below.
        val view = dashboardWithTask("Вынести мусор") { h, _ -> home = h; runBlocking { RepositoryProvider.syncRepository.addCategoryIn(h, "Кровля", false) } }
        tap(view, "Добавить")
        type(view, "Что нужно сделать", "Почистить водосток")
        tap(view, "Кровля")
        tap(view, "Раз в квартал")
        tap(view, "Сохранить")
        val saved = tasks(home).single { it.title == "Почистить водосток" }
        // The interval option tapped is stored as 90 days.
        assertEquals(90, saved.intervalDays)
        assertTrue(saved.categoryId.isNotEmpty())
        // Saving returned to the dashboard.
        assertTrue(view.tree.texts().contains("Прогресс месяца"))
    }

    /** The conflict check (HomeCoroutine case 7): a new task named like an open one asks first; "Отмена" saves nothing, "Всё равно сохранить" saves. */
    @Test
    fun newTaskLikeAnOpenOneAsksBeforeSaving() {
        var home = ""
        val view = dashboardWithTask("Вынести мусор") { h, _ -> home = h; runBlocking { RepositoryProvider.syncRepository.addCategoryIn(h, "Кровля", false) } }
        tap(view, "Добавить")
        // Typed in lower case with a trailing space, yet it still counts as the open task "Вынести
        // мусор". The name check ignores case and surrounding blanks.
        type(view, "Что нужно сделать", "вынести мусор ")
        tap(view, "Кровля")
        tap(view, "Сохранить")
        assertTrue(view.tree.texts().toString(), view.tree.texts().contains("Такое задание уже есть"))
        tap(view, "Отмена")
        // Cancelling left only the task seeded by dashboardWithTask.
        assertEquals(1, tasks(home).size)
        // Saving again asks the same question. This time the override is chosen and the second,
        // same-named task is stored.
        tap(view, "Сохранить")
        tap(view, "Всё равно сохранить")
        assertEquals(2, tasks(home).size)
    }

    /** "Выбрать дату" (OptionContent 13) picks the due date in the DatePicker; the task is saved with it. */
    @Test
    fun newTaskTakesThePickedDate() {
        var home = ""
        val view = dashboardWithTask("Вынести мусор") { h, _ -> home = h; runBlocking { RepositoryProvider.syncRepository.addCategoryIn(h, "Кровля", false) } }
        tap(view, "Добавить")
        type(view, "Что нужно сделать", "Почистить водосток")
        tap(view, "Кровля")
        tap(view, "Выбрать дату")
        // The date picker's text field takes the day as yyyy-MM-dd.
        type(view, "yyyy-MM-dd", "2024-03-05")
        tap(view, "OK")
        tap(view, "Сохранить")
        // 1_709_596_800_000 ms is 19 787 days × 86 400 000 ms, which is 2024-03-05 00:00 UTC: the
        // picked day at UTC midnight.
        assertEquals(1_709_596_800_000L, tasks(home).single { it.title == "Почистить водосток" }.nextDueAt)
    }

    /** Without a title (or a category) TaskCreateAction saves nothing and the editor stays. */
    @Test
    fun editorSavesNothingWithoutATitle() {
        var home = ""
        val view = dashboardWithTask("Вынести мусор") { h, _ -> home = h; runBlocking { RepositoryProvider.syncRepository.addCategoryIn(h, "Кровля", false) } }
        tap(view, "Добавить")
        // A category is chosen but no title is typed, so only the missing title keeps the task
        // from being saved.
        tap(view, "Кровля")
        tap(view, "Сохранить")
        assertEquals(listOf("Вынести мусор"), tasks(home).map { it.title })
        // Either a label or a field hint counts as proof that the editor is still on screen after
        // the failed save.
        assertTrue(view.tree.texts().contains("Что нужно сделать") || all(view).any { it is EditText && it.hint == "Что нужно сделать" })
    }

    /** An errand's worker typed by name is added to the home ("+ Новый исполнитель", LaunchContractorAction 1) and chosen;
     *  its tip, visit time and a further item with its note go into the task "Создать и отправить" saves. */
    @Test
    fun newErrandTakesAnAddedWorkerATipAVisitTimeAndAnItem() {
        var home = ""
        val view = dashboardWithTask("Вынести мусор") { h, _ -> home = h; runBlocking { RepositoryProvider.syncRepository.addCategoryIn(h, "Кровля", false) } }
        tap(view, "Добавить")
        type(view, "Что нужно сделать", "Котёл")
        tap(view, "Кровля")
        // Switches the task to a worker. The home has no workers yet, hence the empty-list hint
        // checked next.
        tap(view, "Исполнителю")
        assertTrue(view.tree.texts().contains("Пока никого. Пригласите исполнителя кодом в «Настройках»."))
        type(view, "Исполнитель", "Иван")
        // Adds a worker named by the text typed above and selects that worker for the task.
        tap(view, "+ Новый исполнитель")
        // The tip typed as "500" is stored as the Double 500.0.
        type(view, "Чаевые за это задание, ₽", "500")
        tap(view, "Указать время")
        // "Без времени" clears a typed time.
        type(view, "Время визита", "09:00")
        tap(view, "Без времени")
        // 10:30 is stored as 10 × 60 + 30 = 630 minutes.
        type(view, "Время визита", "10:30")
        tap(view, "Ещё дело")
        type(view, "Заметка", "с фильтром")
        // After "Ещё дело" more than one field may carry the hint "Название", so type()'s single
        // lookup cannot be used. The last such field belongs to the item just added.
        all(view).filterIsInstance<EditText>().last { it.hint?.toString() == "Название" }.setText("Фильтр")
        settle()
        tap(view, "Создать и отправить")
        val workers = runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/workers").get().await() }.documents
        // Exactly one worker document, so adding from the editor wrote the worker once.
        assertEquals(listOf("Иван"), workers.map { it.getString("name") })
        val saved = tasks(home).single { it.title == "Котёл" }
        // Each value is read back from the saved task: assignee, tip, visit minutes, and the
        // single extra item's title and note.
        assertEquals(listOf<Any?>("Иван", 500.0, 630, "Фильтр", "с фильтром"),
            listOf(saved.assigneeName, saved.tipAmount, saved.visitMinutes, saved.extraItems.single().title, saved.extraItems.single().note))
    }

    /** A contractor added from the editor's dropdown ("+ Новый контрагент") is chosen; its bin deletes it (ContractorSyncJob 1)
     *  and clears the choice. */
    @Test
    fun contractorIsDeletedFromTheEditorsPicker() {
        var home = ""
        val view = dashboardWithTask("Вынести мусор") { h, _ -> home = h }
        tap(view, "Добавить")
        // The name is typed first, so "+ Новый контрагент" in the dropdown creates the contractor
        // from it.
        type(view, "Новый контрагент", "Сантехник")
        tapIcon(view, "ArrowDropDown")
        tap(view, "+ Новый контрагент")
        // Re-reads all EditText texts on each call, so it reflects the screen after the clicks
        // that follow.
        val field = { all(view).filterIsInstance<EditText>().map { it.text.toString() } }
        assertTrue(field().toString(), "Сантехник" in field())
        // The delete icon is found by its tag, then the click goes to its nearest clickable
        // ancestor.
        var bin: View = all(view).first { it.tag == "Delete" }
        while (!bin.isClickable) bin = bin.parent as View
        bin.performClick()
        settle()
        // The contractors collection is empty, so the bin deleted the document and did not only
        // clear the choice.
        assertTrue(runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/contractors").get().await() }.isEmpty)
        // The picker falls back to "Не выбран" once its choice is deleted.
        assertTrue(field().toString(), "Не выбран" in field())
    }

    /** An edited task takes a step typed under "Новая подзадача"; saving stores it (replaceSubtasks). */
    @Test
    fun editedTaskKeepsANewStep() {
        var home = ""; var id = ""
        val view = dashboardWithTask("Вынести мусор") { h, t -> home = h; id = t; runBlocking { RepositoryProvider.syncRepository.addCategoryIn(h, "Кровля", false) } }
        tap(view, "Вынести мусор")
        tap(view, "Изменить")
        // Choosing a category lets the edit be saved.
        tap(view, "Кровля")
        type(view, "Новая подзадача", "Взять пакет")
        // tap takes the last view labelled "Добавить"; on this screen that is the button adding
        // the typed step.
        tap(view, "Добавить")
        tap(view, "Сохранить")
        // Steps are read back from the repository by home and task id, so only this task's steps
        // count.
        assertEquals(listOf("Взять пакет"), runBlocking { RepositoryProvider.syncRepository.getSubtasksIn(home, id) }.map { it.name })
    }

    /** Holding "Отметить выполненным" opens the done form (ReceiptCardLambda); "Готово" (SectionContent) runs markDone with
     *  the cost and what was done. */
    @Test
    fun completingATaskFromItsDetailWritesHistoryAndClosesIt() {
        var home = ""; var id = ""
        val view = dashboardWithTask("Заменить фильтр") { h, t -> home = h; id = t
            // One shopping item linked to this task. The done form is expected to report it as the
            // one item to be removed.
            runBlocking { FirebaseFirestore.getInstance().collection("homes/$h/purchaseItems").add(mapOf("taskId" to t, "homeId" to h, "name" to "Картридж")).await() } }
        tap(view, "Заменить фильтр")
        // A plain tap does nothing here; only the long press below opens the form.
        tap(view, "Отметить выполненным (удерживайте)")
        assertTrue(view.tree.texts().none { it == "Сколько заплатили" })
        hold(view, "Отметить выполненным (удерживайте)")
        // "1 шт." counts the single purchase item seeded above.
        assertTrue(view.tree.texts().toString(), "Из списка «Купить» удалится некупленное и убранное: 1 шт. Купленное останется с чеками." in view.tree.texts())
        type(view, "Сколько заплатили", "1500")
        type(view, "Что было сделано", "новый картридж")
        tap(view, "Готово")
        val store = FirebaseFirestore.getInstance()
        val rows = runBlocking { store.collection("homes/$home/taskHistory").get().await() }.documents
        // One history record, with the typed "1500" stored as the Double 1500.0 next to the
        // comment.
        assertEquals(listOf(1500.0 to "новый картридж"), rows.map { it.getDouble("cost") to it.getString("comment") })
        // Completing also marks the task document itself as done.
        assertEquals(true, runBlocking { store.document("homes/$home/tasks/$id").get().await() }.getBoolean("isCompleted"))
        // The task screen closes (PagerContentLambda 1): back on the dashboard.
        assertTrue(view.tree.texts().none { it.startsWith("Отметить выполненным") } && "Прогресс месяца" in view.tree.texts())
    }

    /** The done form's "Фото чека — распознать сумму" shoots the receipt; its total fills the cost, the photo goes with the record. */
    @Test
    fun receiptPhotoFillsTheCostAndIsAttachedToTheDoneRecord() {
        var home = ""
        val view = dashboardWithTask("Починить кран") { h, _ -> home = h }
        tap(view, "Починить кран")
        hold(view, "Отметить выполненным (удерживайте)")
        tap(view, "Фото чека — распознать сумму")
        // The picked "photo" is a temp file holding receipt text; the recognised total is read
        // from it below.
        val receipt = java.io.File.createTempFile("receipt", ".jpg").apply { writeText("ООО «Леруа»\nКассовый чек 12.03.2024\nИТОГО 2 450,00") }
        val activity = view.context as android.app.Activity
        // Robolectric records the picker request; receiveResult hands RESULT_OK and the file's URI
        // back to the launcher that started it.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(receipt)))
        settle()
        // "ИТОГО 2 450,00", written with a space between thousands and a decimal comma, is read as
        // the total 2450.
        assertTrue(view.tree.texts().toString(), view.tree.texts().any { it.startsWith("Нашлось: 2450") })
        // The button counts the receipts (SectionContent's label).
        tap(view, "Готово (1)")
        val row = runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/taskHistory").get().await() }.documents.single()
        // The recognised total, 2450, became the record's cost; 0.001 is the allowed difference
        // for the Double comparison.
        assertEquals(2450.0, row.getDouble("cost")!!, 0.001)
        // The receipt was uploaded under an attachments path that includes this home's id, and
        // that path was stored on the record.
        assertTrue(row.getString("attachments")!!.startsWith("stub-storage://fixy-home/attachments/$home/"))
    }

    /**
     * Reads one document by its full path, blocking until it arrives.
     */
    private fun doc(path: String) = runBlocking { FirebaseFirestore.getInstance().document(path).get().await() }

    /** Edit: the detail's "Изменить" opens `edit/{id}` filled from the task; saving keeps its id. */
    @Test
    fun editingATaskRewritesItInPlace() {
        var home = ""; var id = ""
        val view = dashboardWithTask("Полить цветы") { h, t ->
            home = h; id = t
            runBlocking {
                // addCategoryIn returns the new category's id. Writing it onto the task means the
                // editor opens with a category chosen and can save.
                val cat = RepositoryProvider.syncRepository.addCategoryIn(h, "Сад", false)!!
                FirebaseFirestore.getInstance().document("homes/$h/tasks/$t").update("categoryId", cat).await()
            }
        }
        tap(view, "Полить цветы")
        tap(view, "Изменить")
        // The editor opens filled from the stored task.
        assertEquals("Полить цветы", all(view).filterIsInstance<EditText>().single { it.hint == "Что нужно сделать" }.text.toString())
        type(view, "Что нужно сделать", "Полить розы")
        tap(view, "Сохранить")
        // Still one task with the same id, now retitled, so saving rewrote the task rather than
        // adding one.
        assertEquals(listOf(id to "Полить розы"), tasks(home).map { it.id to it.title })
    }

    /** "Удалить" asks "Удалить задание?" (HomeContentLambda2 16); ticked, the done records go with the task. */
    @Test
    fun deletingATaskFromItsDetail() {
        var home = ""; var id = ""
        val view = dashboardWithTask("Покрасить забор") { h, t -> home = h; id = t
            // One done record for this task, which the dialog counts as (1).
            runBlocking { FirebaseFirestore.getInstance().collection("homes/$h/taskHistory").add(mapOf("taskId" to t, "homeId" to h, "doneAt" to 1L)).await() } }
        tap(view, "Покрасить забор")
        tap(view, "Удалить")
        val texts = view.tree.texts()
        assertTrue(texts.toString(), "«Покрасить забор» и его шаги удалятся без возможности восстановить." in texts &&
            "Записи о выполнении (1) — траты, оплаты, хронология — по умолчанию останутся." in texts)
        // Ticks the option that deletes the done records along with the task.
        tap(view, "Удалить и записи о выполнении")
        // The last "Удалить" on screen is the dialog's confirmation, not the detail's button.
        tap(view, "Удалить")
        assertEquals(false, doc("homes/$home/tasks/$id").exists())
        // The ticked option removed the seeded record as well.
        assertEquals(0, runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/taskHistory").get().await() }.size())
        assertTrue(view.tree.texts().contains("Прогресс месяца"))
    }

    /** The worker's "Подтвердить" on a done record the owner paid confirms the payment (TaskHistoryLauncher 1), then
     *  "Снять подтверждение" is offered. */
    @Test
    fun doneRecordPaymentIsConfirmedByTheWorkerFromTheDetail() {
        val auth = FirebaseAuth.getInstance()
        val repo = RepositoryProvider.firestoreRepository
        var home = ""; var row = ""
        runBlocking {
            val owner = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            // The owner's profile creates the home; the invite code is what lets the worker join
            // it.
            home = repo.createOwnerProfile(owner, "anna@fixy.test", "Анна").activeHomeId
            val code = repo.createInvite(owner, "Анна").code
            // The worker account is created last, so it is the signed-in user when signedIn()
            // below builds the view model.
            val uid = auth.createUserWithEmailAndPassword("ivan@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("ivan@fixy.test")
            auth.currentUser!!.reload().await()
            // Accepting the invite joins the worker to the owner's home, under the name "Иван".
            repo.acceptInvite(uid, "ivan@fixy.test", "Иван", code)
            FirebaseFirestore.getInstance().document("homes/$home/tasks/T1")
                .set(mapOf("title" to "Починить кран", "nextDueAt" to FixyClock.now(), "assigneeName" to "Иван")).await()
            row = FirebaseFirestore.getInstance().collection("homes/$home/taskHistory").add(mapOf("taskId" to "T1", "homeId" to home,
                "doneAt" to 1_760_000_000_000L, "cost" to 900.0, "paidAmount" to 900.0, "workerName" to "Иван")).await().id
        }
        // The accounts were created by hand above, so show() is called directly instead of
        // dashboardWithTask.
        val view = show(signedIn())
        tap(view, "Починить кран")
        tap(view, "Подтвердить")
        assertEquals(true, doc("homes/$home/taskHistory/$row").getBoolean("paymentConfirmed"))
        assertTrue(view.tree.texts().contains("Снять подтверждение"))
    }

    /** The detail's "История" opens the work log (Учёт работ) with the record's debt; "Оплатить" pays it (addPayment). */
    @Test
    fun workLogFromTheDetailPaysADoneRecord() {
        var home = ""; var row = ""
        val view = dashboardWithTask("Покрасить забор") { h, t ->
            home = h
            row = runBlocking { FirebaseFirestore.getInstance().collection("homes/$h/taskHistory")
                .add(mapOf("taskId" to t, "homeId" to h, "doneAt" to FixyClock.now(), "cost" to 1200.0, "workerName" to "Иван",
                    "attachments" to "https://x/a/photo.jpg")).await() }.id
        }
        tap(view, "Покрасить забор")
        tap(view, "История")
        val texts = view.tree.texts()
        // The log shows the record's worker and its unpaid state.
        assertTrue(texts.toString(), "Учёт работ" in texts && "Иван" in texts && "Не оплачено" in texts)
        // The record's attachment opens in another app, not the payment dialog.
        tap(view, "photo.jpg")
        // The attachment goes out as a view intent carrying its URL.
        assertEquals("https://x/a/photo.jpg", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        // The payment dialog's button is absent, so tapping the attachment did not also open
        // payment.
        assertTrue(view.tree.texts().toString(), "Отметить выполнено" !in view.tree.texts())
        tap(view, "Оплатить")
        tap(view, "Отметить выполнено")
        settle()
        // Confirming paid the full cost: paidAmount became 1200.0.
        assertEquals(1200.0, doc("homes/$home/taskHistory/$row").getDouble("paidAmount"))
        // The entry opens its task (UiUpdateAction's last kind).
        tap(view, "Иван")
        // The task's detail replaced the work log.
        assertTrue(view.tree.texts().toString(), "Покрасить забор" in view.tree.texts() && "Учёт работ" !in view.tree.texts())
    }

    /** A worker's proposed task waits for the owner (opened from its notification); "Одобрить" (TaskActionCoroutine2 → approveTask) clears the flag. */
    @Test
    fun ownerApprovesAProposedTask() {
        var home = ""; var id = ""
        val view = dashboardWithTask("Вынести мусор") { h, _ ->
            home = h
            id = runBlocking { RepositoryProvider.syncRepository.saveTask(Task(title = "Заменить фильтр", homeId = h, nextDueAt = FixyClock.now(),
                pendingApproval = true, createdByName = "Борис")) }
        }
        app.ui.actions.ThemeStateHolders.firstStateFlow.value = id  // the owner taps the proposal's notification
        settle()
        // Still pending before the tap, so the change below comes from "Одобрить".
        assertEquals(true, doc("homes/$home/tasks/$id").getBoolean("pendingApproval"))
        tap(view, "Одобрить")
        assertEquals(false, doc("homes/$home/tasks/$id").getBoolean("pendingApproval"))
        // The approval buttons are gone once the task is approved.
        assertTrue(view.tree.texts().toString(), "Одобрить" !in view.tree.texts())
    }

    /** "Отклонить" asks "Отклонить задание?"; confirming deletes the proposed task. */
    @Test
    fun ownerRejectsAProposedTask() {
        var home = ""; var id = ""
        val view = dashboardWithTask("Вынести мусор") { h, _ ->
            home = h
            id = runBlocking { RepositoryProvider.syncRepository.saveTask(Task(title = "Заменить фильтр", homeId = h, nextDueAt = FixyClock.now(),
                pendingApproval = true, createdByName = "Борис")) }
        }
        // Opens the proposed task as its notification would.
        app.ui.actions.ThemeStateHolders.firstStateFlow.value = id
        settle()
        // The first tap asks the question; the second "Отклонить" is the last one on screen, the
        // dialog's confirmation.
        tap(view, "Отклонить")
        assertTrue(view.tree.texts().contains("Отклонить задание?"))
        tap(view, "Отклонить")
        // Confirming deleted the proposed task's document.
        assertEquals(false, doc("homes/$home/tasks/$id").exists())
    }

    /** "Добавить шаг" records a step under "Шаги работы"; ticking it marks it done. */
    @Test
    fun stepsAreAddedAndTickedFromTheDetail() {
        var home = ""
        val view = dashboardWithTask("Поменять смеситель") { h, _ -> home = h }
        tap(view, "Поменять смеситель")
        type(view, "Новый шаг", "Перекрыть воду")
        tap(view, "Добавить шаг")
        val steps = FirebaseFirestore.getInstance().collection("homes/$home/subtasks")
        // The step is stored in the home's subtasks collection.
        assertEquals(listOf("Перекрыть воду"), runBlocking { steps.get().await() }.documents.map { it.getString("name") })
        // The first CheckBox in the tree belongs to the new step.
        all(view).filterIsInstance<android.widget.CheckBox>().first().performClick()
        settle()
        // Ticking it stored isDone = true on that step.
        assertEquals(listOf(true), runBlocking { steps.get().await() }.documents.map { it.getBoolean("isDone") })
    }

    /** A step added with "Сохранить как шаблон" saves a template, which the next step offers under "Выбрать из шаблонов:". */
    @Test
    fun savedStepTemplateIsOfferedForTheNextStep() {
        var home = ""
        val view = dashboardWithTask("Поменять смеситель") { h, _ -> home = h }
        tap(view, "Поменять смеситель")
        type(view, "Новый шаг", "Перекрыть воду")
        // Before any step exists, the only CheckBox on screen is the save-as-template option.
        all(view).filterIsInstance<android.widget.CheckBox>().single().performClick()
        tap(view, "Добавить шаг")
        val templates = FirebaseFirestore.getInstance().collection("homes/$home/subtaskTemplates")
        // The template is stored in the home's subtaskTemplates collection.
        assertEquals(listOf("Перекрыть воду"), runBlocking { templates.get().await() }.documents.map { it.getString("name") })
        settle()
        assertTrue(view.tree.texts().contains("Выбрать из шаблонов:"))
        // The first view tagged "ArrowDropDown" opens the template list.
        all(view).first { it.tag == "ArrowDropDown" }.let { var v = it; while (!v.isClickable) v = v.parent as View; v.performClick(); settle() }
        tap(view, "Перекрыть воду")
        // Picking the template fills the new-step field with its name.
        assertEquals("Перекрыть воду", all(view).filterIsInstance<EditText>().single { it.hint == "Новый шаг" }.text.toString())
    }

    /** "Приложить файлы к шагу" (ActionButtonContent5 22) uploads the picked file; the step keeps it (setStepDone's media). */
    @Test
    fun pickedFileIsKeptOnTheStep() {
        var home = ""
        val view = dashboardWithTask("Поменять смеситель") { h, _ -> home = h }
        tap(view, "Поменять смеситель")
        type(view, "Новый шаг", "Перекрыть воду")
        tap(view, "Добавить шаг")
        // The attach button has no text, so it is found by its content description.
        all(view).first { it.contentDescription == "Приложить файлы к шагу" }.let { var v = it; while (!v.isClickable) v = v.parent as View; v.performClick(); settle() }
        // A three-byte .pdf temp file is what the picker returns below.
        val plan = java.io.File.createTempFile("plan", ".pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = view.context as android.app.Activity
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(plan)))
        settle()
        val step = runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/subtasks").get().await() }.documents.single()
        // The stored media reference keeps the file's .pdf ending; the message shows its value if
        // it does not.
        assertTrue(step.getString("media").orEmpty(), step.getString("media").orEmpty().endsWith(".pdf"))
        // The step now shows its attachment.
        assertTrue(view.tree.texts().contains("Уже приложено к шагу"))
    }

    /** The customer's "Фото и видео" (TaskSectionContent 1): "Add" → "Выбрать фото/видео" → "Сохранить медиа" records the file. */
    @Test
    fun pickedPhotoIsStoredAsTaskMedia() {
        var home = ""
        val view = dashboardWithTask("Починить забор") { h, _ -> home = h }
        tap(view, "Починить забор")
        // The hint shows while the task has no media yet.
        assertTrue(view.tree.texts().contains("Здесь можно показать, что именно сломалось. Исполнитель увидит это до приезда."))
        tapIcon(view, "Add")
        tap(view, "Выбрать фото/видео")
        val photo = java.io.File.createTempFile("fence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = view.context as android.app.Activity
        // The request is kept so the result can be delivered to the same launcher.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        settle()
        // Picking alone stores nothing; "Сохранить медиа" writes the row.
        tap(view, "Сохранить медиа")
        val rows = runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/taskMedia").get().await() }.documents
        assertEquals(1, rows.size)
        // The media URL points under an attachments path.
        assertTrue(rows.single().getString("url")!!.contains("attachments/"))
        // " · 1" is expected once one file is stored.
        assertTrue(view.tree.texts().toString(), " · 1" in view.tree.texts())
    }

    /** "Снять фото" asks for the camera and shoots into the app's file; captioned (ScreenLambda 11), "Приложить" uploads it. */
    @Test
    fun shotPhotoIsUploadedAsTaskMedia() {
        var home = ""
        val view = dashboardWithTask("Покрасить ворота") { h, _ -> home = h }
        tap(view, "Покрасить ворота")
        tap(view, "Снять фото")
        val activity = view.context as android.app.Activity
        // Shooting asks for the camera first; the request is read back to answer it.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        // IntArray(1) holds a single 0, which is PackageManager.PERMISSION_GRANTED, so this
        // reports the one permission as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(1))
        settle()
        // The camera writes its picture where the app asked.
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        // The capture intent names where the picture is to be written.
        val out = capture.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(out)!!.use { it.write(byteArrayOf(7, 8, 9)) }
        // The camera returns no data; the picture is already at the URI written above.
        shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, null)
        settle()
        // The caption prompt appears before uploading.
        assertTrue(view.tree.texts().contains("Подпись: «до» и «после» без слов не отличаются."))
        tap(view, "До")
        tap(view, "Приложить")
        val row = runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/taskMedia").get().await() }.documents.single()
        // The row is a photo, not a video, captioned with the chosen "До".
        assertEquals(false to "До", row.getBoolean("isVideo") to row.getString("caption"))
        // Stored objects are keyed by path; the one matching the end of the row's URL is the
        // upload.
        val stored = com.google.firebase.storage.FirebaseStorage.getInstance().objects.entries.single { row.getString("url")!!.endsWith(it.key) }
        assertTrue(stored.key.endsWith(".jpg"))
        // The uploaded bytes are exactly the three written into the camera's output.
        assertEquals(listOf<Byte>(7, 8, 9), stored.value.bytes.toList())
    }

    /** "Предложить дату визита", then "Интервал", records a PENDING proposal; "Согласования"' "Одобрить" resolves it. */
    @Test
    fun proposedIntervalChangeIsApprovedOnTheProposalsScreen() {
        var home = ""
        val view = dashboardWithTask("Проверить котёл") { h, _ -> home = h }
        tap(view, "Проверить котёл")
        tap(view, "Предложить дату визита")
        tap(view, "Интервал")
        // The new interval is 180 days.
        type(view, "Новый интервал, дней", "180")
        tap(view, "Отправить")
        val proposals = FirebaseFirestore.getInstance().collection("homes/$home/proposals")
        val sent = runBlocking { proposals.get().await() }.documents.single()
        // getLong returns a Long, hence 180L.
        assertEquals(listOf("EDIT_INTERVAL", 180L, "PENDING"), listOf(sent.getString("kind"), sent.getLong("proposedIntervalDays"), sent.getString("status")))
        // The proposals screen is shown on its own for the signed-in owner, read straight from the
        // repository.
        val profile = runBlocking { RepositoryProvider.firestoreRepository.loadProfile(FirebaseAuth.getInstance().currentUser!!.uid) }!!
        val screen = ui.ComposeView(view.context)
        // setContentView on the next line replaces the route table with this screen in the same
        // activity.
        screen.setContent { MainScreens.ProposalsScreen(profile) }
        (view.context as android.app.Activity).setContentView(screen)
        settle()
        // The proposal row joins the task title and the proposed interval.
        assertTrue(screen.tree.texts().contains("Проверить котёл · Интервал: 180"))
        tap(screen, "Одобрить")
        // Approving moved the proposal from PENDING to APPROVED.
        assertEquals("APPROVED", doc("homes/$home/proposals/${sent.id}").getString("status"))
    }

    /** "Перенос" (HomeScreenContent3 6) proposes the date picked under "Предложить: …" and the "Время визита"; "Согласования" shows it. */
    @Test
    fun proposedVisitDateIsThePickedOne() {
        var home = ""
        val view = dashboardWithTask("Проверить котёл") { h, _ -> home = h }
        tap(view, "Проверить котёл")
        tap(view, "Предложить дату визита")
        // The screen warns that nothing changes until the customer confirms.
        assertTrue("Изменение применится только после того, как заказчик подтвердит." in view.tree.texts())
        // The date control's label starts with "Предложить: ", so it is found by that prefix.
        tap(view, view.tree.texts().first { it.startsWith("Предложить: ") })
        type(view, "yyyy-MM-dd", "2031-06-02")
        tap(view, "OK")
        type(view, "Время визита", "10:30")
        tap(view, "Отправить")
        val sent = runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/proposals").get().await() }.documents.single()
        // 1_938_124_800_000 ms is 22 432 days × 86 400 000 ms, which is 2031-06-02 00:00 UTC. 630
        // is 10:30 as 10 × 60 + 30 minutes.
        assertEquals(listOf("RESCHEDULE_VISIT", 1_938_124_800_000L, 630L), listOf(sent.getString("kind"), sent.getLong("proposedDate"), sent.getLong("proposedMinutes")))
        val profile = runBlocking { RepositoryProvider.firestoreRepository.loadProfile(FirebaseAuth.getInstance().currentUser!!.uid) }!!
        val screen = ui.ComposeView(view.context)
        screen.setContent { MainScreens.ProposalsScreen(profile) }
        (view.context as android.app.Activity).setContentView(screen)
        settle()
        // The row shows the proposed date through the same formatDate the app uses.
        assertTrue(screen.tree.texts().toString(), screen.tree.texts().contains("Проверить котёл · Перенос: " + app.report.formatDate(1_938_124_800_000L)))
    }

    /** "Ещё" → "Экспорт в PDF" with "Добавить переписку по заказу" (ScreenLambda 12) writes the report with the chat under
     *  cacheDir/exports and shares it through the FileProvider. */
    @Test
    fun exportFromTheTaskMenuSharesThePdfReport() {
        // One chat message on the task; the export checks that it reaches the PDF.
        val view = dashboardWithTask("Замена крана") { h, t -> runBlocking { RepositoryProvider.chatRepository.sendTaskMessage(h, t, "Замена крана",
            app.fixy.home.data.ChatMessage(senderId = "b", senderName = "Борис", text = "Кран куплен")) } }
        tap(view, "Замена крана")
        openMenu(view)
        tap(view, "Экспорт в PDF")
        // The last CheckBox in the export dialog is the one this test expects to add the chat.
        all(view).filterIsInstance<android.widget.CheckBox>().last().performClick()
        tap(view, "Отправить")
        // The share goes through a chooser; the actual send intent travels inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        val uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // The report is shared as PDF through the app's FileProvider authority.
        assertEquals("application/pdf" to "app.fixy.home.fileprovider", send.type to uri.authority)
        // The shared URI's last segment names the file inside cacheDir/exports.
        val pdf = java.io.File(java.io.File(RuntimeEnvironment.getApplication().cacheDir, "exports"), uri.lastPathSegment!!)
        // The file name starts from the title with its space turned into "_", so "Замена крана"
        // gives "Замена_крана_". The content starts with the PDF header and holds the chat text.
        assertTrue(pdf.name, pdf.name.startsWith("Замена_крана_") && pdf.readText().startsWith("%PDF-") && "Кран куплен" in pdf.readText())
    }

    /** "История заказа в PDF" shares the report with the task's chat; once done, the summary's "📄 Отчёт клиенту" shares the task report. */
    @Test
    fun orderHistoryAndClientReportHandAPdfToTheChooser() {
        val view = dashboardWithTask("Замена крана") { h, t -> runBlocking { RepositoryProvider.chatRepository.sendTaskMessage(h, t, "Замена крана",
            app.fixy.home.data.ChatMessage(senderId = "b", senderName = "Борис", text = "Кран куплен")) } }
        tap(view, "Замена крана")
        openMenu(view)
        tap(view, "История заказа в PDF")
        // sharedPdf waits for the chooser before the file is read.
        assertTrue(sharedPdf().readText().contains("Кран куплен"))
        hold(view, "Отметить выполненным (удерживайте)")
        // Completing without a cost or comment is enough to write the done record.
        tap(view, "Готово")
        // "Готово" closes the task screen; the dashboard's done task opens its work log, whose record opens the task again.
        tap(view, "Замена крана")
        // The record is labelled with today's date, because it was completed just now.
        tap(view, app.report.formatDate(FixyClock.now()))
        tap(view, "📄 Отчёт клиенту")
        // The client report is named after the task, like the export.
        assertTrue(sharedPdf().name.startsWith("Замена_крана_"))
    }

    /** The PDF that the next share chooser hands on, from cacheDir/exports. */
    private fun sharedPdf(): java.io.File {
        val app = RuntimeEnvironment.getApplication()
        var chooser: android.content.Intent? = null
        // Settles up to 100 times, at least 30 ms each, until a started activity appears. This
        // allows for a report that is written off the main thread.
        repeat(100) { if (chooser == null) { settle(); chooser = shadowOf(app).nextStartedActivity } }
        val send = chooser!!.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        // The returned file is the one in cacheDir/exports named by the last segment of the shared
        // URI.
        return java.io.File(java.io.File(app.cacheDir, "exports"), send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.lastPathSegment!!)
    }

    /** The task menu "Ещё" → "Копировать текст" puts the task's text on the clipboard. */
    @Test
    fun copyFromTheTaskMenuPutsTheTaskTextOnTheClipboard() {
        val view = dashboardWithTask("Полить цветы")
        tap(view, "Полить цветы")
        // The same lookup as openMenu: the last view described as "Ещё".
        all(view).last { it.contentDescription == "Ещё" }.let { var v = it; while (!v.isClickable) v = v.parent as View; v.performClick(); settle() }
        tap(view, "Копировать текст")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard's first item holds the task's text; for this task that is just its title.
        assertEquals("Полить цветы", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * Takes the last "Ещё" on screen, which is the task menu's and not any earlier one in the
     * tree.
     */
    private fun openMenu(view: View) =
        all(view).last { it.contentDescription == "Ещё" }.let { var v = it; while (!v.isClickable) v = v.parent as View; v.performClick(); settle() }

    /** The steps card's "Сохранить", "На чём остановились:", "Сохранить прогресс и уйти" saves the note and leaves. */
    @Test
    fun savedProgressNoteIsStoredOnTheTask() {
        var home = ""
        var id = ""
        val view = dashboardWithTask("Покрасить забор") { h, t -> home = h; id = t }
        tap(view, "Покрасить забор")
        // On the detail, this "Сохранить" opens the progress note.
        tap(view, "Сохранить")
        // Typed with spaces around it; the stored note below is trimmed.
        type(view, "На чём остановились:", "  Загрунтовали половину ")
        tap(view, "Сохранить прогресс и уйти")
        val task = doc("homes/$home/tasks/$id")
        assertEquals("Загрунтовали половину", task.getString("progressNote"))
        // Saving also records when progress was saved.
        assertTrue(task.get("lastProgressAt") != null)
        // Leaving returned to the dashboard.
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.toString() == "Прогресс месяца" })
        // Opened again, the task shows where the work stopped (HomeCardsLambda 12).
        tap(view, "Покрасить забор")
        val texts = view.tree.texts()
        // The detail shows the date of lastProgressAt, read back from the stored task.
        assertTrue(texts.toString(), "Работа не закончена" in texts && "Загрунтовали половину" in texts &&
            "Обновлено " + app.report.formatDate(task.getLong("lastProgressAt")!!) in texts)
    }

    /** "Делегировать" (TaskDetailContent), a worker of the home, "Передать": the summary goes to the task chat and the task to the worker. */
    @Test
    fun handingATaskOverPostsItsSummaryAndSetsTheWorker() {
        var home = ""
        var id = ""
        val view = dashboardWithTask("Утеплить окна") { h, t ->
            home = h; id = t
            runBlocking {
                // A worker named "Борис" to hand the task over to.
                FirebaseFirestore.getInstance().collection("homes/$h/workers").add(mapOf("name" to "Борис")).await()
                // Re-saves the same task id with "Виктор" as assignee, so the handover message
                // reads "Виктор → Борис".
                RepositoryProvider.syncRepository.saveTask(Task(id = t, title = "Утеплить окна", homeId = h, nextDueAt = FixyClock.now(), assigneeName = "Виктор"))
                // One undone step, counted as "0 из 1" and listed in the summary.
                FirebaseFirestore.getInstance().collection("homes/$h/subtasks").add(mapOf("taskId" to t, "name" to "Купить уплотнитель", "isDone" to false)).await()
            }
        }
        tap(view, "Утеплить окна")
        tap(view, DELEGATE)
        // The handover dialog explains what the new worker receives.
        assertTrue(view.tree.texts().contains("Новый исполнитель получит заказ, всю переписку по нему и сводку: шаги, покупки, выполнения и оплаты."))
        // The last CompoundButton in the dialog is the worker chosen.
        all(view).filterIsInstance<android.widget.CompoundButton>().last().performClick()
        tap(view, "Передать")
        // The task now belongs to the chosen worker.
        assertEquals("Борис", doc("homes/$home/tasks/$id").getString("assigneeName"))
        val message = runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/taskMessages").get().await() }.documents.single()
        assertEquals(true, message.getBoolean("system"))
        // A single system message in the task chat: the handover line, the step count with its one
        // step, and a pointer to the chat above.
        assertEquals("Заказ «Утеплить окна» передан: Виктор → Борис\n\nШаги: 0 из 1\n  · Купить уплотнитель\n\nПереписка по заказу — выше в этом чате.",
            message.getString("text"))
    }

    /** "Каталоги": "+ Новый исполнитель" and "+ Новая категория" save through ProfileSaveAction → SyncNames; a category's "Удалить" deletes it. */
    @Test
    fun catalogsAddAWorkerAndACategoryAndDeleteIt() {
        var home = ""
        val view = dashboardWithTask("Полить газон") { h, _ -> home = h }
        tap(view, "Настройки")
        tap(view, "Каталоги")
        tap(view, "+ Новый исполнитель")
        // The trailing space is trimmed; the stored name is "Борис".
        type(view, "Название", "Борис ")
        tap(view, "Сохранить")
        val db = FirebaseFirestore.getInstance()
        assertEquals(listOf("Борис"), runBlocking { db.collection("homes/$home/workers").get().await() }.documents.map { it.getString("name") })
        // The new worker is listed right after saving.
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.toString() == "Борис" })
        tap(view, "Категории")
        tap(view, "+ Новая категория")
        type(view, "Название", "Сад")
        tap(view, "Сохранить")
        // The category is stored under the home.
        assertEquals(listOf("Сад"), runBlocking { db.collection("homes/$home/categories").get().await() }.documents.map { it.getString("name") })
        // The row's delete asks first; the confirmation is clicked on the next line.
        tap(view, "Удалить")
        // The question's "Удалить" stands above the row's.
        all(view).filterIsInstance<TextView>().first { it.text.toString() == "Удалить" }.let { var v: View = it; while (!v.isClickable) v = v.parent as View; v.performClick(); settle() }
        // No categories are left after confirming.
        assertEquals(0, runBlocking { db.collection("homes/$home/categories").get().await() }.size())
    }

    /** The catalogs' "Адреса" rows (ContractorListContent 0) show a contractor's address and phone; a tap edits it in its
     *  homes (ContractorLoader 0 → SyncContractorToHomesJob). */
    @Test
    fun catalogsEditAContractor() {
        var home = ""
        val view = dashboardWithTask("Полить газон") { h, _ ->
            home = h
            // A contractor with an address but no phone yet.
            runBlocking { RepositoryProvider.syncRepository.saveContractorIn(h, app.fixy.home.data.Contractor(name = "Сантехник Иван", address = "Лесная 5")) }
        }
        tap(view, "Настройки")
        tap(view, "Каталоги")
        tap(view, "Адреса")
        tap(view, "Сантехник Иван")
        // Only the phone is added; name and address stay as seeded.
        type(view, "Телефон", "+79001234567")
        tap(view, "Сохранить")
        val saved = runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/contractors").get().await() }.documents.single()
        // The single contractor document now holds all three fields.
        assertEquals(listOf("Сантехник Иван", "Лесная 5", "+79001234567"), listOf("name", "address", "phone").map { saved.getString(it) })
        // The row shows address and phone joined by " · ".
        assertTrue(view.tree.texts().toString(), "Лесная 5 · +79001234567" in view.tree.texts())
    }
    /** A comment typed on the task (TaskCommentsSection → addTaskComment) shows there and in the task's chat ("Чат по заказу"). */
    @Test
    fun commentOnTheTaskShowsInItsChat() {
        var home = ""
        val view = dashboardWithTask("Заменить фильтр") { h, _ -> home = h }
        tap(view, "Заменить фильтр")
        type(view, "Комментарий", "Фильтр в кладовке")
        // The first "Отправить" in the tree is the comment field's send button.
        all(view).filterIsInstance<TextView>().first { it.text.toString() == "Отправить" }.let { var v: View = it; while (!v.isClickable) v = v.parent as View; v.performClick(); settle() }
        // The comment is stored as a message of the task's chat.
        assertEquals(listOf("Фильтр в кладовке"), runBlocking { FirebaseFirestore.getInstance().collection("homes/$home/taskMessages").get().await() }
            .documents.map { it.getString("text") })
        assertTrue(view.tree.texts().contains("Фильтр в кладовке"))
        tap(view, "Чат по заказу")
        // The chat screen gets extra settling before its messages are checked.
        repeat(20) { settle() }
        // The comment shows in the chat, and the steps card is gone, so the chat replaced the
        // detail.
        assertTrue(view.tree.texts().toString(), view.tree.texts().any { "Фильтр в кладовке" in it } && "Шаги работы" !in view.tree.texts())
    }

    /** A task without a date offers "Срочный визит"; the day picked in the schedule dialog becomes its visit date. */
    @Test
    fun visitDatePickedFromTheTaskIsSaved() {
        var home = ""; var id = ""
        val view = dashboardWithTask("Проверить котёл") { h, t -> home = h; id = t
            // nextDueAt 0 with needsVisitDate true is the state of a task waiting for a visit
            // date.
            runBlocking { FirebaseFirestore.getInstance().document("homes/$h/tasks/$t").update(mapOf("nextDueAt" to 0L, "needsVisitDate" to true)).await() } }
        app.ui.actions.ThemeStateHolders.firstStateFlow.value = id  // its notification opens it
        settle()
        // The task shows the customer's request for a date.
        assertTrue(view.tree.texts().contains("Заказчик просит назначить дату визита."))
        tap(view, "Срочный визит")
        type(view, "yyyy-MM-dd", "2031-06-02")
        tap(view, "OK")
        // 1_938_124_800_000 ms is 2031-06-02 00:00 UTC. Picking that day also cleared
        // needsVisitDate.
        assertEquals(1_938_124_800_000L to false, doc("homes/$home/tasks/$id").let { it.getLong("nextDueAt") to it.getBoolean("needsVisitDate") })
        // With a date set, the task offers to plan the next visit.
        assertTrue(view.tree.texts().toString(), view.tree.texts().contains("Запланировать следующий визит"))
    }

    /** The task's home risks, its device with its documents and car (TaskDataLoader 1 and 2, 0), contractor and last cost show; the car's card opens the car. */
    @Test
    fun linkedDeviceCarAndContractorShowOnTheTask() {
        val view = dashboardWithTask("Заменить масло") { h, t ->
            val db = FirebaseFirestore.getInstance()
            runBlocking {
                // Address and pets on the home, which the task is expected to show as risks.
                db.document("homes/$h").update(mapOf("address" to "Ленина 5", "hasPets" to true)).await()
                val item = db.collection("homes/$h/passport").add(mapOf("name" to "Котёл", "homeId" to h)).await().id
                val car = db.collection("homes/$h/vehicles").add(mapOf("name" to "Нива", "plate" to "A123BC", "homeId" to h)).await().id
                val who = RepositoryProvider.syncRepository.saveContractorIn(h, app.fixy.home.data.Contractor(name = "Сервис-Авто", phone = "+7900"))
                // Links the device, car and contractor to the task and sets its last cost.
                db.document("homes/$h/tasks/$t").update(mapOf("passportItemId" to item, "vehicleId" to car, "contractorId" to who, "lastCost" to 1200.0)).await()
                // An instruction document tied to the device, which the device's card is expected
                // to list.
                RepositoryProvider.assetsRepository.addDocument(app.fixy.home.data.HomeDocument(homeId = h, title = "Инструкция",
                    kind = app.fixy.home.data.DocumentKind.INSTRUCTION, url = "stub-storage://fixy-home/i.pdf", passportItemId = item))
            }
        }
        tap(view, "Заменить масло")
        val texts = view.tree.texts()
        // The device's own card (HomeCardsLambda 13) lists its documents.
        for (shown in listOf(RISKS, PETS, PASSPORT, "Техника", "Инструкция", CAR, "A123BC", CONTRACTOR, "Сервис-Авто", LAST_COST)) assertTrue(shown + " " + texts, shown in texts)
        tap(view, CAR)
        // The car screen shows its plate label, and the task's car card is gone, so the car
        // replaced the task.
        assertTrue(view.tree.texts().toString(), "Госномер" in view.tree.texts() && CAR !in view.tree.texts())
    }
}
