/*
 * Robolectric tests that launch the real MainActivity from a launcher intent and drive the homes
 * and invites screens. Taps go by text or icon description in the window's decor view, and checks
 * cover both the rendered texts and Firestore documents under users/, homes/ and invites/. Most
 * tests create a verified owner, start the activity and wait for "Настройки"; annaWithTwoHomes
 * adds a second home through the UI. UI writes reach Firestore asynchronously, so most checks on
 * the database poll with a bounded loop of settle rounds. One test calls HomeColorUpdateAction
 * directly with its own state holders, and another signs out and signs up a worker who joins with
 * an invite code.
 */
package navhost

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.MainActivity
import app.fixy.home.data.Home
import app.fixy.home.data.RepositoryProvider
import app.ui.actions.HomeColorUpdateAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import delegates.DelegateWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

/** The homes (route `homes`) and the invite codes (route `invites`), reached from the dashboard's top bar. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomesScreensTest {
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun clean() {
        // Every test signs up the same addresses and counts documents, so Firestore and Auth are
        // reset before each one.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * Five rounds of idling with 20 ms sleeps, more than one ComposeView needs, since a whole
     * activity is running.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Editable fields are left out, so typed input never counts as a shown label.
     */
    private fun texts(c: ActivityController<MainActivity>) =
        views(c.get().window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    /** Taps the first (or [last]) view that shows [text] (an icon by its description). */
    private fun tap(c: ActivityController<MainActivity>, text: String, last: Boolean = false) {
        // Matching views are listed in pre-order walk order; first() or last() throws if nothing
        // matches.
        val hits = views(c.get().window.decorView).filter {
            (it is TextView && it !is EditText && it.text.toString() == text) || (it is ImageView && it.contentDescription == text)
        }
        var v: View? = if (last) hits.last() else hits.first()
        // Climbs to the nearest clickable ancestor; if there is none, v becomes null and the next
        // line throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    private fun type(c: ActivityController<MainActivity>, label: String, text: String) {
        // Takes the first field with that hint, unlike a single() match, so a duplicate hint does
        // not fail here.
        views(c.get().window.decorView).filterIsInstance<EditText>().first { it.hint == label }.setText(text)
        settle()
    }

    /**
     * Polls at most 30 times, each settle sleeping 5 × 20 ms, so about 3 s in all; it returns
     * quietly on timeout and the caller's assertion reports the miss.
     */
    private fun waitFor(c: ActivityController<MainActivity>, text: String) = repeat(30) { if (text !in texts(c)) settle() }

    private fun owner(email: String, name: String): String = runBlocking {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword(email, "secret1").await().user!!.uid
        auth.markEmailVerified(email)
        auth.currentUser!!.reload().await()
        // The owner profile comes with a first home, which the tests see as "Мой дом".
        RepositoryProvider.firestoreRepository.createOwnerProfile(uid, email, name)
        uid
    }

    /**
     * Returns only after the dashboard shows "Настройки", so taps after it find a composed screen.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { settle(); waitFor(it, "Настройки") }

    /** The homes: the settings entry "Мои дома" (an owner's) or "Мои объекты" (HomeTabsLambda 1). */
    private fun openHomes(c: ActivityController<MainActivity>) {
        tap(c, "Настройки")
        // The settings entry is labelled "Мои дома" or "Мои объекты"; whichever is shown is
        // tapped.
        tap(c, if ("Мои дома" in texts(c)) "Мои дома" else "Мои объекты")
    }

    /**
     * Reads the profile document's snapshot through the Task's result.
     */
    private fun user(uid: String) = db.document("users/$uid").get().result

    @Suppress("UNCHECKED_CAST")
    private fun homeIds(uid: String) = user(uid).get("homeIds") as List<String>

    /** Anna with a second home "Дача" (added through "Новый дом"), on the homes screen. */
    private fun annaWithTwoHomes(): Pair<String, ActivityController<MainActivity>> {
        // Anna gets one home from owner(); the UI adds "Дача" as the second.
        val anna = owner("anna@example.com", "Анна")
        val c = start()
        openHomes(c)
        waitFor(c, "Мой дом")
        tap(c, "Новый дом")
        type(c, "Имя", "Дача")
        type(c, "Этаж", "3")
        type(c, "Домофон", "12")
        tap(c, "Сохранить")
        waitFor(c, "Дача")
        return anna to c
    }

    /** "Новый дом" creates the home in the owner's profile; the list shows its card with floor and intercom. */
    @Test
    fun newHomeIsCreatedAndListedWithItsDetails() {
        val (anna, c) = annaWithTwoHomes()
        // Both homes are loaded from the profile's list, and exactly one must be named "Дача".
        val dacha = homeIds(anna).map { db.document("homes/$it").get().result }.single { it.getString("name") == "Дача" }
        assertEquals(anna, dacha.getString("ownerUid"))
        assertEquals("12", dacha.getString("intercomCode"))
        // The floor and intercom typed earlier are joined into one line on the card.
        assertTrue(texts(c).toString(), "этаж 3 · домофон 12" in texts(c) && "Мой дом" in texts(c))
    }

    /** Edit opens "Изменить дом" with the home's fields; saving writes the home (saveProfile → updateHome). */
    @Test
    fun editedHomeIsSaved() {
        val anna = owner("anna@example.com", "Анна")
        val home = user(anna).getString("activeHomeId")!!
        val c = start()
        openHomes(c)
        waitFor(c, "Мой дом")
        // Anna has a single home here, so the first Edit icon is that home's.
        tap(c, "Edit")
        assertTrue(texts(c).toString(), "Изменить дом" in texts(c))
        type(c, "Имя", "Квартира")
        type(c, "Адрес", "Ленина, 1")
        tap(c, "Сохранить")
        waitFor(c, "Ленина, 1")
        assertEquals("Квартира", db.document("homes/$home").get().result.getString("name"))
        assertEquals("Ленина, 1", db.document("homes/$home").get().result.getString("address"))
        // After saving, the "Изменить дом" dialog is gone and the list shows the new name.
        assertTrue(texts(c).toString(), "Квартира" in texts(c) && "Изменить дом" !in texts(c))
    }

    /** A tap on another home makes it the active one and goes back to the dashboard. */
    @Test
    fun tappedHomeBecomesActive() {
        val (anna, c) = annaWithTwoHomes()
        // The second home is expected last in homeIds.
        val dacha = homeIds(anna).last()
        tap(c, "Дача")
        // Polls until the profile's active home changes or 30 rounds pass.
        repeat(30) { if (user(anna).getString("activeHomeId") != dacha) settle() }
        assertEquals(dacha, user(anna).getString("activeHomeId"))
        // "Новый дом" gone means the homes screen has been left.
        assertTrue(texts(c).toString(), "Новый дом" !in texts(c))
    }

    /** The check of a home not shown adds it to the shown homes, which the profile keeps. */
    @Test
    fun checkedHomeJoinsTheShownHomes() {
        val (anna, c) = annaWithTwoHomes()
        // The first "Скрыт" belongs to the all-homes card, so last = true picks a home's own
        // check.
        tap(c, "Скрыт", last = true)
        repeat(30) { if (user(anna).getBoolean("homeViewAll") != true) settle() }
        assertEquals(true, user(anna).getBoolean("homeViewAll"))
        // Both home ids are expected in the selection, whatever their order.
        assertEquals(homeIds(anna).toSet(), (user(anna).get("homeViewSelected") as List<*>).toSet())
        assertEquals(2, texts(c).count { it == "Показан" })
    }

    /** The check of the "Все дома" card ("Показать задачи со всех домов сразу", ThunkAction 1) shows all homes. */
    @Test
    fun allHomesCardShowsEveryHome() {
        val (anna, c) = annaWithTwoHomes()
        assertTrue(texts(c).toString(), "Показать задачи со всех домов сразу" in texts(c) && "Мои дома" in texts(c) &&
            "Нажмите на дом, чтобы открыть только его, или отметьте галочками несколько — задания покажутся вместе." in texts(c))
        // The first "Скрыт" is the all-homes card's; the all-homes view is stored with an empty
        // selection.
        tap(c, "Скрыт")
        repeat(30) { if (user(anna).getBoolean("homeViewAll") != true) settle() }
        assertEquals(true, user(anna).getBoolean("homeViewAll"))
        assertEquals(emptyList<String>(), user(anna).get("homeViewSelected"))
        // Exactly two checks then read "Показан".
        assertEquals(2, texts(c).count { it == "Показан" })
    }

    /** A second tap on the "Все дома" check ends the all-homes view (ThunkAction 1 selects the active home). */
    @Test
    fun allHomesViewEndsOnASecondTap() {
        val (anna, c) = annaWithTwoHomes()
        tap(c, "Скрыт")
        repeat(30) { if (user(anna).getBoolean("homeViewAll") != true) settle() }
        // Unticks the all-homes check, after which only one "Показан" is expected.
        tap(c, "Показан")
        repeat(30) { if (user(anna).getBoolean("homeViewAll") != false) settle() }
        assertEquals(false, user(anna).getBoolean("homeViewAll"))
        assertEquals(1, texts(c).count { it == "Показан" })
    }

    /** Delete takes the active home off the profile and makes the other one active; the last home has no Delete. */
    @Test
    fun deletedHomeLeavesTheProfile() {
        val (anna, c) = annaWithTwoHomes()
        // The first home in homeIds is Anna's default home, the second "Дача".
        val (home, dacha) = homeIds(anna)
        // The first Delete icon is the first home's.
        tap(c, "Delete")
        repeat(30) { if (homeIds(anna).size > 1) settle() }
        assertEquals(listOf(dacha), homeIds(anna))
        // Loaded through the repository as well, so the profile's active home is checked the way
        // the app reads it.
        assertEquals(dacha, runBlocking { RepositoryProvider.firestoreRepository.loadProfile(anna)!!.activeHomeId })
        waitFor(c, "Дача")
        assertFalse(texts(c).toString(), "Мой дом" in texts(c))
        // With one home left, no Delete icon is shown.
        assertTrue(views(c.get().window.decorView).none { it is ImageView && it.contentDescription == "Delete" })
        // Deleting only takes the home off the profile; its homes document stays.
        assertTrue(db.document("homes/$home").get().result.exists())
    }

    /** Once the owner's homes load on the dashboard, each gets a colour of its own (OwnerHomesWatcher); the badge resets. */
    @Test
    fun ownerHomesGetDistinctColours() {
        val anna = owner("anna@example.com", "Анна")
        // The second home is created straight through the repository, with no colour set.
        runBlocking { RepositoryProvider.firestoreRepository.createAdditionalHome(anna, "Дача", "") }
        // A non-zero badge is set before start so the test can see it reset to 0.
        db.document("users/$anna").update(mapOf("badge" to 3)).result
        start()
        // A lambda, so every call re-reads both homes' colours.
        val colours = { homeIds(anna).map { db.document("homes/$it").get().result.getLong("color") } }
        repeat(30) { if (null in colours()) settle() }
        assertFalse(null in colours())
        assertEquals(0L, user(anna).getLong("badge"))
        assertNotEquals(colours()[0], colours()[1])
    }

    /** HomeColorUpdateAction: a colour that another home holds is swapped with the edited home's old one. */
    @Test
    fun takenColourIsSwapped() {
        val anna = owner("anna@example.com", "Анна")
        val (home, dacha) = runBlocking {
            val dacha = RepositoryProvider.firestoreRepository.createAdditionalHome(anna, "Дача", "").homeId
            // The default home gets colour 0 and "Дача" colour 1, the state the action starts
            // from.
            RepositoryProvider.firestoreRepository.setHomeColor(homeIds(anna)[0], 0)
            RepositoryProvider.firestoreRepository.setHomeColor(dacha, 1)
            RepositoryProvider.firestoreRepository.loadHomes(homeIds(anna))
        }
        val c = start()
        // The view model comes from the activity's own store, built with the test's factory.
        val vm = ViewModelProvider(c.get(), HomeViewModelFactory(DelegateWrapper(c.get().application)))[HomeViewModel::class.java]
        val homes = mutableStateOf(listOf(home, dacha))
        val edited = mutableStateOf<Home?>(home)
        // The home asks for colour 1, which "Дача" holds; the map gives each home's colour.
        HomeColorUpdateAction(vm, home, mapOf(home.id to 0, dacha.id to 1), CoroutineScope(Dispatchers.Main), homes, edited)
            .invoke(home.name, "", "", "", 1, false)
        // The swap is immediate in the state holder: the home becomes 1 and "Дача" takes its old
        // 0; the edited home is cleared.
        assertEquals(listOf(1, 0), homes.value.map { it.color })
        assertEquals(null, edited.value)
        // The Firestore writes land later, so the test polls for "Дача" to reach 0.
        repeat(30) { if (db.document("homes/${dacha.id}").get().result.getLong("color") != 0L) settle() }
        assertEquals(1L, db.document("homes/${home.id}").get().result.getLong("color"))
        assertEquals(0L, db.document("homes/${dacha.id}").get().result.getLong("color"))
    }

    /** And the worker's side: a code made on "Приглашения" is listed; Boris joins with it and sees Anna's home; "Удалить" removes a code. */
    @Test
    fun inviteCodeIsCreatedUsedByAWorkerAndRemoved() {
        val anna = owner("anna@example.com", "Анна")
        val c = start()
        tap(c, "Приглашения")
        tap(c, "Создать код")
        assertTrue(texts(c).toString(), "Новый код" in texts(c))
        type(c, "Для кого (необязательно)", "Сантехник Иван")
        tap(c, "Создать")
        repeat(30) { if (texts(c).none { it.startsWith("Код создан") }) settle() }
        // The invite's document id is the code itself; exactly one invite for Anna exists here.
        val code = db.collection("invites").whereEqualTo("ownerUid", anna).get().result.documents.single().id
        assertEquals("Сантехник Иван", db.document("invites/$code").get().result.getString("note"))
        assertTrue(texts(c).toString(), code in texts(c) && "Сантехник Иван" in texts(c))
        tap(c, "Скопировать")
        // The copy is checked by reading the clipboard through Compose's ClipboardManager on the
        // activity.
        assertEquals(code, androidx.compose.ui.platform.ClipboardManager(c.get()).getText()?.text)
        tap(c, "Создать код")
        tap(c, "Создать")
        // A second code with no note, so a code remains for the worker after one is deleted.
        repeat(30) { if (db.collection("invites").whereEqualTo("ownerUid", anna).get().result.size() < 2) settle() }
        // The first "Удалить" is expected to belong to the earlier code, which the next checks
        // confirm.
        tap(c, "Удалить")
        repeat(30) { if (db.document("invites/$code").get().result.exists()) settle() }
        assertFalse(db.document("invites/$code").get().result.exists())
        assertFalse(texts(c).toString(), code in texts(c))
        // The code that remains is the one Boris accepts.
        val other = db.collection("invites").whereEqualTo("ownerUid", anna).get().result.documents.single().id
        // Anna is signed out so the next sign-up makes Boris the current user.
        FirebaseAuth.getInstance().signOut()
        runBlocking {
            val auth = FirebaseAuth.getInstance()
            val boris = auth.createUserWithEmailAndPassword("boris@example.com", "secret1").await().user!!.uid
            auth.markEmailVerified("boris@example.com")
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.acceptInvite(boris, "boris@example.com", "Борис", other)
        }
        // A fresh activity opens as Boris.
        val b = start()
        openHomes(b)
        waitFor(b, "Мой дом")
        // The worker sees the owner's home but no "Приглашения" entry.
        assertTrue(texts(b).toString(), "Мой дом" in texts(b) && "Приглашения" !in texts(b))
    }

    /** "Пригласить исполнителем" shares the text with a new code and its link (inviteByEmail, buildInviteMessage). */
    @Test
    fun inviteIsSharedWithItsCode() {
        val anna = owner("anna@example.com", "Анна")
        val c = start()
        tap(c, "Приглашения")
        tap(c, "Пригласить исполнителем")
        // Sharing creates a code first; the test polls until an invite for Anna exists.
        repeat(30) { if (db.collection("invites").whereEqualTo("ownerUid", anna).get().result.isEmpty) settle() }
        val code = db.collection("invites").whereEqualTo("ownerUid", anna).get().result.documents.single().id
        // The share goes out as a chooser whose EXTRA_INTENT carries the message text.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The message starts with the owner's name and ends with the new code.
        assertTrue(text, text.startsWith("Анна приглашает вас") && text.endsWith("код: $code"))
    }
}
