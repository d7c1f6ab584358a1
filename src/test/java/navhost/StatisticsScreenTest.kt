/*
 * Drives the statistics screen and the money flows that feed it under Robolectric. Each test signs
 * up Анна as owner, lets show seed Firestore and pick the shown profile, and hosts AppNavHost for
 * that profile in a ComposeView. Data is seeded through the repositories and direct document
 * writes, and results are checked both as text on screen and as documents read back. Polling loops
 * call settle only while the awaited state is missing, which bounds each wait.
 */
package navhost

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.data.DeadlineKind
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.ui.actions.formatMoney
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import hooks.AppHooks
import kotlinx.coroutines.flow.first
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

/** "Статистика" (route `statistics`, SummaryContent) reached from the dashboard's top bar. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StatisticsScreenTest {
    /**
     * A getter, so each use goes through getInstance after the reset in clean.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // WorkManager throws on a second initialize in the same process, so it is initialised
        // once.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(view: View, text: String) {
        // Unlike the settings tests, this takes the first match in tree order. Matching is exact,
        // so Оплатить never picks Оплатить чаевые.
        var target: View = all(view).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /** A signed-in owner on the dashboard; [show] picks the profile the app shows (the owner's own, or another one). */
    private fun dashboard(show: (UserProfile) -> UserProfile = { it }): ui.ComposeView {
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("anna@fixy.test")
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна")
        }
        // No-op hooks: sign-out and profile loading trigger nothing outside the view model here.
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: UserProfile) {}
        }).create(HomeViewModel::class.java)
        settle()
        // show runs once the owner's profile is Ready and before the activity is built, so
        // anything it seeds is in place for the first composition. It returns the profile that is
        // shown: the owner's own or one made up by the test.
        val profile = show((vm.profileFlow.value as Ready).profile)
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        // The profile is fixed here rather than read from profileFlow, so a worker profile
        // returned by show stays on screen.
        view.setContent { AppNavHost.Content(profile, vm) }
        activity.setContentView(view)
        settle()
        return view
    }

    /**
     * The dashboard after tapping Статистика in its top bar.
     */
    private fun statistics(show: (UserProfile) -> UserProfile = { it }) = dashboard(show).also { tap(it, "Статистика") }

    /**
     * The owner: a worker's own expense, its tip of a tenth and a gift wait under "Долги"; "Оплатить чаевые"
     * pays the tip (payTip) and "Оплатить" the expense (payOwnExpense).
     */
    @Test
    fun ownerSeesTheDebtsAndPaysTheTipAndTheExpense() {
        // home and ownerUid are filled inside show, the first point where the owner's uid and home
        // are known.
        var home = ""
        var ownerUid = ""
        val view = statistics { owner ->
            home = owner.activeHomeId
            ownerUid = owner.uid
            runBlocking {
                // Adds Иван as team member W1 before the expense names him.
                db.document("users/${owner.uid}/team/W1").set(mapOf("displayName" to "Иван", "joinedAt" to 1L)).await()
                RepositoryProvider.money.addExpense(owner.uid, "W1", "Иван", 320.0, "Лампочки", "", home, "", "")
            }
            // A 2000 gift is given directly through the action and run to completion inside
            // runBlocking.
            app.ui.actions.GiveGiftCoroutine(owner, "Иван", 2000.0, mutableStateOf("Спасибо за выходные!")).let { runBlocking { it.invoke(this) } }
            owner
        }
        val shown = texts(view)
        // 32 is the tip on the 320 expense, a tenth of it.
        assertTrue(shown.toString(), shown.containsAll(listOf("Общая статистика по всем домам", "Долги", "Иван: потратил свои",
            "Иван: долг по чаевым", "Чаевые и подарки", formatMoney("RUB", 2000.0), formatMoney("RUB", 32.0))))
        // "Траты"' row counts each owed rouble once: the expense, the gift and the expense's tip.
        assertEquals(formatMoney("RUB", 2352.0), shown[shown.indexOf("Долги") + 1])
        tap(view, "Оплатить чаевые")
        val tips = runBlocking { db.collection("homes/$home/tips").get().await().documents }
        // Exactly one tip document is marked paid after Оплатить чаевые.
        assertEquals(1, tips.count { it.getBoolean("paid") == true })
        tap(view, "Оплатить")
        val expense = runBlocking { RepositoryProvider.money.loadExpenses(ownerUid, "W1").single() }
        assertEquals(true, expense.paid)
        // The paid expense leaves the debts list.
        assertTrue(texts(view).none { it == "Иван: потратил свои" })
    }

    /**
     * The worker: on a salary, the salary deadline the owner set up and marked paid (markDone → payout) waits on
     * the worker's dashboard ("… отметил выплату. Получили?"); once "Получил" confirms it (confirmPayout) it counts as
     * "Зарплата получена"; a promised tip is an extra on top.
     */
    @Test
    fun salariedWorkerSeesTheConfirmedSalaryAndTheExtras() {
        // A worker of owner O1 in home H1. Nobody signs in as W1; this profile is only shown.
        val worker = UserProfile(uid = "W1", displayName = "Иван", role = UserRole.WORKER, ownerUids = listOf("O1"), homeIds = listOf("H1"))
        val view = dashboard {
            runBlocking {
                db.document("users/O1").set(mapOf("displayName" to "Анна")).await()
                db.document("users/O1/team/W1").set(mapOf("displayName" to "Иван", "unpaid" to true)).await()
                // A monthly salary of 30000 on day 10. The first emission of observe must hold
                // exactly one SALARY deadline, which markDone then pays out.
                RepositoryProvider.deadlines.setupSalary("O1", "W1", "Иван", 30000.0, listOf(10))
                val salary = RepositoryProvider.deadlines.observe("O1").first().single { it.kind == DeadlineKind.SALARY }
                RepositoryProvider.deadlines.markDone("O1", salary)
                // A promised 500 tip for the same worker in H1, which counts as an extra.
                db.collection("homes/H1/tips").add(mapOf("homeId" to "H1", "workerName" to "Иван", "amount" to 500.0,
                    "promised" to true, "taskTitle" to "Котёл", "createdAt" to 1L)).await()
            }
            worker
        }
        // The payout prompt takes the owner's name from users/O1.
        assertTrue(texts(view).toString(), "Анна отметил выплату. Получили?" in texts(view))
        tap(view, "Получил")
        // Получил marks the single payout confirmed.
        assertEquals(true, runBlocking { RepositoryProvider.deadlines.loadPayouts("O1", "W1").single().confirmed })
        tap(view, "Статистика")
        val shown = texts(view)
        // 30500 = 30000 salary + 500 promised tip.
        assertTrue(shown.toString(), shown.containsAll(listOf("Ваша статистика", "Зарплата получена", formatMoney("RUB", 30000.0),
            "Доплаты за задания", formatMoney("RUB", 500.0), "Итого сверх зарплаты", formatMoney("RUB", 30500.0))))
    }

    /** "Дать чаевые" on a done record of a task with a promised tip records it (submitTip → addTip); the statistics count it. */
    @Test
    fun tipGivenFromTheTaskDetailIsRecordedAndCounted() {
        var home = ""
        val view = dashboard { owner ->
            home = owner.activeHomeId
            runBlocking {
                // The value saveTask returns is stored as the history record's taskId, tying the
                // done record to the task whose tipAmount is 500.
                val task = RepositoryProvider.syncRepository.saveTask(app.fixy.home.data.Task(title = "Котёл", homeId = home,
                    nextDueAt = System.currentTimeMillis(), tipAmount = 500.0))
                db.collection("homes/$home/taskHistory").add(mapOf("taskId" to task, "homeId" to home, "taskTitle" to "Котёл",
                    "doneAt" to System.currentTimeMillis(), "cost" to 900.0, "workerName" to "Иван")).await()
            }
            owner
        }
        tap(view, "Котёл")
        // The button label carries the promised amount formatted as money.
        tap(view, "Дать чаевые " + formatMoney("RUB", 500.0))
        all(view).filterIsInstance<android.widget.EditText>().single { it.hint?.toString() == "Сумма чаевых, ₽" }.setText("700")
        // The spaces around the comment are trimmed on save, as the assertion below expects
        // Спасибо.
        all(view).filterIsInstance<android.widget.EditText>().single { it.hint?.toString() == "Комментарий к чаевым" }.setText(" Спасибо ")
        settle()
        tap(view, "Дать")
        val tip = runBlocking { db.collection("homes/$home/tips").get().await().documents.single() }
        // The amount is the edited 700, and promised stays true.
        assertEquals(listOf<Any?>(700.0, true, "Спасибо", "Иван"), listOf(tip.getDouble("amount"), tip.getBoolean("promised"), tip.getString("comment"), tip.getString("workerName")))
        (view.context as android.app.Activity).onBackPressed()
        settle()
        tap(view, "Статистика")
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("Чаевые выдано", formatMoney("RUB", 700.0))))
    }

    /**
     * On the team screen a worker's "Зарплата" saves the amount and pay days once both are given (AmountSection 0 →
     * OwnerNameDialogState → setupSalary: a monthly SALARY deadline a day); the gift icon's "Подарить" records a gift (giveGift).
     */
    @Test
    fun ownerSetsAWorkersSalaryAndGivesHimAGiftFromTheTeam() {
        var owner = ""
        var home = ""
        val view = dashboard { profile ->
            owner = profile.uid
            home = profile.activeHomeId
            runBlocking { db.document("users/${profile.uid}/team/W1").set(mapOf("displayName" to "Иван", "joinedAt" to 1L)).await() }
            profile
        }
        tap(view, "Настройки")
        tap(view, "Мои исполнители")
        // Waits up to 30 settles for the team list to show the salary control.
        repeat(30) { if ("Зарплата" !in texts(view)) settle() }
        tap(view, "Зарплата")
        val field = { label: String -> all(view).filterIsInstance<android.widget.EditText>().single { it.hint?.toString() == label } }
        field("Сумма одной выплаты, ₽").setText("30000")
        settle()
        tap(view, "Сохранить")
        // An amount alone is not enough: with no pay day chosen, the dialog stays open.
        assertTrue("no pay day chosen: the dialog stays", "В какие дни месяца" in texts(view))
        // Pay days are chosen by tapping their numbers; tap takes the first TextView showing that
        // number.
        tap(view, "10")
        tap(view, "25")
        tap(view, "Сохранить")
        val member = { runBlocking { db.document("users/$owner/team/W1").get().await() } }
        repeat(30) { if (member().get("salaryDays") == null) settle() }
        // The days are read as Number and turned into Int before comparing.
        assertEquals(30000.0 to listOf(10, 25), member().getDouble("salaryAmount") to (member().get("salaryDays") as List<*>).map { (it as Number).toInt() })
        val salaries = runBlocking { RepositoryProvider.deadlines.observe(owner).first() }.filter { it.kind == DeadlineKind.SALARY }
        // One SALARY deadline per pay day, 10 and 25.
        assertEquals(listOf(10, 25), salaries.map { it.payDay }.sortedBy { it })
        // The gift control has no text, so it is found by contentDescription and clicked through
        // its clickable ancestor.
        var gift: View = all(view).first { it.contentDescription == "Чаевые / подарок" }
        while (!gift.isClickable) gift = gift.parent as View
        gift.performClick()
        settle()
        field("Сумма, ₽").setText("1000")
        field("Пара слов (по желанию)").setText("Спасибо за выходные!")
        settle()
        tap(view, "Подарить")
        val tips = { runBlocking { db.collection("homes/$home/tips").get().await().documents } }
        repeat(30) { if (tips().isEmpty()) settle() }
        // A gift is stored with kind gift and starts unpaid.
        assertEquals(listOf<Any?>("gift", 1000.0, "Иван", "Спасибо за выходные!", false), tips().single().let {
            listOf(it.getString("kind"), it.getDouble("amount"), it.getString("workerName"), it.getString("comment"), it.getBoolean("paid")) })
    }

    /** A worker's "💳 Потратил свои!" saves the expense in the owner's team once it says what it bought (SaveProfileAction → addExpense). */
    @Test
    fun workerRecordsMoneySpentForTheClient() {
        val worker = UserProfile(uid = "W1", displayName = "Иван", role = UserRole.WORKER, ownerUids = listOf("O1"), homeIds = listOf("H1"))
        // The worker profile is shown as is; nothing is seeded.
        val view = dashboard { worker }
        tap(view, "\uD83D\uDCB3 Потратил свои!")
        val field = { label: String -> all(view).filterIsInstance<android.widget.EditText>().single { it.hint?.toString() == label } }
        field("Сумма, ₽").setText("320")
        settle()
        tap(view, "Сохранить")
        val expenses = { runBlocking { RepositoryProvider.money.loadExpenses("O1", "W1") } }
        // With only the amount filled in, nothing is saved and the form still offers the На что
        // field.
        assertTrue("nothing said on what: not saved", expenses().isEmpty() && "На что" in all(view).mapNotNull { (it as? android.widget.EditText)?.hint?.toString() })
        field("На что").setText("Лампочки")
        settle()
        tap(view, "Сохранить")
        repeat(30) { if (expenses().isEmpty()) settle() }
        // A new expense starts unpaid.
        assertEquals(listOf<Any?>(320.0, "Лампочки", "Иван", false), expenses().single().let { listOf(it.amount, it.what, it.workerName, it.paid) })
    }

    /**
     * The owner's "Траты" pages (DispatchingLambda 5) sum what PayrollSummaryCoroutine.loadPayroll reads: the payout of a
     * worker on a salary ("Без оплаты"), every worker's own expense (and its tip) and the paid deadlines, each under its row.
     */
    @Test
    fun ownerSeesThePayrollUnderSpending() {
        val view = statistics { owner ->
            runBlocking {
                db.document("users/${owner.uid}/team/W1").set(mapOf("displayName" to "Иван", "joinedAt" to 1L, "unpaid" to true)).await()
                RepositoryProvider.money.addExpense(owner.uid, "W1", "Иван", 320.0, "Лампочки", "", owner.activeHomeId, "", "")
                // A 600 deadline, saved first so markDone gets it with its id.
                val internet = app.fixy.home.data.Deadline(title = "Интернет", dueAt = 1L, amount = 600.0)
                RepositoryProvider.deadlines.markDone(owner.uid, internet.copy(id = RepositoryProvider.deadlines.save(owner.uid, internet)))
                // A SALARY deadline for W1; once paid, it counts under Зарплата.
                val salary = app.fixy.home.data.Deadline(title = "Зарплата", dueAt = 1L, amount = 30000.0, kind = DeadlineKind.SALARY, workerUid = "W1")
                RepositoryProvider.deadlines.markDone(owner.uid, salary.copy(id = RepositoryProvider.deadlines.save(owner.uid, salary)))
            }
            owner
        }
        val shown = texts(view)
        // Everything from the Траты heading on, so labels are looked up inside that card only;
        // card[1] is the total right below the heading.
        val card = shown.drop(shown.indexOf("Траты · за месяц"))
        val after = { label: String -> card[card.indexOf(label) + 1] }
        // 30952 = 30000 salary + 320 expense + 32 tip + 600 deadline. Возмещения holds the 320
        // expense, Подписки the 600 deadline, and the total repeats at the bottom.
        assertEquals(List(5) { formatMoney("RUB", listOf(30952.0, 30000.0, 320.0, 600.0, 30952.0)[it]) },
            listOf(card[1], after("Зарплата"), after("Возмещения"), after("Подписки"), after("Общая стоимость комфорта")))
    }

    /** For an owner who also works: the chips "Мои расходы" and "Мой заработок" (ContentLambda5 5, 6) switch to the worker's statistics. */
    @Test
    fun ownerWhoAlsoWorksSwitchesToHerEarnings() {
        // Adds H9 as a home the owner also works in, which brings up the two chips.
        val view = statistics { it.copy(homeIds = it.homeIds + "H9", workHomeIds = listOf("H9")) }
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("Мои расходы", "Мой заработок", "Общая статистика по всем домам")))
        tap(view, "Мой заработок")
        assertTrue(texts(view).toString(), "Ваша статистика" in texts(view))
    }

    /** A done task whose cost is unpaid waits under "К оплате" as a TaskHistoryItemLambda card; a tap opens its payment. */
    @Test
    fun ownerOpensTheUnpaidTaskUnderToPay() {
        val view = statistics { owner ->
            runBlocking {
                // A task is written directly as a document with an assignee, then loaded back
                // through the repository.
                db.document("homes/${owner.activeHomeId}/tasks/T1").set(mapOf("title" to "Котёл", "nextDueAt" to 1L, "assigneeName" to "Иван")).await()
                val task = RepositoryProvider.syncRepository.loadTasksOnceForHome(owner.activeHomeId).single()
                // Marks it done with a cost of 1500 and nulls for the other arguments, leaving the
                // cost to be paid.
                app.ui.actions.MarkTaskDoneAction(task, 1500.0, null, null, null).invoke(this)
            }
            owner
        }
        val shown = all(view).filterIsInstance<TextView>()
        // The card is the first TextView after the К оплате heading; its clickable ancestor is
        // clicked.
        var card: View = shown[shown.indexOfFirst { it.text.toString() == "К оплате" } + 1]
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        settle()
        // The task's payment screen opens.
        assertTrue(texts(view).toString(), "Отметить выполнено" in texts(view))
    }

    /** A finished visit of the team waits under "Долги"; "Оплатить" confirms and pays that one visit (VisitLaunchAction2 0). */
    @Test
    fun ownerPaysOneVisitFromTheDebts() {
        var ownerUid = ""
        val view = statistics { owner ->
            ownerUid = owner.uid
            runBlocking {
                db.document("users/${owner.uid}/team/W1").set(mapOf("displayName" to "Иван", "joinedAt" to 1L)).await()
                // An hourly tariff: a 500 callout fee plus 1000 an hour.
                RepositoryProvider.visits.saveTariff(owner.uid, "W1", app.fixy.home.data.HourlyTariff(hourly = true, calloutFee = 500.0, hourRate = 1000.0))
                RepositoryProvider.visits.start(owner.uid, "W1", "Иван", owner.activeHomeId, "Дача", null, null, "manual")
                // The visit is stopped right after it starts.
                RepositoryProvider.visits.stop(RepositoryProvider.visits.loadPair(owner.uid, "W1").single(), "button")
            }
            owner
        }
        val visit = { runBlocking { RepositoryProvider.visits.loadPair(ownerUid, "W1").single() } }
        // Waits for the finished visit to show under Долги.
        repeat(30) { if ("Иван: визит · Дача" !in texts(view)) settle() }
        tap(view, "Оплатить")
        repeat(30) { if (visit().paidAmount == 0.0) settle() }
        // The paid amount is 500, which matches the callout fee alone.
        assertEquals(listOf<Any>(true, 500.0), listOf(visit().isConfirmed, visit().paidAmount))
    }
}
