/*
 * Robolectric tests of invites and owner connections between two accounts, driven through
 * MainActivity's views and checked in Firestore documents. Helpers create verified owners directly
 * through the repositories, start the app and wait for its dashboard, deliver invite links as new
 * intents, and tap labels as a user would. Accounts link through a shared invite code (a link, a
 * typed code, the clipboard or the registration field) or through a Fixy-ID connection request.
 * The tests check ownerUids, team entries, blockedUids and the stored side choice. The last owner
 * created stays signed in, so the order of owner calls decides whose app starts.
 */
package app.fixy.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.data.RepositoryProvider
import app.ui.actions.ThemeStateHolders
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import delegates.DelegateWrapper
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import viewmodel.HomeViewModel
import viewmodel.HomeViewModelFactory
import viewmodel.Ready

/** Invites and connections between two accounts, from the start (MainActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InviteTest {
    /**
     * A getter, so each use asks for the instance anew after the reset in clean.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        // secondStateFlow lives in an object and would carry over between tests in the process, so
        // it is cleared here, and the link test expects it to end null again.
        ThemeStateHolders.secondStateFlow.value = null
        val app = RuntimeEnvironment.getApplication()
        // WorkManager can be initialized only once per process, so later tests skip it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * Drains the main looper five times with short sleeps, so results posted from other threads
     * are shown before the next check.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Flattens the view tree depth-first: the root first, then each child's subtree in child
     * order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(c: ActivityController<MainActivity>) =
        views(c.get().window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    /**
     * First EditText whose hint equals label, and it throws if no such field is shown.
     */
    private fun field(c: ActivityController<MainActivity>, label: String) =
        views(c.get().window.decorView).filterIsInstance<EditText>().first { it.hint == label }

    private fun tap(c: ActivityController<MainActivity>, text: String) {
        // Takes the last view with this label in tree order, so when a label shows twice the later
        // one is tapped, then climbs to the nearest clickable ancestor.
        var v: View? = views(c.get().window.decorView).last { it is TextView && it !is EditText && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    /**
     * Settles up to 30 more times while text is missing and stops settling once it shows. It does
     * not fail on its own, so callers assert afterwards.
     */
    private fun waitFor(c: ActivityController<MainActivity>, text: String) = repeat(30) { if (text !in texts(c)) settle() }

    /** An owner with a home of their own, signed in and verified; returns the uid. */
    private fun owner(email: String, name: String): String = runBlocking {
        // The account is created and left signed in, so a later owner call replaces the current
        // user.
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword(email, "secret1").await().user!!.uid
        auth.markEmailVerified(email)
        // Reloading makes the signed-in user pick up the verified flag before the profile is
        // stored.
        auth.currentUser!!.reload().await()
        // Stores an owner profile, and its result carries the activeHomeId, as the calendar and
        // invite tests read it.
        RepositoryProvider.firestoreRepository.createOwnerProfile(uid, email, name)
        uid
    }

    /**
     * Launches the activity as from the launcher, then waits for 'Прогресс месяца', the dashboard
     * label that shows once the profile is loaded.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { settle(); waitFor(it, "Прогресс месяца") }

    private fun openLink(c: ActivityController<MainActivity>, code: String) {
        c.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://share-link.example/i/$code")))
        settle()
    }

    @Test
    fun inviteLinkOpenedWhileSignedInAsksAndLinksBothAccounts() {
        // Anna makes an invite and signs out, then Boris is created, so the app starts signed in
        // as Boris and he opens her link.
        val anna = owner("anna@example.com", "Анна")
        val annaHome = db.document("users/$anna").get().result.getString("activeHomeId")!!
        val code = runBlocking { RepositoryProvider.firestoreRepository.createInvite(anna, "Анна").code }
        FirebaseAuth.getInstance().signOut()
        val boris = owner("boris@example.com", "Борис")
        val c = start()
        openLink(c, code)
        assertTrue(texts(c).toString(), "Подключиться по этому приглашению?" in texts(c) && code in texts(c))
        tap(c, "Принять")
        // Waits up to 30 settles while Boris's ownerUids is still empty.
        repeat(30) { if (db.document("users/$boris").get().result.get("ownerUids") == emptyList<String>()) settle() }
        // Linking writes both sides: Anna joins Boris's ownerUids, and Boris joins Anna's team
        // under his display name.
        assertEquals(listOf(anna), db.document("users/$boris").get().result.get("ownerUids"))
        assertEquals("Борис", db.document("users/$anna/team/$boris").get().result.getString("displayName"))
        // ViewModelProvider returns the HomeViewModel the activity already holds, so this reads
        // the app's live state rather than a new model.
        val vm = ViewModelProvider(c.get(), HomeViewModelFactory(DelegateWrapper(c.get().application)))[HomeViewModel::class.java]
        // The reloaded profile of Boris now lists Anna's home among its homeIds.
        assertTrue(annaHome in ((vm.profileFlow.value as Ready).profile.homeIds))
        assertTrue(texts(c).toString(), "Подключиться по этому приглашению?" !in texts(c))
        assertEquals(null, ThemeStateHolders.secondStateFlow.value)
    }

    /** "Ввести код приглашения" in the settings (ItemCardLambda 0): an unknown code is reported and links nobody. */
    @Test
    fun unknownInviteCodeIsReportedAndLinksNobody() {
        val boris = owner("boris@example.com", "Борис")
        val c = start()
        tap(c, "Настройки")
        tap(c, "Ввести код приглашения")
        assertTrue(texts(c).toString(), "Код исполнителя от другого заказчика: вы станете его исполнителем, а ваши дома останутся вашими." in texts(c))
        // ZZ9ZZ9 is a code for which no invite was made.
        field(c, "Код приглашения").setText("ZZ9ZZ9")
        settle()
        tap(c, "Принять")
        waitFor(c, "Код не найден")
        assertTrue(texts(c).toString(), "Код не найден" in texts(c))
        // The rejected code leaves Boris's ownerUids empty.
        assertEquals(emptyList<String>(), db.document("users/$boris").get().result.get("ownerUids"))
    }

    /** Boris, another owner, asks Anna by her Fixy-ID to work for him; Anna is signed in again and starts the app. */
    private fun requestFromBorisToAnna(): Triple<String, String, ActivityController<MainActivity>> {
        val anna = owner("anna@example.com", "Анна")
        // Anna's public Fixy-ID, read while she is the signed-in user.
        val annaId = runBlocking { RepositoryProvider.chatRepository.myPublicId()!! }
        FirebaseAuth.getInstance().signOut()
        val boris = owner("boris@example.com", "Борис")
        // Boris, now signed in, sends the connection request to Anna's id.
        runBlocking { RepositoryProvider.connect.send(annaId) }
        FirebaseAuth.getInstance().signOut()
        // Anna signs back in before the app starts, so the app opens on her session and shows the
        // pending request.
        runBlocking { FirebaseAuth.getInstance().signInWithEmailAndPassword("anna@example.com", "secret1").await() }
        val c = start()
        waitFor(c, "Борис")
        assertTrue(texts(c).toString(), "Заказчик по Fixy-ID" in texts(c) && "Борис" in texts(c))
        return Triple(anna, boris, c)
    }

    @Test
    fun acceptedConnectionRequestLinksTheSenderAsOwner() {
        val (anna, boris, c) = requestFromBorisToAnna()
        tap(c, "Принять")
        repeat(30) { if ("Заказчик по Fixy-ID" in texts(c)) settle() }
        // Accepting puts Boris in Anna's ownerUids and Anna in Boris's team under her display
        // name.
        assertEquals(listOf(boris), db.document("users/$anna").get().result.get("ownerUids"))
        assertEquals("Анна", db.document("users/$boris/team/$anna").get().result.getString("displayName"))
        assertTrue(texts(c).toString(), "Заказчик по Fixy-ID" !in texts(c))
        waitFor(c, "Исполнитель")  // the profile is read again: Anna now also works, so the side switcher shows
        assertTrue(texts(c).toString(), "Исполнитель" in texts(c))
    }

    @Test
    fun refusedSenderCannotAskAgain() {
        val (anna, boris, c) = requestFromBorisToAnna()
        tap(c, "Не принимать от него")
        repeat(30) { if ("Заказчик по Fixy-ID" in texts(c)) settle() }
        // Refusing puts Boris in Anna's blockedUids and links nothing.
        assertEquals(listOf(boris), db.document("users/$anna").get().result.get("blockedUids"))
        assertEquals(emptyList<String>(), db.document("users/$anna").get().result.get("ownerUids"))
        FirebaseAuth.getInstance().signOut()
        runBlocking { FirebaseAuth.getInstance().signInWithEmailAndPassword("boris@example.com", "secret1").await() }
        val annaId = db.document("users/$anna").get().result.getString("publicId")!!
        // Boris tries again while signed in. runCatching keeps the thrown exception so its message
        // can be compared.
        val refused = runCatching { runBlocking { RepositoryProvider.connect.send(annaId) } }.exceptionOrNull()
        assertEquals("Заявка не может быть отправлена", refused?.message)
    }

    @Test
    fun ownerWhoAlsoWorksSwitchesToTheWorkerSideAndSeesTheOtherOwnersTasks() {
        val anna = owner("anna@example.com", "Анна")
        val annaHome = db.document("users/$anna").get().result.getString("activeHomeId")!!
        val code = runBlocking {
            // A task in Anna's home, due now and assigned to Борис by name, which Boris should see
            // only on the worker side.
            RepositoryProvider.syncRepository.saveTask(app.fixy.home.data.Task(title = "Полить цветы", homeId = annaHome, nextDueAt = app.core.FixyClock.now(), assigneeName = "Борис"))
            RepositoryProvider.firestoreRepository.createInvite(anna, "Анна").code
        }
        FirebaseAuth.getInstance().signOut()
        val boris = owner("boris@example.com", "Борис")
        // Boris accepts Anna's invite through the repository before the app starts, so he is both
        // an owner and a worker.
        runBlocking { RepositoryProvider.firestoreRepository.acceptInvite(boris, "boris@example.com", "Борис", code) }
        val c = start()
        // He starts on the owner side: both side labels show, but Anna's task does not.
        assertTrue(texts(c).toString(), "Заказчик" in texts(c) && "Исполнитель" in texts(c) && "Полить цветы" !in texts(c))
        tap(c, "Исполнитель")
        waitFor(c, "Полить цветы")
        assertTrue(texts(c).toString(), "Полить цветы" in texts(c))
        // The chosen side is stored per user in the fixy_portal preferences under side_<uid>.
        val prefs = c.get().getSharedPreferences("fixy_portal", android.content.Context.MODE_PRIVATE)
        assertEquals("WORKER", prefs.getString("side_$boris", null))
    }

    @Test
    fun workerRegisteringWithALinksCodeIsNotAskedForItAgain() {
        val anna = owner("anna@example.com", "Анна")
        val code = runBlocking { RepositoryProvider.firestoreRepository.createInvite(anna, "Анна").code }
        FirebaseAuth.getInstance().signOut()
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { settle() }
        // The link is opened while signed out, before any account exists, and the registration
        // form is expected to keep its code.
        openLink(c, code)
        tap(c, "Нет аккаунта? Зарегистрироваться")
        field(c, "Email").setText("boris@example.com")
        field(c, "Пароль").setText("secret1")
        settle()
        tap(c, "Зарегистрироваться")
        FirebaseAuth.getInstance().markEmailVerified("boris@example.com")
        tap(c, "Я подтвердил")
        tap(c, "Исполнитель")
        field(c, "Имя").setText("Борис")
        settle()
        // The Код field arrives already filled with the code from the opened link.
        assertEquals(code, field(c, "Код").text.toString())
        tap(c, "Подключиться")
        // 'Предложить задание' shows on the worker's dashboard, so its showing marks the end of
        // registration.
        waitFor(c, "Предложить задание")
        val boris = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(listOf(anna), db.document("users/$boris").get().result.get("ownerUids"))
        assertTrue(texts(c).toString(), "Подключиться по этому приглашению?" !in texts(c))
        // The worker's dashboard button opens its menu (ToggleLambda 1); its second item opens the role dialog.
        var button: View = views(c.get().window.decorView).first { it.contentDescription == "Новое задание" }
        // Climbs from the icon to its nearest clickable ancestor, as tap does.
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        settle()
        assertTrue(texts(c).toString(), listOf("Выйти из аккаунта", "Request access", "Мои заказчики").all { it in texts(c) })
        tap(c, "Request access")
        // The role dialog replaces the menu: its title shows, and the menu's other item does not.
        assertTrue(texts(c).toString(), "Request access" in texts(c) && "Мои заказчики" !in texts(c))
    }

    /** ProposalDataLoader 0: a code copied as "Fixy код: XXXXXX" fills the registration form's code. */
    @Test
    fun copiedCodeFillsTheRegistration() {
        // Boris has a verified account but no profile, so the app starts on profile registration.
        runBlocking {
            val auth = FirebaseAuth.getInstance()
            auth.createUserWithEmailAndPassword("boris@example.com", "secret1").await()
            auth.markEmailVerified("boris@example.com")
            auth.currentUser!!.reload().await()
        }
        // The clipboard holds a message with AB12CD after 'Fixy код:', and the worker form is
        // expected to take just that code from it.
        androidx.compose.ui.platform.ClipboardManager(RuntimeEnvironment.getApplication())
            .setText(androidx.compose.ui.text.AnnotatedString("Анна зовёт вас в Fixy код: AB12CD"))
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { settle() }
        tap(c, "Исполнитель")
        assertEquals("AB12CD", field(c, "Код").text.toString())
        c.pause().stop().destroy()
    }

    /** A worker's "Предложить задание" opens the propose form; "Отправить на одобрение" saves the task pending approval,
     *  and the dashboard lists it as waiting. */
    @Test
    fun workerProposesATaskThatWaitsForTheOwner() {
        val anna = owner("anna@example.com", "Анна")
        // The owner's first home, read from homeIds.
        val home = (db.document("users/$anna").get().result.get("homeIds") as List<*>).first()
        // Adds a category named Дом to that home before the worker joins.
        db.collection("homes/$home/categories").add(mapOf("name" to "Дом"))
        val code = runBlocking { RepositoryProvider.firestoreRepository.createInvite(anna, "Анна").code }
        FirebaseAuth.getInstance().signOut()
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { settle() }
        tap(c, "Нет аккаунта? Зарегистрироваться")
        field(c, "Email").setText("boris@example.com")
        field(c, "Пароль").setText("secret1")
        settle()
        tap(c, "Зарегистрироваться")
        FirebaseAuth.getInstance().markEmailVerified("boris@example.com")
        tap(c, "Я подтвердил")
        tap(c, "Исполнитель")
        field(c, "Имя").setText("Борис")
        // Here the code is typed by hand, since no link was opened.
        field(c, "Код").setText(code)
        settle()
        tap(c, "Подключиться")
        waitFor(c, "Предложить задание")
        tap(c, "Предложить задание")
        waitFor(c, "Отправить на одобрение")
        field(c, "Что нужно сделать").setText("Почистить водосток")
        settle()
        tap(c, "Отправить на одобрение")
        waitFor(c, "Предложить задание")
        // single fails unless the home holds exactly one task, the proposed one.
        val task = db.collection("homes/$home/tasks").get().result.documents.single()
        assertEquals("Почистить водосток", task.getString("title"))
        // The proposal is stored pending approval, assigned to the worker by name, and marked as
        // created by his uid.
        assertEquals(true, task.getBoolean("pendingApproval"))
        assertEquals("Борис", task.getString("assigneeName"))
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, task.getString("createdByUid"))
        // On the worker's dashboard it waits for the owner (TaskSectionContent 0), not among the tasks.
        assertTrue(texts(c).toString(), "Ждут одобрения заказчика · 1" in texts(c))
    }
}
