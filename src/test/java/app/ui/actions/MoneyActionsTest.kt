/*
 * Tests the visit and money actions against the repositories, with Firestore and Auth reset before
 * every test. Each test seeds data through RepositoryProvider or raw Firestore documents, runs one
 * action with Compose state holders as inputs and outputs, then reads the stored result back and
 * checks the states the action changed. Visit actions work in the background, so their test polls
 * through visitWhen. The other actions are suspending or blocking, so their results can be read as
 * soon as they return.
 */
package app.ui.actions

import androidx.compose.runtime.mutableStateOf
import app.fixy.home.FixyApp
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The visit and money actions whose calls into the repositories were mended: pause and stop, paying visits, own expenses, gifts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FixyApp::class)
class MoneyActionsTest {
    /**
     * A getter, so every access calls getInstance afresh instead of holding an instance created
     * before the reset in clean.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
    }

    /** The visit of W1 at O1's home H1 once [done] holds for it (the action works in the background). */
    private fun visitWhen(done: (app.fixy.home.data.Visit) -> Boolean): app.fixy.home.data.Visit {
        // The deadline is five seconds ahead (5_000_000_000 ns).
        val deadline = System.nanoTime() + 5_000_000_000
        while (true) {
            // single() throws unless the owner and worker pair has exactly one visit, so each test
            // here must keep to one.
            val visit = runBlocking { RepositoryProvider.visits.loadPair("O1", "W1").single() }
            // On timeout the last loaded visit is returned anyway, so the caller's assertion fails
            // showing that value instead of hanging.
            if (done(visit) || System.nanoTime() > deadline) return visit
            Thread.sleep(10)
        }
    }

    @Test
    fun theVisitCardPausesResumesAndStopsTheVisit() {
        runBlocking { RepositoryProvider.visits.start("O1", "W1", "Иван", "H1", "Дача", "T1", "Котёл", "manual") }
        // The action's coroutines run on the IO dispatcher, off the test thread, which is why
        // every later check polls through visitWhen.
        val scope = object : ad.CoroutineScope { override val coroutineContext = kotlinx.coroutines.Dispatchers.IO }
        // The unchecked cast hands the state holder to the action as the runtime.MutableState type
        // its constructor takes.
        @Suppress("UNCHECKED_CAST")
        val busy = mutableStateOf(false) as runtime.MutableState<Boolean>
        // With the last argument 0 the test expects the first call to pause the running visit and
        // the second call to resume it.
        VisitStartAction(visitWhen { true }, scope, busy, 0).invoke()
        assertEquals(true, visitWhen { it.isPaused }.isPaused)
        VisitStartAction(visitWhen { true }, scope, busy, 0).invoke()
        assertFalse(visitWhen { !it.isPaused }.isPaused)
        // With the last argument 1 the test expects the visit to stop.
        VisitStartAction(visitWhen { true }, scope, busy, 1).invoke()
        val stopped = visitWhen { it.isDone }
        // The stop must record status "done" and "button" as the end source.
        assertEquals("done" to "button", stopped.status to stopped.endSource)
        // Waits until the action clears busy, so its background work finishes before the next test
        // resets Firestore.
        while (busy.value) Thread.sleep(10)
    }

    @Test
    fun payingAFinishedVisitConfirmsItAndTheWorkerReceivesItsTotal() = runBlocking {
        val ref = db.document("users/O1/team/W1/visits/V1")
        // The seeded visit is already done, with a total of 1500 for 90 minutes.
        ref.set(mapOf("homeId" to "H1", "status" to "done", "total" to 1500.0, "minutes" to 90)).await()
        val visit = RepositoryProvider.visits.loadPair("O1", "W1").single()
        val paying = mutableStateOf(true)
        // The processor gets a list of visits and the paying flag, and is expected to clear that
        // flag when it finishes.
        VisitPaymentProcessor(arrayListOf(visit), paying).process()
        val stored = RepositoryProvider.visits.loadPair("O1", "W1").single()
        assertEquals("confirmed", stored.status)
        // Both the paid and the confirmed amount must equal the visit's total of 1500.
        assertEquals(1500.0 to 1500.0, stored.paidAmount to stored.confirmedAmount)
        assertFalse(stored.awaitsReceipt || paying.value)
    }

