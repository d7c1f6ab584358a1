/*
 * Drives the vehicle screens and the task editor's contractor picker through the real nav host and
 * view model, using plain Android views. vehiclesScreen signs up a verified owner, creates the
 * owner profile, waits for the view model to load it, lets a test seed data in the active home,
 * composes AppNavHost and taps an entry label. The helpers find views by text, ImageView tag or
 * content description, climb to a clickable ancestor and idle the main looper after each action.
 * Results are checked both on screen and by reading the repositories directly.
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
import app.fixy.home.data.Contractor
import app.fixy.home.data.Vehicle
import app.fixy.home.data.RepositoryProvider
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

/**
 * "Авто" (route `vehicles`) and a vehicle (route `vehicle/{homeId}/{vehicleId}`), reached from the dashboard's top bar;
 * the task editor's contractor picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AssetScreensTest {
    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        AppGlobals.context = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    /**
     * Three rounds of idling the main looper with short sleeps let background work post its
     * results and the UI recompose.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * The view tree flattened in pre-order, with the parent listed before its children.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(view: View, text: String) {
        // The last match in pre-order wins. The !! fails the test at once when no view carries the
        // label.
        var target: View = all(view).lastOrNull { (it is TextView && it.text.toString() == text) || (it is ImageView && it.tag == text) || it.contentDescription?.toString() == text }!!
        // Labels usually sit in non-clickable children, so the loop climbs parents until one
        // handles clicks.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    private fun type(view: View, label: String, text: String) {
        // single() requires exactly one EditText with that hint on screen.
        all(view).filterIsInstance<EditText>().single { it.hint?.toString() == label }.setText(text)
        settle()
    }

    /**
     * Set by vehiclesScreen and then used by vehicles() and the tests to reach the active home.
     */
    private lateinit var profile: UserProfile

    /** A signed-in owner on "Техника", opened from the dashboard's "Авто" (or on what [entry] opens). */
    private fun vehiclesScreen(entry: String = "Авто", seed: (homeId: String) -> Unit = {}): ui.ComposeView {
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            // The email is marked verified, then reload refreshes currentUser so the app sees the
            // verified account.
            auth.markEmailVerified("anna@fixy.test")
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна")
        }
        // The hooks do nothing, which keeps sign-out and profile callbacks out of these tests.
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: UserProfile) {}
        }).create(HomeViewModel::class.java)
        settle()
        // The cast fails unless the view model has reached Ready after settle.
        profile = (vm.profileFlow.value as Ready).profile
        // Seeding runs before the UI is composed, so the seeded records are there at the first
        // render.
        seed(profile.activeHomeId)
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { AppNavHost.Content(profile, vm) }
        activity.setContentView(view)
        settle()
        tap(view, entry)
        return view
    }

    /**
     * Takes the first emission of the vehicles flow for the active home.
     */
    private fun vehicles() = runBlocking { RepositoryProvider.assetsRepository.observeVehicles(listOf(profile.activeHomeId)).first() }

    private fun camry(home: String) = runBlocking {
        // saveVehicle's result is returned, and a test uses it as the vehicle id.
        RepositoryProvider.assetsRepository.saveVehicle(Vehicle(homeId = home, name = "Камри", plate = "А123ВС", mileage = 1000))
    }

    /** The action button opens the form; "Сохранить" saves the vehicle in the home and opens it; back, the list shows it. */
    @Test
    fun newVehicleIsSavedOpenedAndListed() {
        val view = vehiclesScreen()
        tap(view, "Добавить машину")
        type(view, "Как называть", "Камри")
        type(view, "Госномер", "А123ВС")
        type(view, "Пробег, км", "1000")
        tap(view, "Сохранить")
        // Exactly one vehicle must be stored, with the typed name, plate and mileage.
        val saved = vehicles().single()
        assertEquals(listOf("Камри", "А123ВС", 1000), listOf(saved.name, saved.plate, saved.mileage))
        // After saving, the vehicle's own screen is open, showing no errands and no documents.
        assertTrue(texts(view).toString(), listOf("Открытые поручения", "Нет открытых поручений", "Документы (0)").all { it in texts(view) })
        tap(view, "ArrowBack")
        // Back on the list, the mileage 1000 is shown grouped as "1 000 км" after the plate.
        assertTrue(texts(view).toString(), "Камри" in texts(view) && "А123ВС · 1 000 км" in texts(view))
    }

    /** "Заполнить по фото СТС": a photo with no text finds nothing; the papers' VIN and plate fill the form and are saved. */
    @Test
    fun vehiclePapersPhotoFillsVinAndPlate() {
        val view = vehiclesScreen()
        tap(view, "Добавить машину")
        type(view, "Как называть", "Камри")
        val activity = view.context as android.app.Activity
        fun shoot(text: ByteArray) {
            tap(view, "Заполнить по фото СТС")
            // The temp file's bytes play the photo, and their content decides what the recognizer
            // finds.
            val photo = java.io.File.createTempFile("sts", ".jpg").apply { writeBytes(text) }
            // Answers the activity launch the button started with RESULT_OK and the photo's file
            // URI.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().setData(android.net.Uri.fromFile(photo)))
            settle()
        }
        // These bytes carry no readable text, so the test expects the not-found hint.
        shoot(byteArrayOf(-1, -40, 0, 16))
        assertTrue(texts(view).toString(), "Ничего не нашлось — заполните вручную." in texts(view))
        // The papers' text holds the VIN and plate lines that must fill the form.
        shoot("Свидетельство о регистрации ТС\nVIN XTA21099012345678\nРег. знак A123BC 77".toByteArray())
        tap(view, "Сохранить")
        val saved = vehicles().single()
        assertEquals(listOf("XTA21099012345678", "А123ВС 77"), listOf(saved.vin, saved.plate))
    }

    /** The card's "Изменить" → "Пробег", "Километров" → "Сохранить" stores the mileage and its date and shows it. */
    @Test
    fun updatingTheMileageStoresItAndItsDate() {
        // The seeded vehicle has mileage 1000, which the update replaces.
        val view = vehiclesScreen { camry(it) }
        tap(view, "Камри")
        tap(view, "Изменить")
        assertTrue(texts(view).toString(), "Пробег" in texts(view))
        type(view, "Километров", "12500")
        tap(view, "Сохранить")
        val saved = vehicles().single()
        assertEquals(12500, saved.mileage)
        assertNotNull(saved.mileageAt)
        // The new mileage is shown grouped, followed by the date it was recorded.
        assertTrue(texts(view).toString(), texts(view).any { it.startsWith("12 500 км (на ") })
    }

    /** The vehicle's open errands: a tap opens the task; a vehicle's document is deleted after "«…» будет удалён вместе с файлом." */
    @Test
    fun aVehicleListsItsOpenErrandsAndDeletesItsDocument() {
        lateinit var vehicleId: String
        // Seeds a vehicle, a task linked to it, and one vehicle document.
        val view = vehiclesScreen { home ->
            vehicleId = camry(home)
            // The sync repository is bound to the seeded home before its save call.
            RepositoryProvider.syncRepository.bindHome(home)
            runBlocking {
                RepositoryProvider.syncRepository.saveTask(app.fixy.home.data.Task(title = "Заправить", homeId = home, vehicleId = vehicleId))
                RepositoryProvider.assetsRepository.addDocument(app.fixy.home.data.HomeDocument(homeId = home, vehicleId = vehicleId, title = "СТС",
                    kind = app.fixy.home.data.DocumentKind.CAR, url = "stub-storage://fixy-home/s.pdf"))
            }
        }
        tap(view, "Камри")
        // The vehicle screen lists its errands and one document.
        assertTrue(texts(view).toString(), "Открытые поручения" in texts(view) && "Документы (1)" in texts(view))
        tap(view, "Delete")
        assertTrue(texts(view).toString(), "«СТС» будет удалён вместе с файлом." in texts(view))
        tap(view, "Удалить")
        assertTrue(texts(view).toString(), "Документы (0)" in texts(view))
        // The errand row's text starts with the task title, so it is found by prefix.
        tap(view, texts(view).first { it.startsWith("Заправить") })
        assertTrue(texts(view).toString(), "Заправить" in texts(view) && "Открытые поручения" !in texts(view))
    }

    /** The bar's Delete asks "Удалить машину?"; "Удалить" removes the vehicle and goes back to the list. */
    @Test
    fun deletingAVehicleRemovesItAndGoesBack() {
        val view = vehiclesScreen { camry(it) }
        tap(view, "Камри")
        tap(view, "Delete")
        assertTrue("Удалить машину?" in texts(view))
        tap(view, "Удалить")
        assertEquals(emptyList<Vehicle>(), vehicles())
        // The add button is matched by content description, since it has no text.
        assertTrue(texts(view).toString(), "Добавить машину" in all(view).map { it.contentDescription?.toString() } && "Камри" !in texts(view))
    }

    /** An errand chip of "Поручение водителю" opens the task editor for a worker, titled with the errand. */
    @Test
    fun anErrandOpensTheTaskEditorForADriver() {
        val view = vehiclesScreen { camry(it) }
        tap(view, "Камри")
        // The chip's label ends with the errand's title, which must become the new task's title.
        tap(view, "\u26fd Заправить")
        val title = all(view).filterIsInstance<EditText>().single { it.hint?.toString() == "Что нужно сделать" }
        assertEquals("Заправить", title.text.toString())
        // The editor opens with a worker chosen as the assignee.
        assertTrue(texts(view).toString(), "✓ Исполнителю" in texts(view))
    }

    /** In the task editor's contractor dropdown (ContractorDropdownContent) "+ Новый контрагент" saves the contractor
     *  in the home and selects it; the task keeps it. */
    @Test
    fun newContractorFromTheTaskEditorIsSavedSelectedAndKeptOnTheTask() {
        val view = vehiclesScreen("Добавить")
        // The dropdown shows no selection and no contractors, because the home has none yet.
        tap(view, "ArrowDropDown")
        assertTrue(texts(view).toString(), "Не выбран" in texts(view) && "Нет контрагентов" in texts(view))
        type(view, "Новый контрагент", "Сантехник Иван")
        // Adds the typed contractor to the home and selects it in the editor.
        tap(view, "+ Новый контрагент")
        val sync = RepositoryProvider.syncRepository
        // The contractor is read back from the home's contractor flow.
        val saved = runBlocking { sync.observeContractorsIn(profile.activeHomeId).first() }.single()
        assertEquals("Сантехник Иван", saved.name)
        assertTrue(texts(view).toString(), "Сантехник Иван" in texts(view))
        type(view, "Что нужно сделать", "Починить кран")
        type(view, "Название", "Сантехника")
        // A category is created before saving.
        tap(view, "+ Новая категория")
        tap(view, "Сохранить")
        val task = runBlocking { sync.loadTasksOnceForHome(profile.activeHomeId) }.single().task
        // The saved task must point at the new contractor's id.
        assertEquals(saved.id, task.contractorId)
    }

    /** "+ Новый контрагент" with a blank name saves nothing (as ActionLambda7 kind 7's form). */
    @Test
    fun blankContractorFromTheTaskEditorIsNotSaved() {
        val view = vehiclesScreen("Добавить")
        // The name is only whitespace.
        type(view, "Новый контрагент", "  ")
        tap(view, "ArrowDropDown")
        tap(view, "+ Новый контрагент")
        assertEquals(emptyList<Contractor>(), runBlocking { RepositoryProvider.syncRepository.observeContractorsIn(profile.activeHomeId).first() })
        // The selection stays empty.
        assertTrue(texts(view).toString(), "Не выбран" in texts(view))
    }

    /** The chosen contractor's "Позвонить" dials its phone, "Маршрут" and "Яндекс.Карты" look its address up on a map, "Скопировать" copies it. */
    @Test
    fun theChosenContractorIsCalledRoutedAndItsAddressCopied() {
        // Seeds one contractor whose address contains "&", to test how the address is encoded in
        // the map link.
        val view = vehiclesScreen("Добавить") { home ->
            RepositoryProvider.syncRepository.bindHome(home)
            runBlocking { RepositoryProvider.syncRepository.saveContractor(Contractor(name = "Иван", address = "Лесная 5 & 7", phone = "+7900")) }
        }
        // The contact buttons appear only once a contractor is chosen.
        assertTrue(texts(view).toString(), "Позвонить" !in texts(view))
        tap(view, "ArrowDropDown")
        tap(view, "Иван")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        tap(view, "Позвонить")
        // Calling fires a DIAL intent with a tel: URI of the phone, without placing a call.
        assertEquals("android.intent.action.DIAL tel:+7900", app.nextStartedActivity.let { it.action + " " + it.dataString })
        for (button in listOf("Маршрут", "Яндекс.Карты")) {
            tap(view, button)
            // Both map buttons open a geo: URI whose query is the encoded address.
            assertEquals("geo:0,0?q=" + android.net.Uri.encode("Лесная 5 & 7"), app.nextStartedActivity.dataString)
        }
        tap(view, "Скопировать")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        // Copy puts the raw, unencoded address on the clipboard.
        assertEquals("Лесная 5 & 7", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
