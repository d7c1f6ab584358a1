/*
 * Tests the shopping list on a task's detail screen under Robolectric. dashboardWithTask signs up
 * a verified owner, saves one task due now in the active home and runs an optional seed with the
 * home and task ids. Only then does it compose the nav host in a plain activity. detail adds
 * purchase items by name and opens the task from the dashboard. Each test drives the list by taps
 * and typing, then checks the items read back through loadPurchaseItems, using the ids kept in
 * fields, and the texts on screen.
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

/** The shopping list on the task detail (`task/{taskId}`). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PurchaseScreensTest {
    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        // This state flow is shared across tests, so it is cleared to null and each test starts
        // from the same value.
        app.ui.actions.ThemeStateHolders.firstStateFlow.value = null
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // Initializing twice throws, so WorkManager is set up only once per process.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun tap(view: View, text: String) {
        // Matches by text, content description or tag and takes the last match in pre-order; last
        // throws when nothing matches.
        var target: View = all(view).last { (it is TextView && it.text.toString() == text) || it.contentDescription?.toString() == text || it.tag == text }
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /** A signed-in owner on the dashboard, with one open task saved in the home. */
    private fun dashboardWithTask(title: String, seed: (homeId: String, taskId: String) -> Unit = { _, _ -> }): ui.ComposeView {
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            val uid = auth.createUserWithEmailAndPassword("olga@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("olga@fixy.test")
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "olga@fixy.test", "Ольга")
        }
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: app.fixy.home.data.UserProfile) {}
        }).create(HomeViewModel::class.java)
        settle()
        val profile = (vm.profileFlow.value as Ready).profile
        // The task is due now; the tests then open it from the dashboard by its title.
        val id = runBlocking { RepositoryProvider.syncRepository.saveTask(Task(title = title, homeId = profile.activeHomeId, nextDueAt = FixyClock.now())) }
        // The seed gets both ids before the UI is composed, so seeded items are already stored
        // when the detail opens.
        seed(profile.activeHomeId, id)
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { AppNavHost.Content(profile, vm) }
        activity.setContentView(view)
        settle()
        return view
    }

    private fun type(view: View, label: String, text: String) {
        // single needs exactly one field with this hint on screen.
        all(view).filterIsInstance<EditText>().single { it.hint?.toString() == label }.setText(text)
        settle()
    }

    /**
     * Set by the seed lambdas; items reads them to load the list of the task under test.
     */
    private var home = ""
    private var taskId = ""

    /** The detail of a fresh task, with [items] already on its list. */
    private fun detail(vararg items: String): ui.ComposeView {
        val view = dashboardWithTask("Ремонт крана") { h, id ->
            home = h; taskId = id
            // Each name becomes an unbought item. A Task carrying only id and homeId is enough to
            // address the list.
            runBlocking { for (name in items) RepositoryProvider.syncRepository.addPurchaseItem(Task(id = id, homeId = h), name) }
        }
        // Opens the task from the dashboard by its title.
        tap(view, "Ремонт крана")
        return view
    }

    private fun items() = runBlocking { RepositoryProvider.syncRepository.loadPurchaseItems(home, taskId) }

    /** The list's "+" opens "Что нужно купить"; "Добавить пункт" puts the item on the task's list with its quantity and
     *  price (TaskSaveAction); the plan is shown. */
    @Test
    fun addingAnItemToTheTasksShoppingList() {
        val view = detail()
        assertTrue(view.tree.texts().contains("Купить"))
        // Add is the list's plus icon.
        tap(view, "Add")
        assertTrue(view.tree.texts().contains("Что нужно купить"))
        type(view, "Название", "Смеситель")
        type(view, "Количество", "2")
        type(view, "Цена за шт.", "1500")
        tap(view, "Добавить пункт")
        val item = items().single()
        // Quantity and price are stored as doubles, so 2 and 1500 read back as 2.0 and 1500.0.
        assertEquals(listOf("Смеситель", "2.0", "1500.0"), listOf(item.name, item.qty.toString(), item.approxPrice.toString()))
        // The planned sum is quantity times price: 2 × 1500 = 3000.
        assertTrue(view.tree.texts().toString(), view.tree.texts().contains("Заложено: 3000 ₽"))
    }

    /** A blank name adds nothing. */
    @Test
    fun blankItemIsNotAdded() {
        val view = detail()
        tap(view, "Add")
        // With the name left empty, the add button stores nothing.
        tap(view, "Добавить пункт")
        assertTrue(items().isEmpty())
    }

    /** "Изменить" saves the item's new quantity (PurchaseEditHandler → TaskItemLauncher 1 → updatePurchaseItem). */
    @Test
    fun editingAnItem() {
        val view = detail("Прокладка")
        tap(view, "Изменить")
        type(view, "Количество", "3")
        tap(view, "Сохранить")
        assertEquals(3.0, items().single().qty!!, 0.0)
        // The row shows the name and the new quantity without decimals.
        assertTrue(view.tree.texts().toString(), view.tree.texts().contains("Прокладка × 3"))
    }

    /** "Отметить купленным" asks "Сколько заплатили"; "Куплено" marks the item bought by the user; the list says "всё куплено". */
    @Test
    fun markingAnItemBought() {
        val view = detail("Прокладка")
        tap(view, "Отметить купленным")
        // A comma decimal is accepted: 120,5 is stored as 120.5.
        type(view, "Сколько заплатили", "120,5")
        tap(view, "Куплено")
        val item = items().single()
        assertTrue(item.isBought)
        assertEquals(120.5, item.boughtPrice!!, 0.0)
        // The buyer is recorded by the signed-in profile's name.
        assertEquals("Ольга", item.boughtByName)
        assertTrue(view.tree.texts().toString(), view.tree.texts().contains(" · всё куплено"))
    }

    /** "Убрать" crosses the item out (TogglePurchaseSync); it stays stored, struck by the user, until "Вернуть". */
    @Test
    fun crossingOutAnItemAndBringingItBack() {
        val view = detail("Герметик")
        tap(view, "Убрать")
        val item = items().single()
        assertTrue(item.isStruck)
        assertEquals("Ольга", item.struckByName)
        // A struck item no longer offers the bought action.
        assertTrue(view.tree.texts().none { it == "Отметить купленным" })
        tap(view, "Вернуть")
        assertTrue(!items().single().isStruck)
    }

    /** An unbought item's bin deletes it (deletePurchaseItem); the list is empty again. */
    @Test
    fun deletingAnItem() {
        val view = detail("Фум-лента")
        // The bin is matched by its Delete tag.
        tap(view, "Delete")
        assertTrue(items().isEmpty())
        assertTrue(view.tree.texts().toString(), view.tree.texts().any { it.startsWith("Список пуст.") })
    }

    /** "Где купить" saves "Магазин и адрес" on the item, and the list shows it. */
    @Test
    fun savingWhereToBuy() {
        val view = detail("Фум-лента")
        tap(view, "Где купить")
        // The input has spaces around it; the stored and shown address has them trimmed.
        type(view, "Магазин и адрес", "  Леруа, ул. Ленина 1 ")
        tap(view, "Готово")
        assertEquals("Леруа, ул. Ленина 1", items().single().buyAddress)
        assertTrue(view.tree.texts().toString(), view.tree.texts().any { it.endsWith("· Леруа, ул. Ленина 1") })
    }

    /** A bought item's receipt is removed only after "Убрать чек?" is confirmed. */
    @Test
    fun removingAReceiptAsksFirst() {
        val view = dashboardWithTask("Ремонт крана") { h, id ->
            home = h; taskId = id
            // The item is marked bought with two receipt URLs, so its receipt list starts with two
            // entries.
            runBlocking {
                val sync = RepositoryProvider.syncRepository
                sync.addPurchaseItem(Task(id = id, homeId = h), "Кран")
                sync.setPurchased(sync.loadPurchaseItems(h, id).single(), true, "Ольга", 900.0, listOf("https://files.test/r1.jpg", "https://files.test/r2.jpg"), "u")
            }
        }
        tap(view, "Ремонт крана")
        assertTrue(view.tree.texts().toString(), view.tree.texts().contains("Прикреплено: 2"))
        // Clicks the first Убрать in pre-order, the first receipt's, because tap would take the
        // last match.
        all(view).filterIsInstance<TextView>().filter { it.text.toString() == "Убрать" }.first().let { var t: View = it; while (!t.isClickable) t = t.parent as View; t.performClick() }
        settle()
        assertTrue(view.tree.texts().contains("Убрать чек?"))
        // Nothing is removed before the confirmation.
        assertEquals(2, items().single().receiptList().size)
        // Now the last Убрать is the confirmation's button.
        tap(view, "Убрать")
        // The first receipt is removed and the second kept, so the count drops from 2 to 1.
        assertEquals(listOf("https://files.test/r2.jpg"), items().single().receiptList())
        assertTrue(view.tree.texts().toString(), view.tree.texts().contains("Прикреплено: 1"))
    }

    /** "Приложить чек" on a bought item uploads the picked photo and adds it to the item's receipts. */
    @Test
    fun pickedReceiptIsAttachedToABoughtItem() {
        val view = dashboardWithTask("Ремонт крана") { h, id ->
            home = h; taskId = id
            runBlocking {
                val sync = RepositoryProvider.syncRepository
                sync.addPurchaseItem(Task(id = id, homeId = h), "Кран")
                // Bought with no receipts, so the attach action starts from an empty list.
                sync.setPurchased(sync.loadPurchaseItems(h, id).single(), true, "Ольга", 900.0, null, "u")
            }
        }
        tap(view, "Ремонт крана")
        tap(view, "Приложить чек")
        val photo = java.io.File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = view.context as android.app.Activity
        // The pick request the screen started is answered with the photo's file Uri.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        settle()
        val receipts = items().single().receiptList()
        assertEquals(1, receipts.size)
        // The stored receipt is an uploaded URL under attachments, not the local file Uri.
        assertTrue(receipts.single(), receipts.single().contains("attachments/"))
        assertTrue(view.tree.texts().toString(), view.tree.texts().contains("Прикреплено: 1"))
    }
}
