/*
 * Drives the settings screen end to end under Robolectric. Each test signs up the owner Анна,
 * builds the home view model, hosts AppNavHost in a ComposeView inside a bare ComponentActivity,
 * and taps Настройки before acting. Interaction goes through helpers that walk the view tree: tap
 * clicks the nearest clickable ancestor of a text, type fills a field found by hint, and settle
 * drains the main looper. Results are read back from Firestore documents, preference stores, the
 * notification channel, files in cacheDir and Storage object keys. File choosers are answered by
 * pick and permission dialogs by answer; both need the activity that settings sets up.
 */
package navhost

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.core.FixyClock
import app.core.MessageSoundPrefs
import app.core.PreferenceStore
import app.core.SoundPrefs
import app.core.SendSound
import app.ui.actions.EventPrefs
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.shell.PhoneCalendar
import app.fixy.home.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.io.File

/** The settings screen (route `profile`, HomeScreenKt2.ProfileContent), opened from the dashboard bar's "Настройки". */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsScreenTest {
    /**
     * The Robolectric application. It is also put into AppGlobals.context and used for
     * WorkManager, preferences and cacheDir.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so every read goes through getInstance after the reset
     * in clean.
     */
    private val store get() = FirebaseFirestore.getInstance()
    /**
     * Set by settings(). pick and answer read activity and user() reads profile.uid, so each fails
     * if a test calls it before settings().
     */
    private lateinit var activity: androidx.activity.ComponentActivity
    /**
     * The profile as first loaded Ready. It is not refreshed after renames, and the tests use only
     * its uid and activeHomeId.
     */
    private lateinit var profile: UserProfile

    @Before
    fun clean() {
        // Resets both Firebase entry points before each test. Every test signs up the same
        // address, so an account or document left from an earlier test could clash with the next.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        AppGlobals.context = app
        // WorkManager keeps its instance across tests in one process, and a second initialize call
        // throws, so it is initialised only once.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * Drains the main looper five times with a 20 ms pause each, so one settle takes at least 100
     * ms. The pause gives work on other threads time to post back before the next idle, and loops
     * of repeat(20) around settle wait about two seconds at most.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Pre-order, depth-first list of v and all its descendants, with each parent before its
     * children. tap and type rely on this order when they take the last match.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(view: View, text: String) {
        // Takes the last TextView in tree order with exactly this text. When a label appears both
        // on the screen and in a dialog added later (Сохранить, Без звука), the later one wins;
        // last throws if nothing matches.
        var target: View = all(view).filterIsInstance<TextView>().last { it.text.toString() == text }
        // Text nodes are often not clickable themselves, so this climbs parents until one is. The
        // cast fails if it runs past the root without finding one.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    private fun type(view: View, label: String, text: String) {
        // Matches the EditText by hint, taking the last in tree order as tap does, then settles so
        // the screen sees the value before the next tap.
        all(view).filterIsInstance<EditText>().last { it.hint?.toString() == label }.setText(text)
        settle()
    }

    /** The person picks or creates [file] in the system file dialog the app opened. */
    private fun pick(file: File) {
        // The file dialog is the last activity started for result. The reply carries a file Uri of
        // the given file in the OK result, the way a picker returns the chosen document.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /**
     * Reads users/{uid} synchronously through Task.result. The two !! make a missing document fail
     * the test at once.
     */
    private fun user(): Map<String, Any?> = store.collection("users").document(profile.uid).get().result!!.data!!

    /** A signed-in owner Анна on the settings screen; [hooks] are the view model's (the app's own by default). */
    private fun settings(hooks: hooks.AppHooks = delegates.DelegateWrapper(app)): Pair<ui.ComposeView, HomeViewModel> {
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            // Signs up, marks the address verified and reloads the user so currentUser carries the
            // verified flag before the owner profile is created for the view model to load.
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("anna@fixy.test")
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна")
        }
        // settle afterwards lets profileFlow reach Ready; if it has not, the cast below throws
        // ClassCastException.
        val vm = HomeViewModelFactory(hooks).create(HomeViewModel::class.java)
        settle()
        profile = (vm.profileFlow.value as Ready).profile
        activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        // Each recomposition takes the latest Ready profile and falls back to the first one, so a
        // rename reaches the header without rebuilding the view.
        view.setContent { AppNavHost.Content((vm.profileFlow.value as? Ready)?.profile ?: profile, vm) }
        activity.setContentView(view)
        settle()
        // Ends on the settings screen, reached through the dashboard's Настройки entry.
        tap(view, "Настройки")
        return view to vm
    }

    /** "Изменить имя" opens with the stored card; a new name renames the account (renameMe): the user, the public card,
     *  whose phone stays, and the settings' header. */
    @Test
    fun changedNameRenamesTheAccount() {
        val (view, _) = settings()
        // The phone is written straight to the public card before the dialog opens, so the next
        // assertion shows the dialog reads the stored card.
        store.collection("profiles").document(profile.uid).update(mapOf("phone" to "+7 900 111-22-33")).result
        tap(view, "Изменить имя")
        // The last EditText hinted Телефон is the one inside the dialog.
        assertEquals("+7 900 111-22-33", all(view).filterIsInstance<EditText>().last { it.hint?.toString() == "Телефон" }.text.toString())
        type(view, "Имя и фамилия", "Анна Петрова")
        tap(view, "Сохранить")
        assertEquals("Анна Петрова", user()["displayName"])
        val card = store.collection("profiles").document(profile.uid).get().result!!.data!!
        // The card takes the new name and keeps the phone it had.
        assertEquals(listOf("Анна Петрова", "+7 900 111-22-33"), listOf(card["name"], card["phone"]))
        assertTrue(texts(view).toString(), "Анна Петрова" in texts(view))
    }

    /** "Выйти из аккаунта" signs out: the device token leaves the profile, the widget data is cleared, the account is signed out. */
    @Test
    fun signOutRemovesTheTokenAndClearsTheWidget() {
        val (view, _) = settings()
        // Registers token-9 on the profile and fills the widget prefs, so the sign-out has
        // something to remove.
        runBlocking { fcm.saveFcmToken(profile.uid, "token-9", app) }
        app.getSharedPreferences("fixy_widget", 0).edit().putString("entries", "[]").commit()
        tap(view, "Выйти из аккаунта")
        // Sign-out finishes asynchronously. Up to 20 more settles run, and only while a user is
        // still signed in.
        repeat(20) { if (FirebaseAuth.getInstance().currentUser != null) settle() }
        assertNull(FirebaseAuth.getInstance().currentUser)
        // After token-9 is removed, fcmTokens must be an empty list, not an absent field.
        assertEquals(emptyList<String>(), user()["fcmTokens"])
        assertTrue(app.getSharedPreferences("fixy_widget", 0).all.isEmpty())
    }

    /** The sound and theme choices are kept (fixy_sound msg/send, the profile's msgSound, fixy_prefs theme_mode). */
    @Test
    fun soundsAndThemeAreSaved() {
        val (view, _) = settings()
        tap(view, "Звук и тема")
        tap(view, "Звук сообщения")
        // Без звука is tapped in the dialog the row opened, and Закрыть then closes it before the
        // stored values are checked.
        tap(view, "Без звука")
        tap(view, "Закрыть")
        assertEquals("silent", MessageSoundPrefs.prefs.value.preferences.getString("msg", null))
        // The message sound is also written to the user document as msgSound.
        assertEquals("silent", user()["msgSound"])
        tap(view, "Звук отправки")
        tap(view, "Без звука")
        tap(view, "Закрыть")
        assertEquals(SendSound.SILENT, MessageSoundPrefs.loadSendSound())
        tap(view, "Тема")
        tap(view, "Тёмная")
        // A fresh ThemePreferences reads the stored mode, so DARK here shows the choice was
        // persisted.
        assertEquals(ui.theme.ThemeMode.DARK, ui.theme.ThemePreferences().themeModeFlow.value)
        assertTrue("Тёмная" in texts(view))
    }

    /** "Звук уведомлений" → "Без звука" (ProfileActionLambda4 3) stores "sound", keeps it in the profile and makes the reminder channel silent. */
    @Test
    fun notificationSoundIsSaved() {
        val (view, _) = settings()
        tap(view, "Звук и тема")
        tap(view, "Звук уведомлений")
        // The hint explains that push sound applies to all devices, while reminders change on this
        // device at once.
        assertTrue("Звук push на iPhone и Android меняется для всех ваших устройств. Напоминания на этом устройстве — сразу." in texts(view))
        tap(view, "Без звука")
        tap(view, "Закрыть")
        assertEquals("silent", SoundPrefs.store.value.preferences.getString("sound", null))
        assertEquals("silent", user()["notifSound"])
        // The reminder channel must exist after the change, and its null sound means silent.
        val channel = app.getSystemService(android.app.NotificationManager::class.java).getNotificationChannel("reminder")
        assertEquals(null, channel.sound)
        assertTrue("Без звука" in texts(view))
    }

    /** The sections ticked under "Разделы" are kept as the profile's hidden sections; the device form then offers no photo fill. */
    @Test
    fun hiddenSectionsAreSaved() {
        val (view, _) = settings()
        tap(view, "Разделы")
        // The Разделы dialog holds exactly one CheckBox; single fails if there are none or
        // several.
        all(view).filterIsInstance<CheckBox>().single().performClick()
        settle()
        tap(view, "Сохранить")
        // Ticking it stores RECOGNIZE as the only hidden section.
        assertEquals(listOf("RECOGNIZE"), user()["hiddenSections"])
        // Back returns to the dashboard, where Паспорт дома opens the device list.
        activity.onBackPressed()
        settle()
        tap(view, "Паспорт дома")
        // The add control is an ImageView tagged Add. It is found by tag, the last in tree order,
        // then clicked through its clickable ancestor as in tap.
        var add: View = all(view).last { it is android.widget.ImageView && it.tag == "Add" }
        while (!add.isClickable) add = add.parent as View
        add.performClick()
        settle()
        // The device form opens, but without the photo fill offer, because RECOGNIZE is hidden.
        assertTrue(texts(view).toString(), "Гарантия и обслуживание" in texts(view) && "Заполнить по фото таблички или талона" !in texts(view))
    }

    /** "Экспорт в файл" writes the backup (JSON v1) into the document the person creates. */
    @Test
    fun backupIsExportedToTheChosenFile() {
        val (view, _) = settings()
        // Adds a named category so the export has an entry to check.
        runBlocking { RepositoryProvider.syncRepository.addCategoryIn(profile.activeHomeId, "Сад", false) }
        // The file is deleted first, so the wait below cannot be met by a file left from an
        // earlier run.
        val file = File(app.cacheDir, "backup.json").apply { delete() }
        tap(view, "Экспорт в файл")
        pick(file)
        // The write finishes after the picker result, so this waits up to 20 settles for a
        // non-empty file.
        repeat(20) { if (!file.exists() || file.length() == 0L) settle() }
        val json = org.json.JSONObject(file.readText())
        assertEquals(1, json.getInt("version"))
        // The exported categories array starts with the category added above.
        assertEquals("Сад", json.getJSONArray("categories").getJSONObject(0).getString("name"))
        assertTrue("Экспорт успешен" in texts(view))
    }

    /** "Импорт из файла" asks first, then loads the file into a new home and switches to it; a newer file is refused. */
    @Test
    fun backupIsImportedIntoANewHome() {
        val (view, vm) = settings()
        tap(view, "Импорт из файла")
        // A whitespace-only file is turned away at once with Файл пустой, before any confirmation.
        pick(File(app.cacheDir, "blank.json").apply { writeText(" \n") })
        assertTrue(texts(view).toString(), "Файл пустой" in texts(view))
        tap(view, "Закрыть")
        // A version 2 file. The confirmation still shows, and the refusal naming v2 comes only
        // after Импортировать.
        val newer = File(app.cacheDir, "newer.json").apply { writeText("""{"version":2,"homeName":"Дача"}""") }
        tap(view, "Импорт из файла")
        pick(newer)
        tap(view, "Импортировать")
        repeat(20) { if (texts(view).none { it.startsWith("Ошибка импорта") }) settle() }
        assertTrue("Ошибка импорта: Файл создан более новой версией приложения (v2)" in texts(view))
        tap(view, "Закрыть")
        // A version 1 file with one category and one task linked to it by categoryId c1.
        val file = File(app.cacheDir, "dacha.json").apply { writeText("""{"version":1,"homeName":"Дача","categories":[{"id":"c1","name":"Сад"}],"tasks":[{"id":"t1","title":"Полить сад","categoryId":"c1","nextDueAt":1,"createdAt":1}]}""") }
        tap(view, "Импорт из файла")
        pick(file)
        // This time the confirmation warns that the file goes into a NEW home.
        assertTrue(texts(view).any { it.startsWith("Файл будет загружен в НОВЫЙ дом.") })
        tap(view, "Импортировать")
        repeat(20) { if (texts(view).none { it.startsWith("Импортировано") }) settle() }
        assertTrue("Импортировано в новый дом «Дача»" in texts(view))
        val now = (vm.profileFlow.value as Ready).profile
        // homeIds grows from the original home to two. activeHomeId now points at the imported
        // home, which loadHomes reads back by that id.
        assertEquals(2, now.homeIds.size)
        val home = runBlocking { RepositoryProvider.firestoreRepository.loadHomes(listOf(now.activeHomeId)).single() }
        assertEquals("Дача", home.name)
    }

    /** "Связаться с нами" and "Просьба" leave a message in `feedback`. */
    @Test
    fun feedbackAndRequestsAreSent() {
        val (view, _) = settings()
        tap(view, "Связаться с нами")
        assertTrue("Например: хочу напоминание за день до визита" in texts(view))
        tap(view, "Ошибка")
        // Choosing Ошибка swaps the field's example text.
        assertTrue("Что делали, что ожидали и что случилось" in texts(view))
        type(view, "Сообщение", "Не открывается чек")
        tap(view, "Отправить")
        assertTrue("Спасибо!" in texts(view))
        tap(view, "Закрыть")
        tap(view, "Просьба")
        type(view, "Что добавить или изменить", "Добавить вывоз мусора")
        tap(view, "Отправить")
        val sent = store.collection("feedback").get().result!!.documents.map { it.data!! }
        // Sorting by type fixes the order however the documents come back; Ошибка sorts before
        // Просьба.
        assertEquals(listOf("Ошибка" to "Не открывается чек", "Просьба" to "Добавить вывоз мусора"),
            sent.map { it["type"] to it["text"] }.sortedBy { it.first as String })
        // Both messages carry the sender's uid; only the first is checked.
        assertEquals(profile.uid, sent.first()["uid"])
    }

    /** "Календарь" asks for calendar access and lists the phone's calendars; the chosen one is kept and the dashboard writes the dated tasks into it. */
    @Test
    fun chosenCalendarReceivesTheDatedTasks() {
        // Registers PhoneCalendar under the calendar authority before the screen exists, so the
        // picker and the dashboard reach it through the ContentResolver.
        val phone = Robolectric.setupContentProvider(PhoneCalendar::class.java, CalendarContract.AUTHORITY)
        val (view, _) = settings()
        // A task due one day ahead (86 400 000 ms), which the dashboard should write as an event.
        runBlocking { RepositoryProvider.syncRepository.saveTask(Task(title = "Заменить фильтр", homeId = profile.activeHomeId, nextDueAt = FixyClock.now() + 86_400_000L)) }
        // Refused: the picker says so and nothing is chosen; asked again, allowed.
        tap(view, "Календарь")
        answer(granted = false)
        assertTrue("Нет доступа к календарю. Разрешите его в настройках телефона для Fixy." in texts(view))
        // Saving with nothing chosen leaves the calendar id null.
        tap(view, "Сохранить")
        assertNull(EventPrefs.getCalendarId())
        tap(view, "Календарь")
        answer(granted = true)
        tap(view, "Семья")
        tap(view, "Сохранить")
        // Семья is stored under the id the provider gives it, 2.
        assertEquals("2", EventPrefs.getCalendarId())
        assertTrue("Семья" in texts(view))
        // Back to the dashboard, which writes the dated task into the chosen calendar. The single
        // event's title joins the task title and the home name.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("Заменить фильтр · Мой дом", phone.events.values.single().getAsString(CalendarContract.Events.TITLE))
    }

    /** The person answers the app's last permission request in the system dialog. */
    private fun answer(granted: Boolean) {
        // The last permission request the activity made. When granted, all its permissions are
        // given to the application before the result is delivered.
        val asked = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The system closes its dialog (Activity.dispatchRequestPermissionsResult), so the app may ask again.
        org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        // One result per requested permission: 0 for granted and -1 for denied, the PackageManager
        // values.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { if (granted) 0 else -1 })
        settle()
    }

    /** The calendar row shows the chosen calendar; "Отключить" forgets it. */
    @Test
    fun calendarIsDisconnected() {
        // Seeds a chosen calendar before settings builds the screen, so the row shows its name
        // from the start.
        EventPrefs.getPrefs().putString("calendarId", "7")
        EventPrefs.getPrefs().putString("calendarName", "Домашний")
        val (view, _) = settings()
        assertTrue("Домашний" in texts(view))
        tap(view, "Календарь")
        tap(view, "Отключить")
        assertNull(EventPrefs.getCalendarId())
        // After Отключить the id is gone and the row reads Не подключён.
        assertTrue("Не подключён" in texts(view))
    }

    /** "Проверить обновления" asks this machine's server (the "url" setting) for version.json; a newer version is shown. */
    @Test
    fun updateCheckShowsTheNewVersion() {
        // Port 0 lets the system choose a free port, which is read back through
        // server.address.port for the url setting.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/version.json") { ex ->
            val bytes = """{"versionCode": 5, "versionName": "1.5"}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            // The url is stored before settings builds the view model, so the check reaches this
            // server.
            PreferenceStore("update").putString("url", "http://127.0.0.1:${server.address.port}/version.json")
            val (view, _) = settings()
            tap(view, "Проверить обновления")
            // The request runs over a real socket, so this allows up to 50 settles while no text
            // yet ends with the new version.
            repeat(50) { if (texts(view).none { it.endsWith("Вышла новая версия 1.5") }) settle() }
            assertTrue(texts(view).toString(), "Обновления" in texts(view) && texts(view).any { it.startsWith("Установлена Fixy ") && it.endsWith("Вышла новая версия 1.5") })
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0)
        }
    }

    /** The features and privacy rows open their pages. */
    @Test
    fun helpLinksOpenTheirPages() {
        val (view, _) = settings()
        tap(view, "Функции Fixy")
        tap(view, "Политика конфиденциальности")
        // Started intents may land on the application or the activity shadow. Each pull takes from
        // either, two are taken, and the set ignores their order.
        val opened = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
            .take(2).map { it.action to it.dataString }.toSet()
        assertEquals(setOf(Intent.ACTION_VIEW to "https://product-site.example/features/",
            Intent.ACTION_VIEW to "https://product-site.example/privacy/"), opened)
    }

    /** "Сменить фото" uploads the picked image to avatars/{uid}/, puts its url on the card, and removes the photo it replaces. */
    @Test
    fun avatarIsUploadedAndTheOldOneRemoved() {
        val (view, _) = settings()
        val storage = com.google.firebase.storage.FirebaseStorage.getInstance()
        // Storage object keys under this user's avatars folder.
        fun avatars() = storage.objects.keys.filter { it.startsWith("avatars/${profile.uid}/") }
        fun photoUrl() = store.document("profiles/${profile.uid}").get().result?.getString("photoUrl")
        tap(view, "Моя карточка")
        tap(view, "Сменить фото")
        // Three bytes are enough, since only the stored path, its extension and the card's url are
        // checked.
        pick(File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        repeat(20) { if (photoUrl() == null) settle() }
        val first = avatars().single()
        assertTrue(first, first.endsWith(".jpg"))
        // The card's photoUrl must point at the uploaded object.
        assertEquals(first, storage.getReferenceFromUrl(photoUrl()!!).path)
        tap(view, "Сменить фото")
        pick(File(app.cacheDir, "me2.png").apply { writeBytes(byteArrayOf(4, 5)) })
        // The old object is removed after the second upload, so this waits while it still exists.
        repeat(20) { if (avatars().contains(first)) settle() }
        // Exactly one avatar remains: the png that replaced the jpg.
        val second = avatars().single()
        assertTrue(second, second.endsWith(".png"))
        assertEquals(second, storage.getReferenceFromUrl(photoUrl()!!).path)
    }

    /** An upload that fails (the picked file is gone) leaves the card without a photo, and the control comes back. */
    @Test
    fun failedAvatarUploadLeavesTheCard() {
        val (view, _) = settings()
        tap(view, "Моя карточка")
        tap(view, "Сменить фото")
        // The file is deleted before its Uri is handed over, so the upload cannot read it.
        pick(File(app.cacheDir, "gone.jpg").apply { delete() })
        // There is no outcome to poll for, so ten settles run unconditionally.
        repeat(10) { settle() }
        assertNull(store.document("profiles/${profile.uid}").get().result?.getString("photoUrl"))
        assertTrue(com.google.firebase.storage.FirebaseStorage.getInstance().objects.keys.none { it.startsWith("avatars/${profile.uid}/") })
        // The control is shown again after the failure.
        assertTrue("Сменить фото" in texts(view))
    }

    /** "Начать с нуля" asks first ("Отмена" deletes nothing); "Удалить всё" empties the homes (tasks go), the homes stay. */
    @Test
    fun startOverEmptiesTheHomesButKeepsThem() {
        val (view, _) = settings()
        val home = profile.activeHomeId
        runBlocking { RepositoryProvider.syncRepository.addCategoryIn(home, "Сад", false) }
        // Confirms the category exists before the reset is tried.
        assertTrue(store.collection("homes/$home/categories").get().result!!.documents.isNotEmpty())
        tap(view, "Начать с нуля")
        tap(view, "Отмена")
        // Отмена left the category in place.
        assertTrue(store.collection("homes/$home/categories").get().result!!.documents.isNotEmpty())
        tap(view, "Начать с нуля")
        assertTrue("Начать с нуля?" in texts(view))
        tap(view, "Удалить всё")
        // Deletion is asynchronous, so this waits up to 20 settles for the Готово message.
        repeat(20) { if (texts(view).none { it.startsWith("Готово") }) settle() }
        assertTrue("Готово: начинаем с чистого листа. Дома на месте." in texts(view))
        assertTrue(store.collection("homes/$home/categories").get().result!!.documents.isEmpty())
        // The home document itself still exists; only its contents are gone.
        assertTrue(store.document("homes/$home").get().result!!.exists())
        // The confirmation dialog has closed.
        assertTrue("Начать с нуля?" !in texts(view))
    }
}
