/*
 * Drives the home passport screens end to end under Robolectric. Each test signs up a verified
 * owner, builds the view model, mounts the nav host in a bare activity and opens the passport from
 * the dashboard, then taps and types through the real view tree. Seed lambdas write devices,
 * documents or tasks through the repositories after the profile exists but before the UI is
 * composed, so the screens find that data on their first load. Outcomes are checked twice: in the
 * stored data, read back through the same repositories, and in the texts on screen. Every UI step
 * ends with settle, so pending main-looper work and background writes finish before the next
 * lookup.
 */
package navhost

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import hooks.AppHooks
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** "Паспорт дома" (route `passport`) and a device (route `passport/{homeId}/{itemId}`), reached from the dashboard's top bar. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PassportScreensTest {
    @Before
    fun clean() {
        // Firestore and Auth state is reset before every test; without it, the account created
        // under the same email in an earlier test would still exist and collide.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        // Set before passportScreen builds any repository or view model, so they see this test's
        // application.
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws if WorkManager is already initialized in the process, so
        // it runs only on the first test.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    /**
     * Three rounds of idling the main looper with a short sleep between them. Work that finishes
     * on another thread during a sleep can post back and run in the next round, which one idle
     * alone would miss.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Flattens the view tree depth-first in pre-order, with the root first; a view that is not a
     * group contributes only itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Includes EditText contents too, since EditText is a TextView, and ignores visibility.
     */
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(view: View, text: String) {
        // Matches a text view by its text, or an image view by its tag; icons such as Add,
        // ArrowBack, Delete and Share are found by tag. When several views match, the last in
        // pre-order is taken. When nothing matches, the !! fails the test.
        var target: View = all(view).lastOrNull { (it is TextView && it.text.toString() == text) || (it is ImageView && it.tag == text) }!!
        // Climbs from the matched label to its nearest clickable ancestor, because the click
        // handler sits on the row or button rather than on the text.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    private fun type(view: View, label: String, text: String) {
        // single needs exactly one EditText with this hint, so two fields sharing a label on
        // screen fail the test.
        all(view).filterIsInstance<EditText>().single { it.hint?.toString() == label }.setText(text)
        settle()
    }

    /**
     * Set by passportScreen; devices and the document queries read its activeHomeId later.
     */
    private lateinit var profile: UserProfile

    /** A signed-in owner on "Паспорт дома", opened from the dashboard. */
    private fun passportScreen(seed: (homeId: String) -> Unit = {}): ui.ComposeView {
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            // Creates the account, which also signs it in. Marking the email verified and then
            // reloading lets currentUser report the verified state before the profile is created.
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("anna@fixy.test")
            auth.currentUser!!.reload().await()
            // This profile supplies the activeHomeId that the seed lambdas and the later queries
            // use.
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна")
        }
        // Hooks that do nothing, so sign-out and profile-loaded callbacks have no effect in these
        // tests.
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: UserProfile) {}
        }).create(HomeViewModel::class.java)
        settle()
        // The cast to Ready fails the test if the profile has not loaded after one settle.
        profile = (vm.profileFlow.value as Ready).profile
        // Seeding runs here because it needs the home id and must finish before setContent, so the
        // first composition already shows the seeded data.
        seed(profile.activeHomeId)
        // setup runs the plain ComponentActivity through its lifecycle to resumed, so the content
        // set below is attached and drawn.
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { AppNavHost.Content(profile, vm) }
        activity.setContentView(view)
        settle()
        // Every test starts from the passport list, reached through the dashboard's top bar.
        tap(view, "Паспорт дома")
        return view
    }

    /**
     * Takes the first emission of the passport flow for the active home, which is the stored
     * devices at that moment.
     */
    private fun devices() = runBlocking { RepositoryProvider.assetsRepository.observePassport(listOf(profile.activeHomeId)).first() }

    private fun boiler(home: String) = runBlocking {
        // Seeds one device with a 365-day interval and returns its id, which the sharing test uses
        // to link a document to it.
        RepositoryProvider.assetsRepository.savePassportItem(PassportItem(homeId = home, name = "Газовый котёл", serviceIntervalDays = 365))
    }

    /** The action button (Add) opens "Новое устройство", saves the device in the home and opens it; back, the list
     *  shows it under its system. */
    @Test
    fun newDeviceIsSavedOpenedAndListed() {
        val view = passportScreen()
        // Add is an icon, matched by its tag.
        tap(view, "Add")
        assertTrue(texts(view).toString(), "Новое устройство" in texts(view))
        type(view, "Название", "Газовый котёл")
        type(view, "Серийный номер", "SN-42")
        type(view, "Обслуживание раз в … дней", "365")
        // Saving stores the device and then shows its card, where the service actions appear.
        tap(view, "Сохранить")
        // single also asserts that exactly one device was stored.
        val saved = devices().single()
        assertEquals(listOf("Газовый котёл", "SN-42", "365"), listOf(saved.name, saved.serialNumber, saved.serviceIntervalDays.toString()))
        assertTrue(texts(view).toString(), "Обслужено" in texts(view) && "Напомнить" in texts(view))
        tap(view, "ArrowBack")
        // The device was saved without a system, and the list groups it under Другое.
        assertTrue(texts(view).toString(), "Газовый котёл" in texts(view) && "Другое" in texts(view))
    }

    /** "Заполнить по фото таблички или талона" shoots the warranty card; what is read fills the form and is saved. */
    @Test
    fun warrantyCardPhotoFillsTheNewDevice() {
        val view = passportScreen()
        tap(view, "Add")
        type(view, "Название", "Газовый котёл")
        tap(view, "Заполнить по фото таблички или талона")
        // The card's lines are written as plain text into a .jpg file. The assertions below expect
        // the model and serial number from these lines, and both dates from the sale date and the
        // two-year warranty.
        val card = java.io.File.createTempFile("card", ".jpg").apply { writeText("Гарантийный талон\nМодель: BAXI-ECO4\nS/N: BX2024117\nДата продажи 12.03.2024\nГарантия 2 года") }
        val activity = view.context as android.app.Activity
        // Answers the pending photo request, the one the last tap started, with RESULT_OK and the
        // file's Uri, as a camera or picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(card)))
        settle()
        // After reading the card, the form shows a single line that starts with what was found and
        // ends by asking to check the fields.
        assertTrue(texts(view).toString(), texts(view).any { it.startsWith("Нашлось: ") && it.endsWith("Проверьте поля.") })
        tap(view, "Сохранить")
        val saved = devices().single()
        assertEquals(listOf("BAXI-ECO4", "BX2024117"), listOf(saved.model, saved.serialNumber))
        // Turns stored millis into a local date in the JVM's default zone, so the check compares
        // calendar days, not times of day.
        val day = { millis: Long -> java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString() }
        // warrantyUntil is the sale date moved two years ahead, matching the warranty term on the
        // card.
        assertEquals(listOf("2024-03-12", "2026-03-12"), listOf(day(saved.purchasedAt!!), day(saved.warrantyUntil!!)))
    }

    /** "Обслужено" stamps the last service and shows the next one; the list's chip shows it too. */
    @Test
    fun markingADeviceServicedStampsItsLastService() {
        // The seed adds one boiler with a 365-day interval, so the list shows it before the first
        // tap.
        val view = passportScreen { boiler(it) }
        tap(view, "Газовый котёл")
        tap(view, "Обслужено")
        assertNotNull(devices().single().lastServiceAt)
        // With the device serviced now and a 365-day interval, the next service falls 365 days
        // ahead. The card shows that line, and the list chip below shows the same count.
        assertTrue(texts(view).toString(), texts(view).any { it.startsWith("Следующее ТО ") && it.endsWith(" — через 365 дн.") })
        tap(view, "ArrowBack")
        assertTrue(texts(view).toString(), "ТО через 365 дн." in texts(view))
    }

    /** The bar's Delete asks "Удалить предмет?"; "Удалить" removes the device and goes back to the list. */
    @Test
    fun deletingADeviceRemovesItAndGoesBack() {
        val view = passportScreen { boiler(it) }
        tap(view, "Газовый котёл")
        // Delete is the top bar icon's tag. The next tap is the last Удалить in pre-order, the
        // confirmation's button.
        tap(view, "Delete")
        tap(view, "Удалить")
        assertEquals(emptyList<PassportItem>(), devices())
        // Back on the list, the archive tab reads a zero count and the device name is gone.
        assertTrue(texts(view).toString(), "Архив (0)" in texts(view) && "Газовый котёл" !in texts(view))
    }

    /** The archive tab lists the home's documents; "Удалить" asks "Удалить документ?" and removes the record. */
    @Test
    fun archiveListsTheHomesDocumentsAndDeletesOne() {
        // One insurance document is seeded, so the archive tab reads one.
        val view = passportScreen { home ->
            runBlocking { RepositoryProvider.assetsRepository.addDocument(HomeDocument(homeId = home, title = "Полис", kind = DocumentKind.INSURANCE, url = "stub-storage://fixy-home/p.pdf")) }
        }
        // The tab label carries the document count.
        tap(view, "Архив (1)")
        // Archive rows read as title, a middle dot, then the kind's label.
        tap(view, "Полис · Страховка")
        // The first Удалить opens the confirmation; the second, checked after it, confirms.
        tap(view, "Удалить")
        assertTrue("Удалить документ?" in texts(view))
        tap(view, "Удалить")
        assertEquals(0, runBlocking { RepositoryProvider.assetsRepository.observeDocuments(listOf(profile.activeHomeId), true).first() }.size)
        assertTrue(texts(view).any { it.startsWith("Архив пуст.") })
    }

    /** "Архив" → Add → "Новый документ": a kind, a name and a picked file; "Сохранить" uploads it and lists it with its kind. */
    @Test
    fun aNewDocumentWithAPickedFileIsUploadedAndListed() {
        val view = passportScreen()
        tap(view, "Архив (0)")
        tap(view, "Add")
        // The kind is picked from a dropdown opened by its arrow icon, matched by tag.
        tap(view, "ArrowDropDown")
        tap(view, "Договор")
        type(view, "Название", "Договор подряда")
        // Файл starts a pick request, answered below with an empty temp .pdf.
        tap(view, "Файл")
        val activity = view.context as android.app.Activity
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(java.io.File.createTempFile("plan", ".pdf"))))
        settle()
        tap(view, "Сохранить")
        val saved = runBlocking { RepositoryProvider.assetsRepository.observeDocuments(listOf(profile.activeHomeId), true).first() }.single()
        // createdByName is taken from the signed-in owner's profile name.
        assertEquals(listOf("Договор подряда", "Анна"), listOf(saved.title, saved.createdByName))
        // The uploaded file's URL puts the active home id right after the attachments folder.
        assertTrue(saved.url, saved.url.startsWith("stub-storage://fixy-home/attachments/${profile.activeHomeId}/"))
        assertTrue(texts(view).toString(), "Договор подряда · Договор" in texts(view))
    }

    /** The device's Share opens "Отправить исполнителю"; a task sends the device's text, then its documents, to the task's chat. */
    @Test
    fun sharingADeviceSendsItsTextAndDocumentsToATaskChat() {
        // Captured from inside the seed lambda, so the messages can be loaded for this task
        // afterwards.
        var taskId = ""
        // The device, a document linked to it by passportItemId and a task in the same home are
        // all stored before the screen opens.
        val view = passportScreen { home ->
            val itemId = boiler(home)
            runBlocking {
                RepositoryProvider.assetsRepository.addDocument(HomeDocument(homeId = home, title = "Инструкция", kind = DocumentKind.INSTRUCTION,
                    url = "stub-storage://fixy-home/i.pdf", passportItemId = itemId))
                taskId = RepositoryProvider.syncRepository.saveTask(Task(title = "Обслужить котёл", homeId = home, categoryId = "c"))
            }
        }
        tap(view, "Газовый котёл")
        // Share is the card's icon, matched by tag; it opens the task picker.
        tap(view, "Share")
        assertTrue(texts(view).toString(), "Отправить исполнителю" in texts(view))
        // Picking the task by its title sends the device's text and documents to that task's chat.
        tap(view, "Обслужить котёл")
        val messages = runBlocking { RepositoryProvider.chatRepository.loadTaskMessages(profile.activeHomeId, taskId) }
        // Messages come back in send order: first the device's text with no file, then the linked
        // document with only its URL.
        assertEquals(listOf("🔧 Газовый котёл", null), messages.map { it.text })
        assertEquals(listOf(null, "stub-storage://fixy-home/i.pdf"), messages.map { it.fileUrl })
        // The picker closes once the messages are sent.
        assertTrue(texts(view).toString(), "Отправить исполнителю" !in texts(view))
    }

    /** An opened document goes to another app: a local file through the FileProvider with its type, a link as it is. */
    @Test
    fun anOpenedDocumentGoesToAnotherApp() {
        val app = RuntimeEnvironment.getApplication()
        // A one-byte file in the app cache serves as a local document; its path is stored as the
        // document's url.
        val manual = java.io.File(app.cacheDir, "manual.pdf").apply { writeBytes(byteArrayOf(1)) }
        // FileProvider keeps each authority's roots from the first context that asked; every Robolectric test has new directories.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val view = passportScreen { home ->
            runBlocking {
                // One document points to a local path and the other to a web link, so both ways of
                // opening are covered.
                RepositoryProvider.assetsRepository.addDocument(HomeDocument(homeId = home, title = "Инструкция", kind = DocumentKind.INSTRUCTION, url = manual.path))
                RepositoryProvider.assetsRepository.addDocument(HomeDocument(homeId = home, title = "Полис", kind = DocumentKind.INSURANCE, url = "https://docs.example/p.pdf"))
            }
        }
        tap(view, "Архив (2)")
        // Rows are found by title prefix, because the kind label follows the dot.
        tap(view, texts(view).first { it.startsWith("Инструкция · ") })
        tap(view, "Открыть в другом приложении")
        // nextStartedActivity removes the recorded start, so each check reads its own intent.
        val local = shadowOf(app).nextStartedActivity
        // The local file leaves as a content Uri under the app's FileProvider authority, with the
        // PDF MIME type set on the intent.
        assertEquals(listOf(android.content.Intent.ACTION_VIEW, "application/pdf", "app.fixy.home.fileprovider"), listOf(local.action, local.type, local.data!!.authority))
        tap(view, texts(view).first { it.startsWith("Полис · ") })
        tap(view, "Открыть в другом приложении")
        val link = shadowOf(app).nextStartedActivity
        // A web link is passed unchanged as the intent's data.
        assertEquals(android.content.Intent.ACTION_VIEW to "https://docs.example/p.pdf", link.action to link.dataString)
    }

    /** An uploaded document (its storage download URL) goes to another app by ACTION_VIEW of that URL. */
    @Test
    fun anUploadedDocumentOpensByItsDownloadUrl() {
        val url = "stub-storage://fixy-home/attachments/h/plan.pdf"
        // The URL has the form an upload produces, under attachments.
        val view = passportScreen { home ->
            runBlocking { RepositoryProvider.assetsRepository.addDocument(HomeDocument(homeId = home, title = "План", kind = DocumentKind.PLAN, url = url)) }
        }
        tap(view, "Архив (1)")
        // The plan kind's label follows the dot in the row.
        tap(view, "План · План, схема")
        tap(view, "Открыть в другом приложении")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A storage URL is opened as a link by ACTION_VIEW, not through the FileProvider.
        assertEquals(android.content.Intent.ACTION_VIEW to url, started.action to started.dataString)
    }
}
