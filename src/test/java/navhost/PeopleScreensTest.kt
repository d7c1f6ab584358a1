/*
 * Tests the people screens through the full MainActivity, using two accounts linked by an invite
 * so that each side's view can be checked. Helpers create verified owner profiles, link them with
 * createInvite and acceptInvite, and switch the signed-in user; start then launches the launcher
 * activity and waits for the dashboard. The UI is driven from the window's decor view by visible
 * text. Results are checked in the stored Firestore documents, polled until the write lands, and
 * in the texts on screen. Whichever account is signed in when start runs decides whose screens
 * appear. The helpers leave the account they created last signed in, so tests that skip signIn run
 * as that account.
 */
package navhost

import android.content.Intent
import app.fixy.home.MainActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.data.RepositoryProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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

/** The people screens (team, owners, clients without the app) and the public card, between two accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PeopleScreensTest {
    /**
     * A getter, so each use returns the instance current after reset rather than one kept from an
     * earlier test.
     */
    private val db get() = FirebaseFirestore.getInstance()
    /**
     * The activity window's decor view, set by start; every lookup walks down from it.
     */
    private lateinit var root: View
    private lateinit var activity: MainActivity

    @Before
    fun clean() {
        // Clears the stored documents and accounts; every test reuses the same emails.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        val app = RuntimeEnvironment.getApplication()
        // Initializing twice throws, so WorkManager is set up only on the first test.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * Five rounds of idling plus a 20 ms sleep, so each call waits at least 100 ms for background
     * writes to post back.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Depth-first pre-order list of the view and all its descendants.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only displayed texts: EditText is left out, so a typed value cannot satisfy a check for
     * shown text.
     */
    private fun texts() = views(root).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun tap(text: String) {
        // Takes the last label with this text that sits under something clickable. This skips
        // plain labels, such as headings with the same text. last throws when nothing qualifies.
        var v: View? = views(root).last { it is TextView && it !is EditText && it.text.toString() == text && clickable(it) }
        // Climbs to the clickable ancestor that holds the click handler.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    /**
     * True when the view or any ancestor is clickable; the recursion stops where the parent is not
     * a View.
     */
    private fun clickable(v: View): Boolean = v.isClickable || (v.parent as? View)?.let { clickable(it) } == true

    private fun type(label: String, text: String) {
        // first, not single: fills the first field in pre-order with this hint.
        views(root).filterIsInstance<EditText>().first { it.hint == label }.setText(text)
        settle()
    }

    /**
     * Polls for an exact text for at most 30 settle rounds and returns quietly either way. The
     * assertion that follows is what reports a miss.
     */
    private fun waitFor(text: String) = repeat(30) { if (texts().none { it == text }) settle() }

    /**
     * Creates, verifies and signs in an account, gives it an owner profile and returns its uid.
     * The account stays signed in.
     */
    private fun owner(email: String, name: String): String = runBlocking {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword(email, "secret1").await().user!!.uid
        auth.markEmailVerified(email)
        auth.currentUser!!.reload().await()
        RepositoryProvider.firestoreRepository.createOwnerProfile(uid, email, name)
        uid
    }

    /** Anna (owner) invites Boris, another owner, who accepts: Boris works for Anna (a mixed profile). */
    private fun annaAndBoris(): Pair<String, String> {
        val anna = owner("anna@example.com", "Анна")
        // The invite code is created by the first owner while that owner is signed in.
        val code = runBlocking { RepositoryProvider.firestoreRepository.createInvite(anna, "Анна").code }
        // Signing out lets the next account be created and signed in.
        FirebaseAuth.getInstance().signOut()
        val boris = owner("boris@example.com", "Борис")
        // The second owner accepts the code and so works for the first, giving a mixed profile.
        // This account is still signed in when the helper returns.
        runBlocking { RepositoryProvider.firestoreRepository.acceptInvite(boris, "boris@example.com", "Борис", code) }
        return anna to boris
    }

    private fun signIn(email: String) = runBlocking {
        // Signs out first so the switch works whoever is signed in; the password is the one
        // owner() uses.
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1").await()
    }

    private fun start() {
        // Launched with the launcher intent; setup runs the activity to resumed.
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        root = c.get().window.decorView
        activity = c.get()
        settle()
        // Waits for the dashboard's month-progress text, so taps start on a loaded dashboard.
        waitFor("Прогресс месяца")
    }

    /** The owner's "Мои исполнители" lists the worker in the connections; "Отключить" → "Отключить исполнителя?" runs removeWorker. */
    @Test
    fun teamListsTheWorkerAndDisconnectsHim() {
        val (anna, boris) = annaAndBoris()
        // The first owner signs in, so the team screen shows her worker.
        signIn("anna@example.com")
        start()
        tap("Настройки")
        tap("Мои исполнители")
        waitFor("Борис")
        // The bar by role (AuthBannerLambda); the workers show in the connections' refresh box (ProfileScreenLambda2).
        assertTrue(texts().toString(), "Мои исполнители" in texts() && "Исполнители" in texts() && "Обновить" in texts())
        // The first Отключить is the row's button and opens the confirmation. The second, as the
        // last match, is the dialog's.
        tap("Отключить")
        assertTrue(texts().toString(), "Отключить исполнителя?" in texts())
        tap("Отключить")
        // Polls until the team entry is gone. get().result is read at once, which needs the
        // returned task to be complete already.
        repeat(30) { if (db.document("users/$anna/team/$boris").get().result.exists()) settle() }
        assertFalse(db.document("users/$anna/team/$boris").get().result.exists())
        // Disconnecting also leaves the worker's ownerUids as an empty list.
        assertEquals(emptyList<String>(), db.document("users/$boris").get().result.get("ownerUids"))
        assertTrue(texts().toString(), "Борис" !in texts() &&
            "Пока никто не подключился. Дайте исполнителю код в «Настройки → Приглашения»." in texts())
    }

    /** A tap on the worker's name → "Как назвать у себя": the owner's own name for him is saved (T.alias) and shown. */
    @Test
    fun aliasGivenToAWorkerIsSavedAndShown() {
        val (anna, boris) = annaAndBoris()
        signIn("anna@example.com")
        start()
        tap("Настройки")
        tap("Мои исполнители")
        waitFor("Борис")
        // Tapping the worker's name opens the dialog for the owner's own name for him.
        tap("Борис")
        assertTrue(texts().toString(), "Сам он подписан «Борис». Ваше имя для него увидите только вы." in texts())
        type("Имя у вас", "Боря-сантехник")
        tap("Сохранить")
        waitFor("Боря-сантехник")
        // The alias is stored on the owner's team entry for this worker.
        assertEquals("Боря-сантехник", db.document("users/$anna/team/$boris").get().result.getString("alias"))
        assertTrue(texts().toString(), "Боря-сантехник" in texts())
        // The owner's name for him shows on the dashboard's task card (ProvideAliases through AliasesFlow).
        val home = db.document("users/$anna").get().result.getString("activeHomeId")!!
        // A delegated task, due now and carrying the worker's own name as assignee, lets the
        // dashboard card show the alias in its place.
        runBlocking { RepositoryProvider.syncRepository.saveTask(app.fixy.home.data.Task(title = "Полить цветы", homeId = home,
            nextDueAt = app.core.FixyClock.now(), assigneeName = "Борис", type = app.fixy.home.data.TaskType.DELEGATED)) }
        // Two back presses leave the team screen and settings, returning to the dashboard.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); settle() }
        waitFor("Полить цветы")
        assertTrue(texts().toString(), "Боря-сантехник" in texts())
    }

    /** "Без оплаты" on asks "«Без оплаты» навсегда?" and marks the worker unpaid; off within the day takes the mark away (case 0). */
    @Test
    fun workerIsMarkedUnpaidAndTheMarkTakenOffWithinTheDay() {
        val (anna, boris) = annaAndBoris()
        signIn("anna@example.com")
        start()
        tap("Настройки")
        tap("Мои исполнители")
        waitFor("Без оплаты")
        val unpaid = { db.document("users/$anna/team/$boris").get().result.getBoolean("unpaid") }
        // The unpaid switch is the only CompoundButton on this screen; single fails if there are
        // more.
        views(root).filterIsInstance<android.widget.CompoundButton>().single().performClick()
        settle()
        assertTrue(texts().toString(), "«Без оплаты» навсегда?" in texts())
        // Confirming the dialog stores the unpaid mark.
        tap("Включить")
        repeat(30) { if (unpaid() != true) settle() }
        assertEquals(true, unpaid())
        settle()
        val switch = views(root).filterIsInstance<android.widget.CompoundButton>().single()
        // After the mark is set, the switch stays on and enabled, so it can still be turned off.
        assertTrue(switch.isChecked && switch.isEnabled)
        // No dialog is answered when turning it off. The stored flag goes back to false straight
        // away.
        switch.performClick()
        repeat(30) { if (unpaid() != false) settle() }
        assertEquals(false, unpaid())
    }

    /** A worker's "Стать и заказчиком" in the settings → "Продолжить" makes the named home and turns the profile into an owner's;
     *  the employer's homes stay work homes, so the dashboard offers both sides. */
    @Test
    fun workerBecomesOwnerWithAHomeOfHisOwn() {
        val anna = owner("anna@example.com", "Анна")
        val code = runBlocking { RepositoryProvider.firestoreRepository.createInvite(anna, "Анна").code }
        FirebaseAuth.getInstance().signOut()
        // This account accepts the invite without first creating an owner profile, so it starts as
        // a plain worker and stays signed in.
        val boris = runBlocking {
            val auth = FirebaseAuth.getInstance()
            val uid = auth.createUserWithEmailAndPassword("boris@example.com", "secret1").await().user!!.uid
            auth.markEmailVerified("boris@example.com")
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.acceptInvite(uid, "boris@example.com", "Борис", code)
            uid
        }
        // Starts as the worker just created.
        start()
        tap("Настройки")
        tap("Стать и заказчиком")
        // The home's name is typed into the become-owner dialog.
        type("Название дома или объекта", "Дача")
        tap("Продолжить")
        // Polls until the role written to the user document is OWNER.
        repeat(30) { if (db.document("users/$boris").get().result.getString("role") != "OWNER") settle() }
        assertEquals("OWNER", db.document("users/$boris").get().result.getString("role"))
        // The new home is the one the profile now holds as activeHomeId.
        val home = db.document("homes/" + db.document("users/$boris").get().result.getString("activeHomeId")).get().result
        assertEquals(listOf("Дача", boris), listOf(home.getString("name"), home.getString("ownerUid")))
        waitFor("Готово: «Дача» — ваш дом. Добавляйте исполнителей в «Мои исполнители».")
        // After the result dialog closes, the back press below returns from settings to the
        // dashboard.
        tap("Закрыть")
        (root.findViewById<View>(android.R.id.content).context as android.app.Activity).onBackPressed()
        waitFor("Исполнитель")
        // Both role labels on the dashboard show the profile now acts on both sides.
        assertTrue(texts().toString(), "Заказчик" in texts() && "Исполнитель" in texts())
    }

    /** "+ по Demo-ID" → a wrong id is reported, the right one is found by name and "Отправить заявку" sends the request. */
    @Test
    fun connectByFixyIdFindsThePersonAndSendsTheRequest() {
        val boris = owner("boris@example.com", "Борис")
        // Read while the first account is signed in, so this is that account's public id.
        val borisId = runBlocking { RepositoryProvider.chatRepository.myPublicId()!! }
        FirebaseAuth.getInstance().signOut()
        // The requesting owner is created last, so it is the one signed in when start runs.
        val anna = owner("anna@example.com", "Анна")
        start()
        tap("Настройки")
        tap("Мои исполнители")
        tap("+ по Demo-ID")
        // An id that no account holds, given the message expected below.
        type("Fixy-ID", "00000000")
        tap("Найти")
        waitFor("ID не найден")
        assertTrue(texts().toString(), "ID не найден" in texts() && "Nesto-ID есть у каждого в «Чате» и на карточке в настройках." in texts())
        // The real id typed into the same field replaces the wrong one.
        type("Fixy-ID", borisId)
        tap("Найти")
        waitFor("Борис")
        tap("Отправить заявку")
        waitFor("Запрос отправлен. Борис увидит его и ответит — придёт уведомление.")
        // Exactly one request is stored, from the signed-in owner to the account that was found.
        val request = db.collection("connectRequests").get().result.documents.single()
        assertEquals(anna, request.getString("fromUid"))
        assertEquals(boris, request.getString("toUid"))
        // The request's button stays, disabled once the request is sent (FormContentLambda 1).
        var button: View? = views(root).last { it is TextView && it.text.toString() == "Отправить заявку" }
        // The button is inspected, not tapped; its nearest clickable ancestor carries the enabled
        // state.
        while (button != null && !button.isClickable) button = button.parent as? View
        assertFalse(button!!.isEnabled)
    }

    /** The people screen's connections: a mixed profile sees the owner it works for under "Заказчик", with "Обновить". */
    @Test
    fun peopleScreenListsTheOwnerItWorksFor() {
        // There is no signIn here: the mixed profile created last is still signed in, so the
        // screens are its own.
        annaAndBoris()
        start()
        tap("Настройки")
        tap("Мои исполнители")
        waitFor("Анна")
        assertTrue(texts().toString(), "Заказчик" in texts() && "Анна" in texts() && "Обновить" in texts())
        // After a refresh the owner is still listed.
        tap("Обновить")
        assertTrue(texts().toString(), "Анна" in texts())
    }

    /** A mixed profile's "Мои заказчики" names the owner it works for. */
    @Test
    fun bossesNameTheOwnerAMixedProfileWorksFor() {
        // Runs as the mixed profile, the account created last.
        annaAndBoris()
        start()
        tap("Настройки")
        tap("Мои заказчики")
        waitFor("Работаю у: Анна")
        assertTrue(texts().toString(), "Работаю у: Анна" in texts())
    }

    /** "Клиенты без Acme" → "Новый клиент": "Сохранить" waits for a name; a named client is added (addSelfClient) and listed. */
    @Test
    fun clientWithoutTheAppIsAddedAndListed() {
        // Runs as the mixed profile, whose uid names the clients document checked at the end.
        val (_, boris) = annaAndBoris()
        start()
        tap("Настройки")
        tap("Клиенты без Acme")
        tap("Новый клиент")
        // Saving with an empty name leaves the dialog open, which the still-visible Отмена shows.
        tap("Сохранить")
        assertTrue(texts().toString(), "Отмена" in texts())
        type("Имя", "Ольга")
        type("Адрес", "Лесная 5")
        tap("Сохранить")
        waitFor("Ольга")
        assertTrue(texts().toString(), "Ольга" in texts() && "Лесная 5" in texts())
        // Clients' homes are kept on a users document whose id is clients_ followed by the
        // worker's uid; this client has one home.
        val homeIds = db.document("users/clients_$boris").get().result.get("homeIds") as List<*>
        assertEquals("Ольга", db.document("homes/${homeIds.single()}").get().result.getString("name"))
    }

    /** The settings' "Моя карточка" shows the Fixy-ID (a tap copies it); the pencil (editCard) opens the editor, which saves the card. */
    @Test
    fun cardShowsTheFixyIdAndItsEditorSavesTheCard() {
        val anna = owner("anna@example.com", "Анна")
        start()
        tap("Настройки")
        tap("Моя карточка")
        settle()
        // The public id comes from the user document; the test then waits for it on screen, where
        // it appears once the card has loaded.
        val id = db.document("users/$anna").get().result.getString("publicId")!!
        waitFor(id)
        // Tapping the id copies it to the system clipboard and shows a confirmation text.
        tap(id)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(texts().toString(), "скопировано" in texts())
        // The pencil is matched by content description or tag, then climbed to its clickable
        // ancestor.
        var pencil: View? = views(root).first { it.contentDescription == "Edit" || it.tag == "Edit" }
        while (pencil != null && !pencil.isClickable) pencil = pencil.parent as? View
        pencil!!.performClick()
        settle()
        type("Имя и фамилия", "Анна Петрова")
        type("Телефон", "+7 900 123-45-67")
        type("О себе", "Люблю порядок")
        // The colour swatches are the clickable views that are not text, after the Цвет label.
        // Index 2, the third swatch, is picked, so cardColor is stored as 2.
        views(root).dropWhile { !(it is TextView && it.text.toString() == "Цвет") }.filter { it.isClickable && it !is TextView }[2].performClick()
        settle()
        tap("Сохранить")
        // Polls the public card in the profiles collection until the about field has been written.
        repeat(30) { if (db.document("profiles/$anna").get().result.getString("about") == null) settle() }
        val card = db.document("profiles/$anna").get().result
        assertEquals(listOf("Анна Петрова", "+7 900 123-45-67", "Люблю порядок"), listOf(card.getString("name"), card.getString("phone"), card.getString("about")))
        assertEquals(2L, card.getLong("cardColor"))
    }

    /** "Какие дома видит" → the home's switch off runs setHomeHidden; the worker's homes no longer hold it. */
    @Test
    fun homeSwitchedOffIsHiddenFromTheWorker() {
        val (anna, boris) = annaAndBoris()
        // The first home in the owner's homeIds; it is the only entry expected in hiddenHomes.
        val home = (db.document("users/$anna").get().result.get("homeIds") as List<*>).first() as String
        signIn("anna@example.com")
        start()
        tap("Настройки")
        tap("Мои исполнители")
        waitFor("Борис")
        tap("Какие дома видит")
        // Waits until some switch shows as checked, since the list of homes loads after the tap.
        repeat(30) { if (views(root).none { it is CompoundButton && it.isChecked }) settle() }
        // The last checked switch is turned off, which hides that home from the worker.
        views(root).last { it is CompoundButton && it.isChecked }.performClick()
        repeat(30) { if (db.document("users/$anna/team/$boris").get().result.get("hiddenHomes") == null) settle() }
        assertEquals(listOf(home), db.document("users/$anna/team/$boris").get().result.get("hiddenHomes"))
        // The worker signs in to read his own profile, and the hidden home is missing from its
        // homeIds.
        signIn("boris@example.com")
        assertFalse(home in runBlocking { RepositoryProvider.firestoreRepository.loadProfile(boris)!!.homeIds })
    }
}
