/*
 * Drives the hourly-visit screens end to end under Robolectric, through real view trees and the
 * repositories, and checks both the stored visits and the texts shown. Each test starts from state
 * cleared by clean(), usually builds the owner, worker, home and task with worker(), then taps
 * views found by their text and polls with until() until background writes and recompositions
 * land. The owner field, set by worker() or directly, is shared state: visits() and visitsHome()
 * read it together with the signed-in user to find the owner–worker pair. Tests that act as the
 * owner sign her in and build a fresh view model and screen, because the screen takes the profile
 * loaded at creation.
 */
package navhost

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.core.WifiNetworks
import app.fixy.home.data.HourlyTariff
import app.report.dayStartMillis
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Visit
import app.fixy.home.data.VisitAutomation
import com.google.android.gms.location.DeviceLocation
import com.google.android.gms.location.Geofence
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import hooks.AppHooks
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

/** A worker's hourly tariff, the hourly visit from the task detail and the fences the running app registers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VisitScreensTest {
    /**
     * The application every test shares; clean() hands it to AppGlobals and WorkManager.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Uid of the home owner, or the "clients_$uid" key in the last test; it stays empty until a
     * test sets it, so visits() and visitsHome() must not run before that.
     */
    private var owner = ""

    @Before
    fun clean() {
        // Storage, accounts, registered fences and the device position are cleared before each
        // test, so no account, visit or fence carries over from an earlier test.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        DeviceLocation.fences.clear()
        DeviceLocation.location = null
        AppGlobals.context = app
        // The isInitialized check keeps a second test in the same process from initializing
        // WorkManager twice.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * Each settle runs five rounds of draining the main looper plus a 20 ms sleep, roughly 100 ms,
     * giving background threads time to post work back to the main thread.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Flattens a view tree depth-first in pre-order: the view itself, then each child's subtree in
     * child order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun tap(view: View, text: String) {
        // When several TextViews carry the same text, the last one in depth-first order is tapped;
        // first() or single() would pick or reject differently once a dialog repeats a label such
        // as "Поправить время".
        var target: View = all(view).filterIsInstance<TextView>().last { it.text.toString() == text }
        // The text node itself is often not clickable, so ancestors are climbed until one handles
        // clicks.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /** Иван, a worker of Анна's home "Дача" (kept at 55.75, 37.61) with an hourly tariff started by [trigger], signed in, with the task "Котёл". */
    private fun worker(trigger: String, place: Boolean = true, tariff: Boolean = true): ui.ComposeView {
        // Both fine and background location are granted up front, so flows that read the position
        // or register fences do not stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val auth = FirebaseAuth.getInstance()
        val repo = RepositoryProvider.firestoreRepository
        runBlocking {
            // The owner account is created first and the worker's second; later code reads
            // currentUser as the worker, so it relies on the last created account being the
            // signed-in one.
            owner = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            val home = repo.createOwnerProfile(owner, "anna@fixy.test", "Анна").activeHomeId
            repo.updateHome(home, "Дача", "", "", "")
            val code = repo.createInvite(owner, "Анна").code
            val uid = auth.createUserWithEmailAndPassword("ivan@fixy.test", "secret1").await().user!!.uid
            // The flag is set on the server side and then pulled into currentUser by reload(), so
            // the app sees a verified worker.
            auth.markEmailVerified("ivan@fixy.test")
            auth.currentUser!!.reload().await()
            // Joining through the owner's invite code is what makes Иван a member of Анна's home.
            repo.acceptInvite(uid, "ivan@fixy.test", "Иван", code)
            // The tariff is stored per owner–worker pair; with tariff = false no tariff is saved,
            // so a test can enable it through the settings screen.
            if (tariff) RepositoryProvider.visits.saveTariff(owner, uid, HourlyTariff(hourly = true, calloutFee = 500.0, hourRate = 1000.0, trigger = trigger))
            // With place = false the home has no stored position, which the fence test needs so
            // the first manual start can set it.
            if (place) VisitAutomation.rememberHomePlace(home, 55.75, 37.61)
            // nextDueAt is now, so the task is due and listed on the dashboard that worker() waits
            // for.
            FirebaseFirestore.getInstance().document("homes/$home/tasks/T1")
                .set(mapOf("title" to "Котёл", "nextDueAt" to System.currentTimeMillis(), "assigneeName" to "Иван")).await()
        }
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: app.fixy.home.data.UserProfile) {}
        }).create(HomeViewModel::class.java)
        settle()
        // The cast throws unless the profile has finished loading during the preceding settle().
        val profile = (vm.profileFlow.value as Ready).profile
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { AppNavHost.Content(profile, vm) }
        activity.setContentView(view)
        // Returning only after the task title is on screen means every caller starts from a
        // rendered dashboard.
        until { "Котёл" in view.tree.texts() }
        return view
    }

    /**
     * Visits of the owner in owner and the signed-in user; after the owner signs in, this would
     * look up her as the worker, which is why one test defines its own version.
     */
    private fun visits(): List<Visit> = runBlocking { RepositoryProvider.visits.loadPair(owner, FirebaseAuth.getInstance().currentUser!!.uid) }

    /** Waits a little for the background writes and the screen that follows them. */
    private fun until(check: () -> Boolean) {
        // Fifteen seconds, written in nanoseconds to match System.nanoTime().
        val deadline = System.nanoTime() + 15_000_000_000
        // On timeout it returns without failing, leaving the next assertion to report what is
        // missing.
        while (!check() && System.nanoTime() < deadline) settle()
    }

    @Test
    fun theWorkerSetsTheHourlyTariffForTheClient() {
        // No tariff is saved here, so the toggle starts off and the save below is the only source
        // of the stored tariff.
        val view = worker("geo", tariff = false)
        tap(view, "Почасовая оплата")
        until { all(view).any { it is android.widget.CompoundButton } }
        // Exactly one switch is expected; single() fails if the card shows none or more than one.
        all(view).filterIsInstance<android.widget.CompoundButton>().single().performClick()
        settle()
        // The first commit's labelled fields (TariffCardContent).
        val fields = all(view).filterIsInstance<android.widget.EditText>().associateBy { it.hint.toString() }
        // associateBy keeps insertion order, so this also checks the fields' on-screen order, not
        // just their labels.
        assertEquals(listOf("Выезд, ₽", "Час, ₽", "Скидка, %", "Разовая, %"), fields.keys.toList())
        fields.getValue("Выезд, ₽").setText("500")
        fields.getValue("Час, ₽").setText("1000")
        settle()
        // The label is matched exactly, so the non-breaking hyphen written as an escape must match
        // the character in the screen's text.
        tap(view, "По Wi\u2011Fi")
        tap(view, "Сохранить")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Saving is asynchronous, so the tariff is polled until hourly becomes true before the
        // whole object is compared.
        until { runBlocking { RepositoryProvider.visits.loadTariff(owner, uid) }.hourly }
        assertEquals(HourlyTariff(hourly = true, calloutFee = 500.0, hourRate = 1000.0, trigger = "wifi"), runBlocking { RepositoryProvider.visits.loadTariff(owner, uid) })
    }

    @Test
    fun farFromTheHomeTheVisitStartsOnlyWhenConfirmed() {
        val view = worker("geo")
        // 0.05 degrees of latitude north of the home at 55.75 is about 5.5 km (0.05 × ~111 km),
        // the distance the warning is expected to show.
        DeviceLocation.setLocation(55.80, 37.61)
        tap(view, "Котёл")
        tap(view, "📍 Я на адресе")
        until { "Вы далеко от объекта" in view.tree.texts() }
        assertTrue(view.tree.texts().toString(), "До дома около 5.5 км. Всё равно начать отсчёт?" in view.tree.texts())
        // Before confirming, the warning alone must not have written any visit.
        assertEquals(emptyList<Visit>(), visits())

        tap(view, "Начать")
        until { visits().isNotEmpty() }
        val started = visits().single()
        // A start confirmed in the far-away dialog is recorded as manual and tied to task T1.
        assertEquals(listOf("manual", "T1", true), listOf(started.startSource, started.taskId, started.isActive))
    }

    @Test
    fun atTheHomeTheVisitStartsPausesResumesAndStopsAndIsListed() {
        val view = worker("geo")
        // 0.0005 degrees of latitude is about 55 m from the home, so the start goes through
        // without the distance dialog.
        DeviceLocation.setLocation(55.7505, 37.61)
        tap(view, "Котёл")
        tap(view, "📍 Я на адресе")
        until { visits().isNotEmpty() && "⏱ На объекте · Дача" in view.tree.texts() }
        assertTrue(view.tree.texts().toString(), "«Котёл» · наработано 0 мин" in view.tree.texts())
        assertTrue(visits().single().isActive)
        // With location granted, the hint about starting by hand without location must not be
        // shown.
        assertTrue("Геолокация недоступна: отсчёт начат вручную. Разрешите её в «Настройки → Почасовая оплата»." !in view.tree.texts())

        tap(view, "⏸ Пауза")
        // Both the stored flag and the button label are awaited, so neither the write nor the
        // recomposition is asserted too early.
        until { visits().single().isPaused && "▶ Продолжить" in view.tree.texts() }
        assertTrue("⏸ Пауза · Дача" in view.tree.texts())
        tap(view, "▶ Продолжить")
        until { !visits().single().isPaused && "⏸ Пауза" in view.tree.texts() }
        assertTrue(visits().single().isActive)

        tap(view, "Закончил")
        until { visits().single().isDone }
        // A stop from the button records "button" as the end source.
        assertEquals("button", visits().single().endSource)
        until { "Время работы" in view.tree.texts() }
        // After stopping, the task detail lists the visit under the client and offers a new start.
        assertTrue(view.tree.texts().toString(), "Клиент: Дача" in view.tree.texts() && "📍 Я на адресе" in view.tree.texts())
    }

    @Test
    fun theRunningAppRegistersTheHomesFenceAndStayingInItStartsTheVisit() {
        // Every receiver declared in the manifest is created through its no-argument constructor
        // and registered with an empty filter; receivers!! throws if the manifest declares none.
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_RECEIVERS).receivers!!
            .forEach { app.registerReceiver(Class.forName(it.name).getDeclaredConstructor().newInstance() as android.content.BroadcastReceiver, android.content.IntentFilter()) }
        worker("geo")
        val home = runBlocking { RepositoryProvider.firestoreRepository.loadHomes(listOf(visitsHome())) }.single()
        // Registration runs in the background after the screen appears, so the fence is polled for
        // by the home's id.
        until { DeviceLocation.fences.containsKey(home.id) }
        assertNotNull(DeviceLocation.fences[home.id])

        // A dwell transition for the home's fence id is delivered, and it must start a visit by
        // itself with "geo" as its source.
        DeviceLocation.deliver(app, Geofence.GEOFENCE_TRANSITION_DWELL, home.id)
        until { visits().any { it.isActive } }
        assertEquals("geo", visits().single().startSource)
    }

    /** On the client's Wi-Fi the first "📍 Я на адресе" remembers the network; joining it later brings the visit back. */
    @Test
    fun theFirstStartOnTheClientsWifiRemembersItAndJoiningItLaterResumesTheVisit() {
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_RECEIVERS).receivers!!
            .forEach { app.registerReceiver(Class.forName(it.name).getDeclaredConstructor().newInstance() as android.content.BroadcastReceiver, android.content.IntentFilter()) }
        val view = worker("wifi")
        shadowOf(app.getSystemService(android.net.wifi.WifiManager::class.java))
            .setConnectionInfo(org.robolectric.shadows.ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Dacha-5G") })
        tap(view, "Котёл")
        // Waits for the prompt whose text begins "Подключитесь к Wi", which appears on this task's
        // detail when the trigger is "wifi".
        until { view.tree.texts().any { it.startsWith("Подключитесь к Wi") } }
        tap(view, "📍 Я на адресе")
        until { visits().isNotEmpty() && WifiNetworks.loadNetworks().isNotEmpty() }
        // The first start stores the current SSID mapped to this home's id.
        assertEquals(mapOf("Dacha-5G" to visitsHome()), WifiNetworks.loadNetworks())
        tap(view, "Закончил")
        until { visits().single().isDone }
        // That visit was yesterday's: joining the network today starts today's.
        val done = visits().single()
        // Moving startedAt back by 86,400,000 ms, one day, makes the finished visit yesterday's,
        // so the resume below must create a new visit rather than reopen it.
        runBlocking { FirebaseFirestore.getInstance().document("users/$owner/team/${done.workerUid}/visits/${done.id}").update("startedAt", done.startedAt - 86_400_000L).await() }

        // Sending every pending intent registered for network callbacks simulates joining the
        // network again.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).networkCallbackPendingIntents.forEach { it.send() }
        until { visits().any { it.isActive } }
        // Two visits now exist; the active one must have been started by Wi-Fi.
        assertEquals("wifi", visits().single { it.isActive }.startSource)
    }

    /** The first start by hand at a home with no place keeps the device's position as the home's, and its fence follows. */
    @Test
    fun theFirstStartAtAHomeWithoutAPlaceRemembersItAndRegistersItsFence() {
        val view = worker("geo", place = false)
        val home = visitsHome()
        DeviceLocation.setLocation(55.76, 37.62)
        tap(view, "Котёл")
        // With no home position stored, opening the task registers no fence.
        assertTrue(DeviceLocation.fences.isEmpty())
        tap(view, "📍 Я на адресе")
        until { visits().isNotEmpty() && DeviceLocation.fences.containsKey(home) }
        // The stored fence sits in the first element of the pair; its centre must equal the device
        // position at the start, 55.76, 37.62.
        val fence = DeviceLocation.fences[home]!!.first as com.google.android.gms.location.Fence
        assertEquals(listOf(55.76, 37.62), listOf(fence.latitude, fence.longitude))
    }

    /** The owner sees the worker's visit on the task's detail, under "Время работы". */
    @Test
    fun theOwnerSeesTheWorkersVisitOnTheTask() {
        worker("geo")
        val worker = FirebaseAuth.getInstance().currentUser!!.uid
        val home = visitsHome()
        runBlocking {
            // The visit is started directly in the repository for this pair, so the owner's
            // screens have something to show.
            RepositoryProvider.visits.start(owner, worker, "Иван", home, "Дача", "T1", "Котёл", "manual")
            FirebaseAuth.getInstance().markEmailVerified("anna@fixy.test")
            FirebaseAuth.getInstance().signInWithEmailAndPassword("anna@fixy.test", "secret1").await()
        }
        // A new view model and screen are needed because the one from worker() holds Иван's
        // profile.
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: app.fixy.home.data.UserProfile) {}
        }).create(HomeViewModel::class.java)
        settle()
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { AppNavHost.Content((vm.profileFlow.value as Ready).profile, vm) }
        activity.setContentView(view)
        // The dashboard names the worker at work (HomeSectionLambda2 2).
        until { "⏱ Иван работает · Дача" in view.tree.texts() }
        assertTrue(view.tree.texts().toString(), "«Котёл» · наработано 0 мин" in view.tree.texts())
        tap(view, "Котёл")
        until { "Время работы" in view.tree.texts() }
        // A visit of 0 minutes costs only the 500 call-out fee from the tariff, hence "0 мин — 500
        // ₽".
        assertTrue(view.tree.texts().toString(), "Клиент: Дача" in view.tree.texts() && "0 мин — 500 ₽" in view.tree.texts())
    }

    private fun type(view: View, label: String, text: String) {
        // Fields are found by hint, and single() fails if no field or more than one has that
        // label.
        all(view).filterIsInstance<android.widget.EditText>().single { it.hint?.toString() == label }.setText(text)
        settle()
    }

    /** Marking the task done closes the running visit with its materials and rounding step; the step is kept for the pair. */
    @Test
    fun doneWithTheTaskTheVisitClosesWithMaterialsAndRounding() {
        val view = worker("geo")
        DeviceLocation.setLocation(55.7505, 37.61)
        tap(view, "Котёл")
        tap(view, "📍 Я на адресе")
        until { visits().isNotEmpty() }
        // The body's hold button (TaskDetailContent) opens the done form on a long press.
        all(view).filterIsInstance<android.widget.TextView>().last { it.text.toString() == "Отметить выполненным (удерживайте)" }
            .let { var v: View = it; while (!v.performLongClick()) v = v.parent as View; settle() }
        until { "Материалы" in all(view).filterIsInstance<android.widget.EditText>().map { it.hint?.toString() } }
        type(view, "Материалы", "730")
        type(view, "Округлить до, ₽", "100")
        // 0 minutes give the 500 call-out fee; plus 730 of materials makes 1230, which rounding to
        // 100 brings to 1200.
        assertTrue(view.tree.texts().toString(), "Итог: 1200 ₽ · итог округлён до 100 ₽" in view.tree.texts())
        tap(view, "Готово")
        until { visits().single().total > 0 }
        val closed = visits().single()
        assertEquals(listOf(true, 730.0, 100, 1200.0), listOf(closed.isDone, closed.materials, closed.roundTo, closed.total))
        // The chosen step of 100 is also written into the pair's tariff, not just into the visit.
        assertEquals(100, runBlocking { RepositoryProvider.visits.loadTariff(owner, closed.workerUid) }.roundTo)
    }

    /** On a finished unpaid visit the worker notes "Клиент оплатил": the visit is confirmed, paid and its receipt confirmed. */
    @Test
    fun theWorkerNotesThatTheClientPaidTheFinishedVisits() {
        val view = worker("geo")
        val worker = FirebaseAuth.getInstance().currentUser!!.uid
        runBlocking { RepositoryProvider.visits.start(owner, worker, "Иван", visitsHome(), "Дача", "T1", "Котёл", "manual") }
        // Waits until the started visit carries a positive hour rate before stopping it.
        until { visits().single().hourRate > 0 }
        runBlocking { RepositoryProvider.visits.stop(visits().single(), "button") }
        tap(view, "Котёл")
        until { "Клиент оплатил" in view.tree.texts() }
        tap(view, "Клиент оплатил")
        until { visits().single().confirmedAmount > 0 }
        val paid = visits().single()
        // With nothing but the call-out fee, the paid and confirmed amounts are both 500.
        assertEquals(listOf(true, 500.0, 500.0), listOf(paid.isConfirmed, paid.paidAmount, paid.confirmedAmount))
        until { "К оплате: 500 ₽ · оплачено" in view.tree.texts() }
        // Once paid, the action disappears from the detail.
        assertTrue("Клиент оплатил" !in view.tree.texts())
    }

    /** A visit the owner paid asks the worker "Получили?" on the dashboard; confirming it marks the payment received. */
    @Test
    fun theWorkerConfirmsThatAPaidVisitWasReceived() {
        val view = worker("geo")
        val worker = FirebaseAuth.getInstance().currentUser!!.uid
        runBlocking {
            RepositoryProvider.visits.start(owner, worker, "Иван", visitsHome(), "Дача", "T1", "Котёл", "manual")
            RepositoryProvider.visits.stop(visits().single(), "button")
            // stop and pay each reload the visit first, so each call works on the state the
            // previous one wrote.
            RepositoryProvider.visits.pay(visits().single())
        }
        until { "💰 Оплачен визит 500 ₽" in view.tree.texts() }
        // Only the start and end of the line are checked, since the text between them varies from
        // run to run.
        assertTrue(view.tree.texts().toString(), view.tree.texts().any { it.startsWith("Дача · ") && it.endsWith(". Получили?") })
        tap(view, "Подтвердить")
        until { visits().single().confirmedAmount > 0 }
        assertEquals(500.0, visits().single().confirmedAmount, 0.0)
    }

    /** From the worker's dashboard: a disputed visit offers "Поправить время"; an end not after the start cannot be saved; a valid pair is stored with the comment. */
    @Test
    fun theWorkerCorrectsTheTimesOfADisputedVisitOnlyWhenTheEndIsAfterTheStart() {
        val view = worker("geo")
        val worker = FirebaseAuth.getInstance().currentUser!!.uid
        runBlocking {
            RepositoryProvider.visits.start(owner, worker, "Иван", visitsHome(), "Дача", "T1", "Котёл", "manual")
            RepositoryProvider.visits.stop(visits().single(), "button")
            // The dispute comes from the owner's side and is stored on the visit the worker will
            // correct.
            RepositoryProvider.visits.dispute(visits().single(), "не было 2 часа")
        }
        val visit = visits().single()
        until { "Поправить время" in view.tree.texts() }
        tap(view, "Поправить время")
        assertTrue("Исправить время визита" in view.tree.texts())
        // Fields are taken by position: index 0 is the start time and index 1 the end time.
        val field = { n: Int, text: String -> all(view).filterIsInstance<android.widget.EditText>()[n].setText(text); settle() }
        field(0, "09:00")
        field(1, "08:30")
        // 08:30 before a 09:00 start must show the error.
        assertTrue("Конец должен быть позже начала" in view.tree.texts())
        field(1, "10:30")
        type(view, "Комментарий заказчику", "забыл нажать")
        // The same label now also appears on the dialog's save button, which tap() picks as the
        // last match.
        tap(view, "Поправить время")
        // The corrected times fall on the day of the original start, so expected values are built
        // from that day's midnight.
        val day = dayStartMillis(visit.startedAt)
        until { visits().single().fixComment != null }
        val fixed = visits().single()
        // 09:00 is day + 32,400,000 ms and 10:30 is day + 37,800,000 ms.
        assertEquals(listOf(day + 9 * 3_600_000L, day + 10 * 3_600_000L + 1_800_000L, "забыл нажать"), listOf(fixed.startedAt, fixed.endedAt, fixed.fixComment))
    }

    /** The owner's dashboard lists her team's finished visits: "Подтвердить" confirms one; "Оспорить" asks "Что не так" and disputes the other. */
    @Test
    fun theOwnerConfirmsOneFinishedVisitOfHerTeamAndDisputesAnother() {
        worker("geo")
        val worker = FirebaseAuth.getInstance().currentUser!!.uid
        runBlocking {
            RepositoryProvider.visits.start(owner, worker, "Иван", visitsHome(), "Дача", "T1", "Котёл", "manual")
            // Two visits for the same pair and the same home id, differing only in the client
            // name, give the owner two rows to act on.
            RepositoryProvider.visits.start(owner, worker, "Иван", visitsHome(), "Баня", "T1", "Котёл", "manual")
            visits().forEach { RepositoryProvider.visits.stop(it, "button") }
            FirebaseAuth.getInstance().markEmailVerified("anna@fixy.test")
            FirebaseAuth.getInstance().signInWithEmailAndPassword("anna@fixy.test", "secret1").await()
        }
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: app.fixy.home.data.UserProfile) {}
        }).create(HomeViewModel::class.java)
        settle()
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { AppNavHost.Content((vm.profileFlow.value as Ready).profile, vm) }
        activity.setContentView(view)
        // Shadows the member visits(): after Анна signs in, currentUser is the owner, so the
        // worker's uid is fixed here instead.
        fun visits() = runBlocking { RepositoryProvider.visits.loadPair(owner, worker) }
        until { view.tree.texts().count { it == "Подтвердить" } == 2 }
        tap(view, "Подтвердить")
        // One confirm must leave exactly one "Подтвердить" on screen, the row still to dispute.
        until { visits().any { it.isConfirmed } && view.tree.texts().count { it == "Подтвердить" } == 1 }
        tap(view, "Оспорить")
        assertTrue("Оспорить визит" in view.tree.texts())
        type(view, "Что не так", "не было 2 часа")
        tap(view, "Оспорить время")
        until { visits().any { it.isDisputed } }
        // Exactly one visit ends confirmed and one disputed.
        assertEquals(listOf(1, 1), listOf(visits().count { it.isConfirmed }, visits().count { it.isDisputed }))
        assertEquals("не было 2 часа", visits().single { it.isDisputed }.disputeComment)
    }

    /** On the dashboard: a finished visit at a client without the app (addSelfClient) is listed there; "Подтвердить" confirms it. */
    @Test
    fun theDashboardListsTheVisitsAtClientsWithoutTheAppToConfirm() {
        val auth = FirebaseAuth.getInstance()
        val clients = runBlocking {
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("anna@fixy.test")
            auth.currentUser!!.reload().await()
            RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна")
            // The callable in region europe-west1 creates the client "Пётр" for the signed-in
            // owner and returns the new home's id.
            val home = (com.google.firebase.functions.FirebaseFunctions.getInstance("europe-west1").getHttpsCallable("addSelfClient")
                .call(mapOf("name" to "Пётр")).await().data as Map<*, *>)["homeId"] as String
            // Clients without the app are keyed by "clients_" plus the owner's uid, and Анна acts
            // as both worker and owner of the pair.
            RepositoryProvider.visits.saveTariff("clients_$uid", uid, HourlyTariff(hourly = true, calloutFee = 500.0, hourRate = 1000.0))
            // This visit has no task, so taskId and taskTitle are null.
            RepositoryProvider.visits.start("clients_$uid", uid, "Анна", home, "Пётр", null, null, "manual")
            "clients_$uid"
        }
        // Setting owner makes visits() load the "clients_" pair with Анна as the signed-in worker.
        owner = clients
        runBlocking { RepositoryProvider.visits.stop(visits().single(), "button") }
        val vm = HomeViewModelFactory(object : AppHooks {
            override fun onSignOut() {}
            override fun onProfileLoaded(profile: app.fixy.home.data.UserProfile) {}
        }).create(HomeViewModel::class.java)
        settle()
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { AppNavHost.Content((vm.profileFlow.value as Ready).profile, vm) }
        activity.setContentView(view)
        until { "Подтвердить" in view.tree.texts() }
        // The row text runs over several lines, so only its first line "0 мин — 500 ₽" is matched
        // as a prefix.
        assertTrue(view.tree.texts().toString(), "Визит: Анна · Пётр" in view.tree.texts() && view.tree.texts().any { it.startsWith("0 мин — 500 ₽\n") })
        tap(view, "Подтвердить")
        until { visits().single().isConfirmed }
        assertTrue(visits().single().isConfirmed)
    }

    private fun visitsHome(): String = runBlocking {
        // The active home of the owner's profile; the !! throws if that profile does not exist, as
        // before worker() has run.
        RepositoryProvider.firestoreRepository.loadProfile(owner)!!.activeHomeId
    }
}
