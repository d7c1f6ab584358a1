/*
 * Robolectric UI tests for the deadlines screen, driven through the Android view tree. Each test
 * signs up a verified owner, builds the home view model and can seed data under that owner's uid.
 * It then mounts AppNavHost.Content in a ComposeView on a bare ComponentActivity and taps the
 * dashboard's "Подписки и сроки" entry. Taps find a view by text, content description or tag,
 * climb to its nearest clickable ancestor, click and settle the main looper. Assertions read back
 * the repository's deadlines or Firestore documents, and deadlinesScreen must fill profile before
 * deadlines() or profileHome() is called.
 */
package navhost

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.data.Deadline
import app.fixy.home.data.DeadlineKind
import app.fixy.home.data.DeadlineRepeat
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.report.todayMillis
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

/** "Подписки и сроки" (route `deadlines`, HomeComposables.HomeScreen) reached from the dashboard's top bar. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeadlinesScreenTest {
    @Before
    fun clean() {
        // Runs before every test; each test signs up the same address and asserts on exact
        // collection contents, so both singletons are reset first.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        // Set before any view model or repository is built in the test.
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws if it has already been initialized in this process, so it
        // is guarded.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    /**
     * Three rounds of idling the main looper with short sleeps in between give work that another
     * thread posts back to the looper a few chances to run before the next step.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Pre-order walk: a parent comes before its children, and siblings follow their child order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun tap(view: View, text: String) {
        // When several views match, the one latest in the walk is used; with no match, last()
        // throws NoSuchElementException.
        var target: View = all(view).last { (it is TextView && it.text.toString() == text) || it.contentDescription?.toString() == text ||
            (it is android.widget.ImageView && it.tag == text) }
        // Compose text nodes are often not clickable themselves, so the walk climbs parents; if no
        // ancestor is clickable, the cast of a non-View parent fails.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    private fun type(view: View, label: String, text: String) {
        // single() demands exactly one EditText with that hint; zero or two matching fields fail
        // the test.
        all(view).filterIsInstance<EditText>().single { it.hint?.toString() == label }.setText(text)
        settle()
    }

    /**
     * Filled in deadlinesScreen; deadlines() and profileHome() throw if they run before it.
     */
    private lateinit var profile: UserProfile

    /** A signed-in owner on the deadlines screen, opened from the dashboard. */
    private fun deadlinesScreen(seed: (uid: String) -> Unit = {}): ui.ComposeView {
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            // A fixed address, which works only because clean resets Auth before each test.
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("anna@fixy.test")
            // The signed-in user is reloaded after being marked verified, before the owner profile
            // is created.
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна")
        }
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: UserProfile) {}
        }).create(HomeViewModel::class.java)
        // The view model loads the profile asynchronously; settling first lets profileFlow reach
        // Ready, or the cast on the next line fails with ClassCastException.
        settle()
        profile = (vm.profileFlow.value as Ready).profile
        // Seeding runs with the real uid before the screen is composed.
        seed(profile.uid)
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { AppNavHost.Content(profile, vm) }
        activity.setContentView(view)
        settle()
        // The screen is opened from the dashboard's top bar, as a user reaches it.
        tap(view, "Подписки и сроки")
        return view
    }

    /**
     * A snapshot: only the first emission of the observed flow is taken, blocking the test thread.
     */
    private fun deadlines() = runBlocking { RepositoryProvider.deadlines.observe(profile.uid).first() }

    /** A deadline is added through the editor, archived from it (a row's tap edits), shown on its card from the archive,
     *  restored, then deleted. */
    @Test
    fun deadlineIsAddedArchivedRestoredAndDeleted() {
        val view = deadlinesScreen()
        // With no deadlines the screen shows an empty-state hint starting with this text.
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.startsWith("Добавьте то, о чём легко забыть: ") })
        tap(view, "Добавить срок")
        type(view, "Название", "Интернет")
        // A grouped amount with a decimal comma, "1 250,5", is expected to be stored as 1250.5.
        type(view, "Сумма", "1 250,5")
        tap(view, "Сохранить")
        val saved = deadlines().single()
        assertEquals("Интернет", saved.title)
        assertEquals(1250.5, saved.amount!!, 0.0)
        // No date is picked in the editor, so the due date is expected to be today.
        assertEquals(todayMillis(), saved.dueAt)
        tap(view, "Интернет")
        tap(view, "В архив")
        assertTrue(deadlines().single().archived)
        // The archive entry's label carries the count of archived deadlines, one here.
        tap(view, "Архив (1)")
        tap(view, "Интернет")
        val card = all(view).filterIsInstance<TextView>().map { it.text.toString() }
        // The card's texts are joined into the failure message so a miss shows what was rendered.
        assertTrue(card.toString(), "ДРУГОЕ" in card && "выполнено " in card && "за 7 дн." in card)
        tap(view, "Закрыть")
        tap(view, "Вернуть из архива")
        assertTrue(!deadlines().single().archived)
        tap(view, "Интернет")
        tap(view, "Удалить")
        // A second "Удалить" follows the first; only after both is the list expected to be empty.
        tap(view, "Удалить")
        assertEquals(emptyList<Deadline>(), deadlines())
    }

    /** A row (deadlineItemContent) shows its car's name; "Оплачено" records the payment and moves a monthly deadline on by a month. */
    @Test
    fun payingAMonthlyDeadlineRecordsThePaymentAndMovesItOn() {
        val due = todayMillis()
        val view = deadlinesScreen { uid ->
            runBlocking {
                // saveVehicle returns the vehicle's id, which links the deadline to the car so its
                // row can show "Камри".
                val car = RepositoryProvider.assetsRepository.saveVehicle(app.fixy.home.data.Vehicle(homeId = profileHome(), name = "Камри"))
                RepositoryProvider.deadlines.save(uid, Deadline(title = "Аренда", dueAt = due, amount = 30000.0, repeat = DeadlineRepeat.MONTHLY, vehicleId = car))
            }
        }
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.toString() == "Камри" })
        tap(view, "Оплачено")
        val moved = deadlines().single()
        // Paying keeps the deadline active, sets lastDoneAt and moves dueAt later than the seeded
        // today.
        assertTrue(moved.dueAt > due && !moved.archived && moved.lastDoneAt != null)
        // Each payment is a document under the owner's deadlinePayments collection; exactly one
        // with amount 30000.0 is expected.
        val payments = runBlocking { FirebaseFirestore.getInstance().collection("users/${profile.uid}/deadlinePayments").get().await() }
        assertEquals(listOf(30000.0), payments.documents.map { it.getDouble("amount") })
    }

    /** The editor's "Вид" and "Повтор" menus (inside its dialog) choose "Налоги" and monthly; "Оплачено" moves the date on;
     *  the row's "Удалить" deletes it. */
    @Test
    fun kindAndRepeatChosenInTheEditorMenusAreSavedAndPayingMovesTheDate() {
        val view = deadlinesScreen()
        tap(view, "Добавить срок")
        // Drop-down arrows are found by content description in walk order: index 0 is the "Вид"
        // menu, index 1 the "Повтор" menu.
        fun openMenu(n: Int) { var v = all(view).filter { it.contentDescription == "ArrowDropDown" }[n]; while (!v.isClickable) v = v.parent as View; v.performClick(); settle() }
        openMenu(0)
        tap(view, "Налоги")
        openMenu(1)
        tap(view, "Каждый месяц")
        type(view, "Название", "НДФЛ")
        tap(view, "Сохранить")
        val saved = deadlines().single()
        assertEquals(DeadlineKind.TAX to DeadlineRepeat.MONTHLY, saved.kind to saved.repeat)
        tap(view, "Оплачено")
        assertTrue(deadlines().single().dueAt > saved.dueAt)
        // Here "Удалить" is tapped once, on the row, and the list is expected to be empty right
        // after.
        tap(view, "Удалить")
        assertEquals(emptyList<Deadline>(), deadlines())
    }

    /** A warranty ending within 30 days and a service due within 14 show on the deadlines screen; a far one does not. */
    @Test
    fun passportWarrantyAndServiceRemindersShowOnTheDeadlinesScreen() {
        val today = todayMillis()
        // One day is 24 × 3600 × 1000 = 86,400,000 ms.
        val day = 24 * 3600 * 1000L
        val view = deadlinesScreen { _ ->
            runBlocking {
                val home = profileHome()
                // A warranty ending in 10 days lies within the 30-day window.
                RepositoryProvider.assetsRepository.savePassportItem(PassportItem(homeId = home, name = "Котёл", warrantyUntil = today + 10 * day))
                // With a 30-day interval and the last service 25 days ago, the next one is due in
                // 5 days, within the 14-day window.
                RepositoryProvider.assetsRepository.savePassportItem(PassportItem(homeId = home, name = "Насос", serviceIntervalDays = 30, lastServiceAt = today - 25 * day))
                // A warranty ending in 90 days lies outside the window, so "Бойлер" must not
                // appear anywhere.
                RepositoryProvider.assetsRepository.savePassportItem(PassportItem(homeId = home, name = "Бойлер", warrantyUntil = today + 90 * day))
            }
        }
        val texts = all(view).filterIsInstance<TextView>().map { it.text.toString() }
        // The " — через 10 дн." suffix comes from the 10-day warranty.
        assertTrue(texts.toString(), "Гарантия: Котёл" in texts && "Обслуживание: Насос" in texts && texts.any { it.endsWith(" — через 10 дн.") })
        assertTrue(texts.toString(), texts.none { "Бойлер" in it })
    }

    /** The editor of a saved deadline counts the documents filed under it (loadDeadlineDocuments), not other ones, and
     *  files a new one through "Приложить полис или договор" and deletes one. */
    @Test
    fun editorCountsTheDocumentsFiledUnderTheDeadline() {
        val view = deadlinesScreen { uid ->
            runBlocking {
                val id = RepositoryProvider.deadlines.save(uid, Deadline(title = "ОСАГО", dueAt = todayMillis(), homeId = profileHome()))
                // Only this document carries the deadline's id; the next one has none and must not
                // be counted.
                RepositoryProvider.assetsRepository.addDocument(HomeDocument(homeId = profileHome(), title = "Полис", url = "stub-storage://fixy-home/a.pdf", deadlineId = id))
                RepositoryProvider.assetsRepository.addDocument(HomeDocument(homeId = profileHome(), title = "Чек", url = "stub-storage://fixy-home/b.pdf"))
            }
        }
        tap(view, "ОСАГО")
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.toString() == "Документы (1)" })
        // "Приложить полис или договор" files a picked file under the deadline; the editor then counts two.
        tap(view, "Приложить полис или договор")
        tap(view, "Файл")
        // The ComposeView was built on the activity, so its context is that activity.
        val activity = view.context as android.app.Activity
        // The file pick is answered by handing the activity started for a result a RESULT_OK with
        // a temporary file's Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(java.io.File.createTempFile("polis", ".pdf"))))
        settle()
        tap(view, "Сохранить")
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.toString() == "Документы (2)" })
        // A document's Delete removes it from the deadline (deleteDocumentAndReload).
        tap(view, "Delete")
        assertTrue(all(view).filterIsInstance<TextView>().any { it.text.toString() == "Документы (1)" })
    }

    /**
     * The active home of the signed-in owner; it requires profile to be set.
     */
    private fun profileHome() = profile.activeHomeId
}
