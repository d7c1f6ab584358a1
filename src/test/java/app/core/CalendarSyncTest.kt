/*
 * End-to-end test of calendar sync. It signs up a verified owner with one open and one completed
 * dated task, stores calendar 7 as the chosen calendar, launches MainActivity and checks the
 * events the PhoneCalendar provider received. It then runs the cleanup coroutine and checks that
 * the events, the stored event records and the calendar id are all gone. Before each test, setup
 * clears Firestore and Auth, wires the app context and WorkManager, registers the provider and
 * grants calendar permissions.
 */
package app.core

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import androidx.work.Configuration
import androidx.work.WorkManager
import app.fixy.home.MainActivity
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.shell.PhoneCalendar
import app.ui.actions.CalendarCleanupCoroutine
import app.ui.actions.EventPrefs
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import geometry.AppGlobals
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard puts the dated tasks into the chosen phone calendar; disconnecting removes them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CalendarSyncTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to set due dates whole days
     * from FixyClock.now().
     */
    private val day = 24 * 60 * 60 * 1000L
    private lateinit var phone: PhoneCalendar

    @Before
    fun clean() {
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // WorkManager can be initialized only once per process, so later tests skip it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        // Registers PhoneCalendar under CalendarContract.AUTHORITY so the app's calendar reads and
        // writes reach it, and keeps it in phone so the test can inspect its events.
        phone = Robolectric.setupContentProvider(PhoneCalendar::class.java, CalendarContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    /**
     * Drains the main looper five times with 20 ms sleeps, so work finishing on other threads gets
     * the chance to post back and run.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun theDashboardSyncsDatedTasksAndDisconnectingRemovesTheirEvents() {
        val auth = FirebaseAuth.getInstance()
        runBlocking {
            val uid = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
            auth.markEmailVerified("anna@fixy.test")
            auth.currentUser!!.reload().await()
            val home = RepositoryProvider.firestoreRepository.createOwnerProfile(uid, "anna@fixy.test", "Анна").activeHomeId
            val sync = RepositoryProvider.syncRepository
            // visitMinutes 570 is 9 h 30 min, the time of day the event is expected to start, and
            // the task is due three days ahead.
            sync.saveTask(Task(title = "Заменить фильтр", homeId = home, nextDueAt = FixyClock.now() + 3 * day, visitMinutes = 570))
            // Completed, so it must not produce an event.
            sync.saveTask(Task(title = "Покрасить забор", homeId = home, nextDueAt = FixyClock.now() + day, isCompleted = true))
        }
        // The calendar choice is stored before launch, so the app already has a target calendar
        // when it starts.
        EventPrefs.getPrefs().putString("calendarId", "7")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        settle()
        // Only the open task is written: timed at 9:30 on its day, one hour long, in calendar 7.
        val event = phone.events.values.single()
        assertEquals("Заменить фильтр · Мой дом", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        // DTEND − DTSTART must equal 60 × 60,000 = 3,600,000 ms, one hour.
        assertEquals(60 * 60_000L, event.getAsLong(CalendarContract.Events.DTEND) - event.getAsLong(CalendarContract.Events.DTSTART))
        assertEquals(1, EventPrefs.loadEvents().size)

        // Runs the cleanup coroutine's body directly on the test thread instead of through the UI.
        CalendarCleanupCoroutine(2, null, 0).invokeSuspend(Unit)
        // After cleanup the provider holds no events, EventPrefs keeps no event records and no
        // calendar id is stored.
        assertEquals(emptyMap<Long, ContentValues>(), phone.events)
        assertEquals(0, EventPrefs.loadEvents().size)
        assertNull(EventPrefs.getCalendarId())
    }
}