    @Test
    fun anOwnExpenseIsFiledUnderTheOwnersTeamAndAMissingAmountIsReported() = runBlocking {
        val worker = UserProfile(uid = "W1", displayName = "Иван")
        var saved = false
        val error = mutableStateOf<String?>(null)
        val saving = mutableStateOf(true)
        // The amount 320 is filed under the owner's team for this worker, and the padded
        // description must be stored trimmed.
        AddExpenseCoroutine("O1", worker, 320.0, "H1", null, null, mutableStateOf(" Лампочки "), mutableStateOf("stub-storage://r.jpg"),
            { saved = true }, error, saving).invoke(this)
        val expense = RepositoryProvider.money.loadExpenses("O1", "W1").single()
        assertEquals(listOf("Иван", "Лампочки", "H1"), listOf(expense.workerName, expense.what, expense.homeId))
        assertEquals(320.0, expense.amount, 0.0)
        // The save callback ran and no error was set.
        assertEquals(true to null, saved to error.value)

        // A null amount must not write a second expense, must report an error, and must clear the
        // saving flag.
        AddExpenseCoroutine("O1", worker, null, "H1", null, null, mutableStateOf("Лампочки"), mutableStateOf(""),
            { }, error, saving).invoke(this)
        assertEquals(1, RepositoryProvider.money.loadExpenses("O1", "W1").size)
        assertEquals(true, error.value!!.startsWith("Не сохранилось"))
        assertFalse(saving.value)
    }

    @Test
    fun aTipForADoneTaskIsRecordedAsPromisedAndTheTasksTipsReload() = runBlocking {
        val history = TaskHistory(id = "D1", taskId = "T1", taskTitle = "Котёл", homeId = "H1", homeName = "Дача", workerName = "Иван")
        val task = mutableStateOf<Task?>(Task(id = "T1", homeId = "H1", title = "Котёл", tipAmount = 500.0))
        val tips = mutableStateOf<List<Tip>>(emptyList())
        val owner = UserProfile(uid = "O1", displayName = "Анна")
        // The padded comment must be stored trimmed, with the tip tied to the history entry and
        // signed with the owner's name.
        submitTip(history, 500.0, " Спасибо ", owner, task, tips)
        val tip = tips.value.single()
        assertEquals(listOf("D1", "Иван", "Спасибо", "Анна"), listOf(tip.historyId, tip.workerName, tip.comment, tip.createdByName))
        // The task's tipAmount is also 500, and the tip must come back marked promised.
        assertEquals(true to 500.0, tip.promised to tip.amount)
        // A zero amount records nothing.
        submitTip(history, 0.0, "", owner, task, tips)
        // After the zero-amount call the list still holds only the first tip.
        assertEquals(1, tips.value.size)
    }

    @Test
    fun aGiftGoesToTheFirstHomesTipsAsAGift() = runBlocking {
        // The owner has two homes, and only the first one in homeIds should receive the gift.
        val owner = UserProfile(uid = "O1", displayName = "Анна", homeIds = listOf("H1", "H2"))
        GiveGiftCoroutine(owner, "Иван", 2000.0, mutableStateOf("Спасибо за выходные!")).invoke(this)
        val tip = db.collection("homes/H1/tips").get().await().documents.single()
        assertEquals(listOf("gift", "Иван", "Спасибо за выходные!", "Анна"),
            listOf(tip.getString("kind"), tip.getString("workerName"), tip.getString("comment"), tip.getString("createdByName")))
        // The second home's tips collection must stay empty.
        assertNull(db.collection("homes/H2/tips").get().await().documents.firstOrNull())
    }

    /** The salary set-up stores the amount and days on the member and makes one monthly SALARY deadline a pay day, replacing the old ones. */
    @Test
    fun salarySetupMakesOneMonthlyDeadlinePerPayDayAndReloadsTheTeam() = runBlocking {
        // Seeds the team member document that the setup updates and the team reload returns.
        db.document("users/O1/team/W1").set(mapOf("displayName" to "Иван")).await()
        val owner = UserProfile(uid = "O1", displayName = "Анна")
        val team = mutableStateOf<Any?>(null)
        val saving = mutableStateOf<Any?>(true)
        val editing = mutableStateOf<Any?>("W1")
        // First setup: 20000 with pay day 5.
        SalarySetupCoroutine("O1", "W1", "Иван", 20000.0, listOf(5), true, owner, team, saving, editing).run()
        // Second setup: 30000 with pay days 10 and 25. The day-5 deadline from the first call must
        // be gone afterwards.
        SalarySetupCoroutine("O1", "W1", "Иван", 30000.0, listOf(10, 25), true, owner, team, saving, editing).run()
        val salaries = RepositoryProvider.deadlines.observe("O1").first()
        // Sorted, so the check does not depend on the order in which the deadlines are emitted.
        assertEquals(listOf(10, 25), salaries.map { it.payDay }.sortedBy { it })
        assertEquals(setOf("Зарплата: Иван" to 30000.0), salaries.map { it.title to it.amount }.toSet())
        // The team state is typed Any?, so it is cast to a list holding exactly one TeamMember.
        val member = (team.value as List<*>).single() as app.fixy.home.data.TeamMember
        assertEquals(30000.0 to listOf(10, 25), member.salaryAmount to member.salaryDays)
    }
}
