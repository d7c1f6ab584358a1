/*
 * Drives MainActivity under Robolectric from a launcher intent through sign-in, sign-up with email
 * verification, first home creation, push token registration and the invite and notification
 * intents it reads. Each test starts the activity, changes fields, taps labels and then checks the
 * texts on screen or the documents written to FirebaseFirestore and FirebaseAuth. The view helpers
 * flatten the window's view tree into a list and look things up by visible text or hint. Every
 * check waits on settle, because the screen and the writes update over several turns of the main
 * looper.
 */
package app.fixy.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.ui.actions.ChatKey
import app.ui.actions.ThemeStateHolders
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The start: FixyApp and MainActivity from the launcher, the first screen, and the intents MainActivity reads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {
    @Before
    @After
    fun clean() {
        // Runs both before and after each test. It resets the Firestore and Auth singletons and
        // nulls the three ThemeStateHolders flows, so a test never sees a user, a document or a
        // pending value left by another.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        ThemeStateHolders.firstStateFlow.value = null
        ThemeStateHolders.secondStateFlow.value = null
        ThemeStateHolders.thirdStateFlow.value = null
    }

    /**
     * setup() takes the activity through create, start and resume. The settle call that follows
     * lets the first screen finish drawing before a test reads it.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { settle() }

    /**
     * Idles the main looper five times with a 20 ms sleep after each, about 100 ms in all. The
     * sleeps give work finishing on other threads a chance to post back, and the next idle then
     * runs it.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Walks the tree depth first and lists the root before its children. A view that is not a
     * ViewGroup gives a one-element list.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * EditText extends TextView, so it is filtered out here. Typed input therefore never counts as
     * screen text.
     */
    private fun texts(c: ActivityController<MainActivity>) =
        views(c.get().window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    /**
     * Matches an input by its hint. first throws if no field has that hint, which fails the test.
     */
    private fun field(c: ActivityController<MainActivity>, label: String) =
        views(c.get().window.decorView).filterIsInstance<EditText>().first { it.hint == label }

    private fun tap(c: ActivityController<MainActivity>, text: String) {
        // Takes the first non-editable TextView whose text equals the label exactly, then climbs
        // the parent chain to the nearest clickable view and clicks that. The label itself is
        // often not the clickable view.
        var v: View? = views(c.get().window.decorView).first { it is TextView && it !is EditText && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    @Test
    fun signedOutUserSeesSignInAndSignsIn() {
        // Creating the account signs it in, so the sign-out that follows leaves an existing user
        // who is signed out.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("anna@example.com", "secret1")
        FirebaseAuth.getInstance().signOut()
        val c = start()
        assertTrue(texts(c).toString(), listOf("Добро пожаловать", "Войдите, чтобы продолжить", "Войти").all { it in texts(c) })
        field(c, "Email").setText("anna@example.com")
        field(c, "Пароль").setText("wrong12")
        // Settles after each setText so the screen has taken in the new value before the button is
        // tapped.
        settle()
        tap(c, "Войти")
        // count == 1 checks that the wrong password shows the error text and shows it only once.
        assertEquals(1, texts(c).count { it == "Неверный email или пароль" })
        field(c, "Пароль").setText("secret1")
        settle()
        tap(c, "Войти")
        assertEquals("anna@example.com", FirebaseAuth.getInstance().currentUser?.email)
        // The account was never marked verified, so a correct sign-in stops on the screen that
        // offers "Я подтвердил".
        assertTrue(texts(c).toString(), "Я подтвердил" in texts(c))
    }

    @Test
    fun signUpVerifyAndRegisterAsOwnerWithoutCodeShowsTheDashboard() {
        val c = start()
        tap(c, "Нет аккаунта? Зарегистрироваться")
        field(c, "Email").setText("vera@example.com")
        field(c, "Пароль").setText("secret1")
        settle()
        tap(c, "Зарегистрироваться")
        // Marks the new address verified before tapping the confirmation button, which lets the
        // flow move on to choosing a role.
        FirebaseAuth.getInstance().markEmailVerified("vera@example.com")
        tap(c, "Я подтвердил")
        tap(c, "Заказчик")
        field(c, "Имя").setText("Вера")
        settle()
        tap(c, "Создать мой дом")
        // Home creation finishes over several looper turns. This loop settles up to 20 more times
        // and stops as soon as the dashboard text shows.
        repeat(20) { if ("Прогресс месяца" !in texts(c)) settle() }
        assertTrue(texts(c).toString(), "Мой дом" in texts(c) && "Прогресс месяца" in texts(c))
        // The stored profile must carry role OWNER and an activeHomeId that points to a home
        // document named "Мой дом".
        val user = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().currentUser!!.uid).get().result
        assertEquals("OWNER", user.get("role"))
        val home = FirebaseFirestore.getInstance().collection("homes").document(user.get("activeHomeId") as String).get().result
        assertEquals("Мой дом", home.get("name"))
    }

    @Test
    fun signedInUsersDeviceIsRegisteredForPush() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("boris@example.com", "secret1")
        val uid = auth.currentUser!!.uid
        val user = FirebaseFirestore.getInstance().collection("users").document(uid)
        // The profile document exists before start. As RepositoriesTest shows, saving a token to a
        // missing profile fails with NOT_FOUND.
        user.set(mapOf("displayName" to "Борис"))
        start()
        val token = FirebaseMessaging.getInstance().currentToken
        var tokens: Any? = null
        // Polls up to 50 settles until the profile has an fcmTokens field. That field must be a
        // list holding exactly the current token.
        repeat(50) { if (tokens == null) { settle(); tokens = user.get().result.get("fcmTokens") } }
        assertEquals(listOf(token), tokens)
    }

    @Test
    fun inviteLinkAndTaskNotificationBecomePending() {
        val c = start()
        // newIntent hands the intent to the running activity. The assertion expects the path
        // segment "ab-12cd9x" to become "AB12CD", that is upper-cased, with the dash dropped and
        // only six characters kept.
        c.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://share-link.example/i/ab-12cd9x")))
        assertEquals("AB12CD", ThemeStateHolders.secondStateFlow.value)
        // A task notification carries type "task" and a taskId, and the taskId ends up in
        // firstStateFlow.
        c.newIntent(Intent(c.get(), MainActivity::class.java).putExtra("type", "task").putExtra("taskId", "T1"))
        assertEquals("T1", ThemeStateHolders.firstStateFlow.value)
    }

    @Test
    fun chatNotificationNeedsChatIdOrHomeAndTask() {
        fun chat(vararg extras: Pair<String, String>) = Intent().putExtra("type", "chat")
            .also { i -> extras.forEach { i.putExtra(it.first, it.second) } }
        // handleNotificationIntent is called with no activity running. A chat intent with only a
        // homeId sets nothing, and the null check depends on clean having cleared the flow.
        MainActivity.handleNotificationIntent(chat("homeId" to "H1"))
        assertNull(ThemeStateHolders.thirdStateFlow.value)
        MainActivity.handleNotificationIntent(chat("chatId" to "C1"))
        // A chatId alone fills the first ChatKey slot. A homeId with a taskId fills the third and
        // fourth slots and leaves the first two null.
        assertEquals(ChatKey("C1", null, null, null), ThemeStateHolders.thirdStateFlow.value)
        MainActivity.handleNotificationIntent(chat("homeId" to "H1", "taskId" to "T1"))
        assertEquals(ChatKey(null, null, "H1", "T1"), ThemeStateHolders.thirdStateFlow.value)
    }
}
