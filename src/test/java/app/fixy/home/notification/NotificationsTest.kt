/*
 * Drives the push service, the reminder worker, the profile hooks and the widget refresh, then
 * checks what reaches the notification manager, WorkManager and the widget's preferences. The
 * helper builds a home as its owner and then brings in a worker through an invite, so the worker
 * is the signed-in user when the code under test runs. Work enqueued in any test runs on one
 * shared single-thread executor. Results written in the background are awaited by polling with a
 * ten-second deadline.
 */
package app.fixy.home.notification

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.fixy.home.FixyApp
import app.fixy.home.MainActivity
import app.fixy.home.R
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserRole
import app.fixy.home.widget.TasksWidget
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import delegates.DelegateWrapper
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Push messages, the daily reminder and the widget, through the app as it joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FixyApp::class)
class NotificationsTest {
    private val app: FixyApp = RuntimeEnvironment.getApplication() as FixyApp
    /**
     * A getter, not a stored value: each read asks the shadow manager again, so a later read also
     * sees notifications posted since.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private val work get() = WorkManager.getInstance(app)

    @Before
    fun clean() {
        // Both are reset before every test because each setup creates the same two accounts again.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        // WorkManager keeps one instance per test JVM; its work runs in order on one thread (Room refuses the main one).
        if (!WorkManager.isInitialized()) {
            // One executor serves as both the work executor and the task executor, so nothing
            // WorkManager runs lands on the main thread.
            val thread = Executors.newSingleThreadExecutor()
            WorkManager.initialize(app, Configuration.Builder().setExecutor(thread).setTaskExecutor(thread).build())
        }
    }

    /** A signed-in worker of an owner's home named "Дача", with [titles] as tasks due today and assigned to him (a sixth one done). */
    private fun workerWithTasks(vararg titles: String): String = runBlocking {
        // Creating an account signs it in, so the owner is current while the profile, the home's
        // name and the invite are made. The worker's account, created last, stays signed in, and
        // its uid is what this returns.
        val auth = FirebaseAuth.getInstance()
        val repo = RepositoryProvider.firestoreRepository
        val owner = auth.createUserWithEmailAndPassword("anna@fixy.test", "secret1").await().user!!.uid
        val home = repo.createOwnerProfile(owner, "anna@fixy.test", "Анна").activeHomeId
        repo.updateHome(home, "Дача", "", "", "")
        // The invite code carries the worker into the owner's home when accepted two lines below.
        val code = repo.createInvite(owner, "Анна").code
        val uid = auth.createUserWithEmailAndPassword("ivan@fixy.test", "secret1").await().user!!.uid
        repo.acceptInvite(uid, "ivan@fixy.test", "Иван", code)
        // Tasks are written straight to the home's tasks collection with ids T0, T1 and so on,
        // each due now and assigned by name to the worker. Only index 5 is completed, so six
        // titles leave five open.
        titles.forEachIndexed { i, title ->
            FirebaseFirestore.getInstance().document("homes/$home/tasks/T$i").set(
                mapOf("title" to title, "nextDueAt" to System.currentTimeMillis(), "assigneeName" to "Иван", "isCompleted" to (i == 5))
            ).await()
        }
        uid
    }

