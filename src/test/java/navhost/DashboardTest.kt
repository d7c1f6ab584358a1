/*
 * Exercises the signed-in dashboard and the screens it links to under Robolectric. Each test signs
 * up a verified owner, loads the profile through HomeViewModel, and saves tasks, categories and
 * steps through the sync repository. It then shows the app either through MainActivity or by
 * mounting AppNavHost.Content in a ComposeView on a plain ComponentActivity, taps views found by
 * their text, and checks what the tree shows or what Firestore holds. Time values are built from
 * FixyClock.now() plus or minus whole days, so the dashboard's overdue, week and month sections
 * can be hit exactly.
 */
package navhost

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.MainActivity
import app.core.FixyClock
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.TaskType
import app.fixy.home.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import hooks.AppHooks
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The signed-in shell: the dashboard on the in-memory backend, through the app's view model and repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DashboardTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // What the manifest's start-up provider does on a device; Robolectric runs no providers.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    /**
     * A single idle of the main looper with no sleep. Tests that wait for background work repeat
     * it with sleeps in between.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** A signed-in owner with a home; the view model has loaded the profile. */
    private fun signedInOwner(): Pair<HomeViewModel, UserProfile> {
        // The same account setup as the chat tests, inlined: sign up, mark the address verified,
        // reload so the flag shows, and create the owner profile with a home.
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("anna@fixy.test")
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна")
        }
        val hooks = object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: UserProfile) {}
        }
        val vm = HomeViewModelFactory(hooks).create(HomeViewModel::class.java)
        settle()
        // The cast to Ready fails if one idle was not enough for the profile to load.
        return vm to (vm.profileFlow.value as Ready).profile
    }

    /**
     * Built when the test class is constructed, and JUnit constructs a new instance for each test,
     * so every test mounts into its own activity. show uses it as the host instead of
     * MainActivity.
     */
    private val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the clickable view that shows [text]. */
    private fun tap(view: View, text: String) {
        // The first TextView whose text matches exactly, in depth-first order, is used. The loop
        // then climbs to its clickable ancestor.
        var target: View = all(view).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /** Open, done and overdue tasks of the owner's home. */
    private fun saveTasks(home: String) = runBlocking {
        val now = FixyClock.now()
        val sync = RepositoryProvider.syncRepository
        // Two days past due, so it is overdue.
        sync.saveTask(Task(title = "Полить цветы", homeId = home, nextDueAt = now - 2 * day))
        // Due now, which is neither overdue nor in the future.
        sync.saveTask(Task(title = "Вынести мусор", homeId = home, nextDueAt = now))
        // Due in three days, inside the seven-day week window.
        sync.saveTask(Task(title = "Заменить фильтр", homeId = home, nextDueAt = now + 3 * day))
        // Completed, with a past due date, so only the completed filter should show it.
        sync.saveTask(Task(title = "Покрасить забор", homeId = home, nextDueAt = now - 2 * day, isCompleted = true))
    }

    private fun show(profile: UserProfile, vm: HomeViewModel): ui.ComposeView {
        val view = ui.ComposeView(activity)
        // Mounts the app's navigation host directly with the loaded profile and view model, with
        // no MainActivity around it.
        view.setContent { AppNavHost.Content(profile, vm) }
        activity.setContentView(view)
        settle()
        return view
    }

    /** The app's start: a signed-in owner with saved tasks lands on the dashboard: the due tasks under "Задания", overdue first. */
    @Test
    fun signedInOwnerLandsOnTheDashboardWithTasksInTheirSections() {
        val (_, profile) = signedInOwner()
        saveTasks(profile.activeHomeId)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Five rounds with 20 ms sleeps, because starting MainActivity loads data off the main
        // thread.
        repeat(5) { settle(); Thread.sleep(20) }
        val texts = all(main.window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }
        // Takes each label's last position in tree order, where -1 marks a label that is missing.
        val order = listOf("Задания", "Полить цветы", "Вынести мусор", "Заменить фильтр").map { label -> texts.lastIndexOf(label) }
        assertFalse(texts.toString(), -1 in order)
        // The positions must already be ascending: the heading, then the task due two days ago,
        // the one due now, and the one due in three days.
        assertEquals(order.sorted(), order)
        // The completed task does not appear on the dashboard.
        assertEquals(-1, texts.indexOf("Покрасить забор"))
    }

    /** The dashboard asks for the notification permission the manifest declares; back there sends the app to the background. */
    @Test
    fun theDashboardAsksForNotificationsAndBackSendsTheAppToTheBackground() {
        signedInOwner()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        repeat(5) { settle(); Thread.sleep(20) }
        // Exactly one permission was requested, and it was the notification permission.
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        main.onBackPressedDispatcher.onBackPressed()
        // Back on the dashboard moves the task to the background without finishing the activity.
        assertTrue(shadowOf(main).isTaskMovedToBack)
        assertFalse(main.isFinishing)
    }

    @Test
    fun taskListFiltersByStatusAndBackReturnsToTheDashboard() {
        val (vm, profile) = signedInOwner()
        saveTasks(profile.activeHomeId)
        val view = show(profile, vm)
        val titles = listOf("Полить цветы", "Вынести мусор", "Заменить фильтр", "Покрасить забор")
        // A lambda that re-reads the tree after every tab tap, keeping only the four task titles.
        val shown = { view.tree.texts().filter { it in titles }.toSet() }
        tap(view, "Все задания")
        assertEquals(titles.toSet(), shown())
        tap(view, "Завершено")
        // Only the completed task passes the completed filter.
        assertEquals(setOf("Покрасить забор"), shown())
        tap(view, "Просрочено")
        // Only the task due two days ago is overdue. The one due now is not.
        assertEquals(setOf("Полить цветы"), shown())
        tap(view, "В ожидании")
        // The waiting filter keeps the three open tasks, whether overdue, due now or in the
        // future.
        assertEquals(setOf("Полить цветы", "Вынести мусор", "Заменить фильтр"), shown())
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // After back, the dashboard's month progress heading is shown again.
        assertTrue(view.tree.texts().contains("Прогресс месяца"))
    }

    /** A dashboard card's category opens that category's tasks, its worker that worker's tasks (tasks/category/, tasks/worker/);
     *  its cards and "Все задания"'s read the category, and the steps. */
    @Test
    fun cardLinksOpenTheCategoryAndTheWorkerLists() {
        val (vm, profile) = signedInOwner()
        val home = profile.activeHomeId
        val now = FixyClock.now()
        runBlocking {
            val sync = RepositoryProvider.syncRepository
            // addCategoryIn returns a nullable id, which is asserted non-null.
            val roof = sync.addCategoryIn(home, "Кровля", false)!!
            val garden = sync.addCategoryIn(home, "Сад", false)!!
            val gutter = sync.saveTask(Task(title = "Почистить водосток", homeId = home, nextDueAt = now, categoryId = roof, assigneeName = "Борис",
                type = TaskType.DELEGATED))
            // Two steps on the gutter task, neither done, which the task's card later reads as
            // zero of two.
            sync.getTaskIn(home, gutter)!!.let { sync.addStep(it, "Снять листья"); sync.addStep(it, "Промыть") }
            // This roof task has no assignee, so it shows up in the category list but not in any
            // worker list.
            sync.saveTask(Task(title = "Проверить крышу", homeId = home, nextDueAt = now + 3 * day, categoryId = roof))
            sync.saveTask(Task(title = "Подстричь газон", homeId = home, nextDueAt = now, categoryId = garden, assigneeName = "Иван",
                type = TaskType.DELEGATED))
        }
        val view = show(profile, vm)
        repeat(5) { settle(); Thread.sleep(100) }
        val titles = listOf("Почистить водосток", "Проверить крышу", "Подстричь газон")
        val shown = { view.tree.texts().filter { it in titles }.toSet() }
        // The category label carries a folder emoji prefix, so the exact match includes it.
        tap(view, "📂 Кровля")
        repeat(5) { settle(); Thread.sleep(100) }
        // The category list shows both tasks in that category, with and without an assignee.
        assertEquals(setOf("Почистить водосток", "Проверить крышу"), shown())
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        tap(view, "Иван")
        repeat(5) { settle(); Thread.sleep(100) }
        // The worker list holds only that worker's task, and its card shows the task's category
        // name.
        assertEquals(setOf("Подстричь газон"), shown())
        assertTrue("Сад" in view.tree.texts())
        // "Все задания": a card reads its category and its steps (the repository's joined row).
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        tap(view, "Все задания")
        repeat(5) { settle(); Thread.sleep(100) }
        // The texts are printed as the failure message, so a mismatch shows everything that was on
        // screen.
        assertTrue(view.tree.texts().toString(), view.tree.texts().containsAll(listOf("📂 Кровля", "подзадачи: 0/2")))
    }

    /** The bar's title (HomeListLambda 0) reads the current home's name; a tap on it opens the homes (route "homes"). */
    @Test
    fun barTitleOpensTheHomes() {
        val (vm, profile) = signedInOwner()
        val view = show(profile, vm)
        // The bar's title text is the current home's name, as created by createOwnerProfile.
        tap(view, "Мой дом")
        repeat(3) { settle(); Thread.sleep(50) }
        assertTrue(view.tree.texts().toString(), "Мои дома" in view.tree.texts())
    }

    /** A task's card reads its repeat and step lines; its "Выполнено" asks for the done form, which closes the task. */
    @Test
    fun cardReadsRepeatAndStepsAndIsDoneFromTheCard() {
        val (vm, profile) = signedInOwner()
        val home = profile.activeHomeId
        val id = runBlocking {
            val sync = RepositoryProvider.syncRepository
            val id = sync.saveTask(Task(title = "Полить цветы", homeId = home, nextDueAt = FixyClock.now(), intervalDays = 7))
            val task = sync.getTaskIn(home, id)!!
            sync.addStep(task, "Набрать воды"); sync.addStep(task, "Полить")
            // Marks the first of the two steps done, so the card reads one of two.
            sync.setStepDone(sync.getSubtasksIn(home, id).first(), true, "Анна", null)
            id
        }
        val view = show(profile, vm)
        repeat(5) { settle(); Thread.sleep(100) }
        // intervalDays = 7 yields the weekly repeat line, and one done step out of two yields the
        // step line.
        assertTrue(view.tree.texts().toString(), view.tree.texts().containsAll(listOf("повтор каждые 7 дн.", "подзадачи: 1/2")))
        tap(view, "Выполнено")
        // The done form's cost field is found by its hint. Its text "300" is stored as the Double
        // 300.0.
        all(view).filterIsInstance<EditText>().single { it.hint == "Сколько заплатили" }.setText("300")
        settle()
        tap(view, "Готово")
        repeat(5) { settle(); Thread.sleep(100) }
        val done = runBlocking { RepositoryProvider.syncRepository.loadHistoryOnce(home) }.single()
        // Closing the task writes exactly one history entry, carrying the task's id and the
        // entered cost.
        assertEquals(listOf(id, 300.0), listOf(done.taskId, done.cost))
    }

    /** A worker's proposals list on the owner's dashboard (TaskSectionContent 0): "Одобрить" approves one, "Отклонить" asks
     *  "Отклонить задание?" and deletes the other. */
    @Test
    fun proposalsWaitOnTheDashboardToBeApprovedOrRejected() {
        val (vm, profile) = signedInOwner()
        val home = profile.activeHomeId
        val (first, second) = runBlocking {
            val sync = RepositoryProvider.syncRepository
            listOf("Заменить фильтр", "Покрасить забор").map {
                // Both tasks are saved awaiting approval, so they wait as proposals rather than
                // appearing in the task sections.
                sync.saveTask(Task(title = it, homeId = home, nextDueAt = FixyClock.now(), pendingApproval = true, createdByName = "Борис"))
            }
        }
        val view = show(profile, vm)
        repeat(5) { settle(); Thread.sleep(100) }
        // The proposals heading shows the count of two.
        assertTrue(view.tree.texts().toString(), "Предложения исполнителей · 2" in view.tree.texts())
        // tap clicks the first approve button in tree order. The partition below finds out which
        // task that was, rather than assuming the first.
        tap(view, "Одобрить")
        repeat(3) { settle(); Thread.sleep(100) }
        val doc = { id: String -> FirebaseFirestore.getInstance().document("homes/$home/tasks/$id").get().result }
        // A task counts as approved only when pendingApproval is stored as false.
        val (approved, other) = listOf(first, second).partition { doc(it).getBoolean("pendingApproval") == false }
        assertEquals(1, approved.size)
        tap(view, "Отклонить")
        assertTrue(view.tree.texts().contains("Отклонить задание?"))
        // The confirmation dialog's button has the same label as the card's reject button, so the
        // last match in tree order is the one clicked.
        all(view).filterIsInstance<TextView>().last { it.text.toString() == "Отклонить" }.let { var t: View = it; while (!t.isClickable) t = t.parent as View; t.performClick() }
        repeat(3) { settle(); Thread.sleep(100) }
        // Rejecting deletes the remaining task's document.
        assertFalse(doc(other.single()).exists())
    }

    /** The week runs to seven days ahead inclusive; a task waiting for its visit date is in no section; done work fills the month and the recent list. */
    @Test
    fun weekWindowVisitDateAndMonthProgressRules() {
        val (vm, profile) = signedInOwner()
        val home = profile.activeHomeId
        val now = FixyClock.now()
        runBlocking {
            val sync = RepositoryProvider.syncRepository
            // Exactly seven days ahead, the inclusive edge of the week window.
            sync.saveTask(Task(title = "Семь дней", homeId = home, nextDueAt = now + 7 * day))
            // Eight days ahead, one past the window, so it is not shown.
            sync.saveTask(Task(title = "Восемь дней", homeId = home, nextDueAt = now + 8 * day))
            // It has no due date set and waits for a visit date, so it is in no section.
            sync.saveTask(Task(title = "Ждёт визита", homeId = home, needsVisitDate = true))
            val done = sync.getTaskIn(home, sync.saveTask(Task(title = "Сделано", homeId = home, nextDueAt = now)))!!
            // Marking it done with no cost or extra data puts it in the recent list and the month
            // count.
            sync.markDone(done, null, null)
        }
        val texts = show(profile, vm).tree.texts()
        assertTrue(texts.toString(), "Семь дней" in texts)
        assertFalse("Восемь дней" in texts)
        assertFalse("Ждёт визита" in texts)
        // The done task appears below the recent-done heading in tree order.
        assertTrue(texts.toString(), texts.indexOf("Сделано") > texts.indexOf("Последние выполненные"))
        // The month progress line reads one done out of a total that the test does not pin down.
        assertTrue(texts.toString(), texts.any { it.startsWith("1 из ") && it.endsWith(" задач выполнено") })
    }
}
