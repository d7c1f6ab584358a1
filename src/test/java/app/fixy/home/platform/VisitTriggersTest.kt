/*
 * Checks that device signals start and stop visits: geofence transitions delivered through
 * DeviceLocation, and Wi-Fi joins sent through the connectivity shadow's pending intents. Each
 * test sets up an owner's home with an hourly tariff whose trigger names the signal used, plus one
 * open task due today whose title the started visit picks up. The resulting visits are read back
 * from the repository, and their notifications are looked for by title. Because the receivers work
 * in the background, visitsWhen and shown poll with deadlines instead of asserting at once.
 */
package app.fixy.home.platform

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import app.core.GeoFence
import app.core.GeofenceManager
import app.core.WifiNetworks
import app.fixy.home.FixyApp
import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Visit
import app.fixy.home.data.VisitAutomation
import com.google.android.gms.location.DeviceLocation
import com.google.android.gms.location.Fence
import com.google.android.gms.location.Geofence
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo

/** Visits that the device starts and stops: geofence transitions and joining the home's Wi-Fi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FixyApp::class)
class VisitTriggersTest {
    private val app: FixyApp = RuntimeEnvironment.getApplication() as FixyApp
    /** Whether a notification titled [title] shows within a few seconds (it follows the visit's write). */
    private fun shown(title: String): Boolean {
        // Five seconds in nanoseconds. On timeout it returns false rather than failing, so the
        // caller's assertTrue reports it.
        val deadline = System.nanoTime() + 5_000_000_000
        while (System.nanoTime() < deadline) {
            // Every pass reads all notifications posted so far, so an earlier one with the same
            // title counts as well.
            if (shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                    .any { it.extras.getString("android.title") == title }) return true
            Thread.sleep(10)
        }
        return false
    }

    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        // What the device does with the manifest's receivers, which Robolectric leaves out: explicit broadcasts reach them.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_RECEIVERS).receivers!!
            .forEach { app.registerReceiver(Class.forName(it.name).getDeclaredConstructor().newInstance() as BroadcastReceiver, IntentFilter()) }
    }

    /** A signed-in worker of Анна's home "Дача" with an hourly tariff started by [trigger] and a task due today; the owner's uid and the home's id. */
    private fun hourlyWorker(trigger: String): Pair<String, String> = runBlocking {
        // Returns the owner's uid and the home's id. The worker ends signed in because that
        // account is created last, and visitsWhen reads visits for the current user.
        val auth = FirebaseAuth.getInstance()
        val repo = RepositoryProvider.firestoreRepository
        val owner = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
        val home = repo.createOwnerProfile(owner, "anna@fixy.test", "Анна").activeHomeId
        repo.updateHome(home, "Дача", "", "", "")
        val code = repo.createInvite(owner, "Анна").code
        val uid = auth.createUserWithEmailAndPassword("ivan@fixy.test", "secret1").await().user!!.uid
        repo.acceptInvite(uid, "ivan@fixy.test", "Иван", code)
        // The tariff is stored for the owner and worker pair: a callout fee of 500, an hourly rate
        // of 1000, and trigger set to the signal the test uses (geo or wifi).
        RepositoryProvider.visits.saveTariff(owner, uid, HourlyTariff(hourly = true, calloutFee = 500.0, hourRate = 1000.0, trigger = trigger))
        // The only task, due now and assigned to the worker; its title is what a started visit is
        // expected to carry.
        FirebaseFirestore.getInstance().document("homes/$home/tasks/T1")
            .set(mapOf("title" to "Котёл", "nextDueAt" to System.currentTimeMillis(), "assigneeName" to "Иван")).await()
        owner to home
    }

    /** The worker's visits once [done] holds for them (the receivers work in the background). */
    private fun visitsWhen(owner: String, done: (List<Visit>) -> Boolean): List<Visit> {
        // Each pass idles the main looper first so work the receivers post there can advance, then
        // reads the pair's visits and checks done. After ten seconds the last read is returned
        // unchecked, leaving the failure to the caller's assertion. With a condition that never
        // holds, this waits the full ten seconds.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val deadline = System.nanoTime() + 10_000_000_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val visits = runBlocking { RepositoryProvider.visits.loadPair(owner, uid) }
            if (done(visits) || System.nanoTime() > deadline) return visits
            Thread.sleep(10)
        }
    }

    @Test
    fun stayingInTheHomesFenceStartsTheVisitAndLeavingStopsIt() {
        val (owner, home) = hourlyWorker("geo")
        // Both fine and background location are granted; a later test shows that without
        // background location no fence is registered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The fence is keyed by the home's id, which is the id the transitions below are delivered
        // to.
        GeofenceManager.syncGeofences(listOf(GeoFence(home, 55.75, 37.61)), false)

        // deliver returns whether a fence with that id is registered. Here a dwell, not an enter,
        // is what starts the visit.
        assertTrue(DeviceLocation.deliver(app, Geofence.GEOFENCE_TRANSITION_DWELL, home))
        // single() also checks that one dwell produced exactly one visit.
        val started = visitsWhen(owner) { it.any { v -> v.isActive } }.single()
        assertEquals("geo" to "Котёл", started.startSource to started.taskTitle)
        assertTrue(shown("⏱ Отсчёт пошёл · Дача"))

        DeviceLocation.deliver(app, Geofence.GEOFENCE_TRANSITION_EXIT, home)
        // The exit ends that same visit, so exactly one visit is done and it records geo as its
        // end source.
        val stopped = visitsWhen(owner) { it.any { v -> v.isDone } }.single()
        assertEquals("geo", stopped.endSource)
        assertTrue(shown("⏹ Отсчёт остановлен · Дача"))
    }

    @Test
    fun comingBackSoonAfterLeavingResumesTheSameVisit() {
        val (owner, home) = hourlyWorker("geo")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        GeofenceManager.syncGeofences(listOf(GeoFence(home, 55.75, 37.61)), false)
        DeviceLocation.deliver(app, Geofence.GEOFENCE_TRANSITION_DWELL, home)
        visitsWhen(owner) { it.any { v -> v.isActive } }
        DeviceLocation.deliver(app, Geofence.GEOFENCE_TRANSITION_EXIT, home)
        visitsWhen(owner) { it.any { v -> v.isDone } }

        // Entering again after the exit is expected to resume the one visit, not add another, and
        // to announce it with a different title.
        DeviceLocation.deliver(app, Geofence.GEOFENCE_TRANSITION_ENTER, home)
        assertTrue(visitsWhen(owner) { it.any { v -> v.isActive } }.single().isActive)
        assertTrue(shown("⏱ Снова на адресе · Дача"))
    }

    @Test
    fun afterARestartTheStoredFencesAreRegisteredAgain() {
        val (_, home) = hourlyWorker("geo")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        GeofenceManager.syncGeofences(listOf(GeoFence(home, 55.75, 37.61)), false)
        // Clearing the registered fences leaves only what the app itself stored, which the boot
        // broadcast must register again.
        DeviceLocation.fences.clear()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        // The registered entry for the home's id holds the Fence first. It should keep the synced
        // latitude and longitude with a radius of 120.
        val fence = DeviceLocation.fences[home]?.first as Fence
        assertEquals(listOf(55.75, 37.61, 120.0), listOf(fence.latitude, fence.longitude, fence.radius.toDouble()))
    }

    @Test
    fun withoutBackgroundLocationNoFenceIsRegistered() {
        val (_, home) = hourlyWorker("geo")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        GeofenceManager.syncGeofences(listOf(GeoFence(home, 55.75, 37.61)), false)
        // With only fine location granted, no fence is registered, so delivery finds none and
        // returns false.
        assertFalse(DeviceLocation.deliver(app, Geofence.GEOFENCE_TRANSITION_DWELL, home))
    }

    @Test
    fun fencesRefusedWhileLocationIsOffAreRegisteredAtTheNextSync() {
        val (_, home) = hourlyWorker("geo")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Registration is refused while location is off. The finally restores it even if the sync
        // throws, so the next sync and later tests see location on.
        DeviceLocation.enabled = false
        try {
            GeofenceManager.syncGeofences(listOf(GeoFence(home, 55.75, 37.61)), false)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            DeviceLocation.enabled = true
        }
        // The refused fence is not kept, and the second sync with location on registers it, so a
        // refused registration is retried rather than counted as done.
        assertFalse(DeviceLocation.fences.containsKey(home))
        GeofenceManager.syncGeofences(listOf(GeoFence(home, 55.75, 37.61)), false)
        assertTrue(DeviceLocation.fences.containsKey(home))
    }

    @Test
    fun joiningTheRememberedWifiStartsTheVisitOnce() {
        val (owner, home) = hourlyWorker("wifi")
        // The remembered networks map an SSID to the home it belongs to.
        WifiNetworks.saveNetworks(linkedMapOf("Dacha-5G" to home))
        shadowOf(app.getSystemService(WifiManager::class.java))
            .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Dacha-5G") })
        // The app's network callbacks are registered as pending intents, and sending each one is
        // how the Wi-Fi join reaches the app.
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbackPendingIntents
        callbacks.forEach { it.send() }
        val started = visitsWhen(owner) { it.isNotEmpty() }.single()
        assertEquals("wifi", started.startSource)
        assertTrue(shown("⏱ Отсчёт пошёл · Дача"))

        // Joining again the same day while the visit runs starts no second one.
        callbacks.forEach { it.send() }
        Thread.sleep(200)
        // The always-false condition makes visitsWhen read until its ten-second deadline, so a
        // late second visit would still be counted.
        assertEquals(1, visitsWhen(owner) { false }.size)
    }
}
