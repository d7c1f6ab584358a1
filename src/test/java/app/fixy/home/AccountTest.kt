/*
 * Robolectric tests that drive MainActivity through its real views. They find TextViews and
 * EditTexts in the decor view by text or hint, click the nearest clickable ancestor, and drain the
 * main looper after each step. One helper signs a new owner up through registration, email
 * verification and the owner form, then opens the settings. The tests check the stored profile
 * card, the immediate dark theme switch and the password reset flow for known and unknown
 * addresses.
 */
package app.fixy.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The signed-out account screens, from the start (MainActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountTest {
    /**
     * Each test starts from cleared Firestore and Auth state, so accounts from earlier tests do
     * not leak in.
     */
    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // WorkManager can be initialized only once per process, so later tests skip it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * Drains the main looper five times with short sleeps, so results posted back from other
     * threads are shown before the next check.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Flattens the view tree depth-first: the root first, then each child's subtree in child
     * order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Labels of all non-editable TextViews, with EditText left out so typed input is never taken
     * for a label.
     */
    private fun texts(c: ActivityController<MainActivity>) =
        views(c.get().window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun tap(c: ActivityController<MainActivity>, text: String) {
        // Takes the first view with this exact label in tree order and throws if none is shown. A
        // label is often not clickable itself, so the loop climbs to the nearest clickable
        // ancestor, and v!! throws if there is none.
        var v: View? = views(c.get().window.decorView).first { it is TextView && it !is EditText && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle()
    }

    /** Вера signs up, registers as an owner from the start and opens the settings. */
    private fun newOwnerSettings(): ActivityController<MainActivity> {
        // Launches the activity as from the launcher, signed out after the reset.
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { settle() }
        tap(c, "Нет аккаунта? Зарегистрироваться")
        views(c.get().window.decorView).filterIsInstance<EditText>().first { it.hint == "Email" }.setText("vera@example.com")
        views(c.get().window.decorView).filterIsInstance<EditText>().first { it.hint == "Пароль" }.setText("secret1")
        tap(c, "Зарегистрироваться")
        // The verified flag is set between sign-up and the 'Я подтвердил' tap, so that tap finds
        // the address verified.
        FirebaseAuth.getInstance().markEmailVerified("vera@example.com")
        tap(c, "Я подтвердил")
        tap(c, "Заказчик")
        views(c.get().window.decorView).filterIsInstance<EditText>().first { it.hint == "Имя" }.setText("Вера")
        tap(c, "Создать мой дом")
        // Creating the profile and home finishes asynchronously, so this settles up to 20 more
        // times until the settings entry shows.
        repeat(20) { if ("Настройки" !in texts(c)) settle() }
        tap(c, "Настройки")
        return c
    }

    /** Right after registration the new owner's card is stored, and "Моя карточка" shows its name, e-mail and role. */
    @Test
    fun newOwnersCardShowsNameEmailAndRole() {
        val c = newOwnerSettings()
        tap(c, "Моя карточка")
        // Reads profiles/<uid> straight from Firestore to check what was stored, not only what is
        // shown.
        val card = FirebaseFirestore.getInstance().document("profiles/" + FirebaseAuth.getInstance().currentUser!!.uid).get().result
        assertEquals(listOf("Вера", "vera@example.com", "OWNER"), listOf(card.getString("name"), card.getString("email"), card.getString("role")))
        // The role is stored as OWNER but shown on the card as ЗАКАЗЧИК.
        assertTrue(texts(c).toString(), listOf("Вера", "vera@example.com", "ЗАКАЗЧИК").all { it in texts(c) })
    }

    /** "Тёмная" turns the theme dark at once, without a restart. */
    @Test
    fun darkThemeAppliesAtOnce() {
        val c = newOwnerSettings()
        tap(c, "Звук и тема")
        tap(c, "Тема")
        tap(c, "Тёмная")
        // Checks both the activity's theme state and aa.Clock.darkMode, so the switch must take
        // effect without recreating the activity.
        assertEquals(ui.theme.ThemeMode.DARK, c.get().stateHolder.themeModeState.value)
        assertTrue(aa.Clock.darkMode)
    }

    @Test
    fun forgottenPasswordSendsTheResetMailInRussianAndAnUnknownAddressIsReported() {
        val auth = FirebaseAuth.getInstance()
        // Anna's account exists so that the second reset request has a known address, and signing
        // out makes the app start on the sign-in screen.
        auth.createUserWithEmailAndPassword("anna@example.com", "secret1")
        auth.signOut()
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { settle() }
        // The unknown address goes into the sign-in form first, and the reset flow is expected to
        // report it as not found.
        views(c.get().window.decorView).filterIsInstance<EditText>().first { it.hint == "Email" }.setText("nobody@example.com")
        settle()
        tap(c, "Забыли пароль?")
        assertTrue(texts(c).toString(),
            "Восстановить пароль" in texts(c) && "Пришлём на почту ссылку, по которой можно задать новый пароль." in texts(c))
        tap(c, "Отправить")
        assertTrue(texts(c).toString(), "Пользователь не найден" in texts(c))
        // last picks the reset dialog's Email field, which comes after the sign-in form's field in
        // tree order.
        views(c.get().window.decorView).filterIsInstance<EditText>().last { it.hint == "Email" }.setText("anna@example.com")
        settle()
        tap(c, "Отправить")
        // The auth records each reset mail as address to language: only the known address got one,
        // in ru.
        assertEquals(listOf("anna@example.com" to "ru"), auth.sentPasswordResetEmails)
        assertTrue(texts(c).toString(),
            "Письмо для сброса пароля отправлено на anna@example.com" in texts(c) && "Пользователь не найден" !in texts(c))
    }
}