    @Test
    fun aPushMessageIsShownOnItsChannelAndOpensTheAppWithItsData() {
        // The service is built by Robolectric and called directly, as the messaging library would
        // on a received message.
        val service = Robolectric.setupService(FixyMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(mapOf("type" to "chat", "chatId" to "C1"), RemoteMessage.Notification("Анна", "Привет")))
        // single() fails unless the first message produced exactly one notification.
        val chat = notifications.single()
        // Each message's id is the time it came at.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        service.onMessageReceived(RemoteMessage(mapOf("type" to "task", "taskId" to "T1")))
        // Subtracting the first notification leaves the task one. Without the clock step, both
        // would share an id and the second would replace the first.
        val task = (notifications - chat).single()
        assertEquals("chat", chat.channelId)
        val tap = shadowOf(chat.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("C1", tap.getStringExtra("chatId"))
        assertEquals("chat", tap.getStringExtra("type"))
        // A task message without a notification part still gets a title of its own and goes to the
        // reminder channel.
        assertEquals("reminder", task.channelId)
        assertEquals("Fixy", task.extras.getString("android.title"))
        assertEquals("T1", shadowOf(task.contentIntent).savedIntent.getStringExtra("taskId"))
    }

    @Test
    fun aNewTokenIsSavedOnTheSignedInUser() {
        // With no titles, the helper only sets up the home and signs the worker in.
        val uid = workerWithTasks()
        Robolectric.setupService(FixyMessagingService::class.java).onNewToken("token-1")
        val user = FirebaseFirestore.getInstance().document("users/$uid")
        // The token is saved in the background, so the user document is polled until fcmTokens
        // appears or ten seconds pass. The assertion then reports whatever is there.
        val deadline = System.nanoTime() + 10_000_000_000
        while (user.get().result?.get("fcmTokens") == null && System.nanoTime() < deadline) Thread.sleep(10)
        assertEquals(listOf("token-1"), user.get().result?.get("fcmTokens"))
    }

    @Test
    fun theReminderWorkerShowsTheUrgentNoticeOfTheWorkersHome() {
        // One open task due today, so the worker has something urgent to report.
        workerWithTasks("Котёл")
        val request = OneTimeWorkRequest.from(ReminderWorker::class.java)
        // result.get() blocks until the request is accepted, not until it has run.
        work.enqueue(request).result.get()
        val deadline = System.nanoTime() + 10_000_000_000
        // The work runs on the single executor. Meanwhile the main looper is idled so anything
        // posted there can proceed, giving up after ten seconds so the state assertion reports the
        // outcome.
        while (!work.getWorkInfoById(request.id).get()!!.state.isFinished && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        val notice = notifications.single()
        assertEquals("reminder", notice.channelId)
        // The title names the home set up by the helper, and the text lists the due task.
        assertEquals("🔥 Срочно: задачи по объекту «Дача»", notice.extras.getString("android.title"))
        assertEquals("Срок на подходе: Котёл", notice.extras.getString("android.text"))
    }

    @Test
    fun theDailyReminderIsScheduledForAWorkerAndCancelledForAnOwner() {
        workerWithTasks()
        val hooks = DelegateWrapper(app)
        val profile = runBlocking { RepositoryProvider.firestoreRepository.loadProfile(FirebaseAuth.getInstance().currentUser!!.uid)!! }
        // A worker's profile enqueues the unique work worker_daily_reminder. The same profile
        // copied with the owner role cancels it, so the role alone decides.
        hooks.onProfileLoaded(profile)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.getWorkInfosForUniqueWork("worker_daily_reminder").get().map { it.state })
        hooks.onProfileLoaded(profile.copy(role = UserRole.OWNER))
        assertEquals(listOf(WorkInfo.State.CANCELLED), work.getWorkInfosForUniqueWork("worker_daily_reminder").get().map { it.state })
    }

    @Test
    fun theWidgetShowsTheFirstFourOpenTasks() {
        // Six tasks with the last one completed leave five open, and the widget is expected to
        // keep only the first four.
        val uid = workerWithTasks("Котёл", "Кран", "Окна", "Сад", "Замок", "Крыша")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(TasksWidget::class.java, R.layout.widget_tasks)
        // The looper is idled right after so anything the refresh posts to the main thread has run
        // before the checks.
        app.refreshWidgetData(uid)
        shadowOf(Looper.getMainLooper()).idle()
        // The stored rows live as a JSON array under entries in the fixy_widget preferences; four
        // entries are expected.
        val stored = JSONArray(app.getSharedPreferences("fixy_widget", Context.MODE_PRIVATE).getString("entries", null))
        assertEquals(4, stored.length())
        val view = widgets.getViewFor(id)
        // TasksWidget.rows lists the row view ids in order. Each row reads the title, a line
        // break, сегодня and the assignee.
        val shown = TasksWidget.rows.map { view.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Котёл", "Кран", "Окна", "Сад").map { "$it\nсегодня · Иван" }, shown)
        // Signing out is expected to remove the stored entries, so the widget keeps nothing of the
        // signed-out user.
        DelegateWrapper(app).onSignOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, app.getSharedPreferences("fixy_widget", Context.MODE_PRIVATE).getString("entries", null))
    }
}
