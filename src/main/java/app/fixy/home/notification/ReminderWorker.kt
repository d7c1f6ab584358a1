/*
 * Periodic WorkManager job that shows task reminders to a signed-in user whose profile role is
 * WORKER. It points the sync repository at the profile's active home, loads the tasks once and
 * builds notices for today. Each notice is then shown as a local notification, urgent or regular.
 * Outcomes: success when there is nothing to do, retry for errors that look like network trouble,
 * failure otherwise.
 */
package app.fixy.home.notification

import alerts.NoticeNotifier
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.fixy.home.FixyApp
import app.fixy.home.data.UserRole
import app.report.NoticeBuilder
import app.report.dayStartMillis
import reminders.Clock

/** Собирает не-срочные и СРОЧНЫЕ напоминания домработнице. */
class ReminderWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Returning success rather than failure when there is no app instance or no user stops
        // WorkManager from retrying a run that cannot help.
        val app = applicationContext as? FixyApp ?: return Result.success()
        val uid = app.auth.currentUser?.uid ?: return Result.success()
        return try {
            val repo = app.repositoryProvider.firestoreRepository()
            val profile = repo.loadProfile(uid)
            if (profile == null || profile.role != UserRole.WORKER) return Result.success()

            // This runs before loadTasksOnce and getHome on the same sync repository, so it must
            // stay first.
            app.repositoryProvider.syncRepository().bindHome(profile.activeHomeId)

            val today = dayStartMillis(System.currentTimeMillis())
            val tasks = app.repositoryProvider.syncRepository().loadTasksOnce().map { it.task }
            val notices = NoticeBuilder.buildNotices(
                tasks,
                profile.displayName, today
            )
            if (notices.isEmpty()) return Result.success()

            // A blank or missing home name becomes null and then falls back to "дому".
            val objName = app.repositoryProvider.syncRepository().getHome()?.name?.ifBlank { null } ?: "дому"
            // Срочные и обычные напоминания показываются локально под разными ID.
            Clock.reminderChannelId(applicationContext)
            // Every urgent notice uses one fixed ID and every regular notice another.
            notices.forEach { n ->
                if (n.urgent) {
                    NoticeNotifier.show(applicationContext, ReminderWorker.URGENT_NOTIFICATION_ID,
                        "🔥 Срочно: задачи по объекту «$objName»",
                        n.text, urgent = true)
                } else {
                    NoticeNotifier.show(applicationContext, ReminderWorker.REGULAR_NOTIFICATION_ID,
                        "Не забудьте про дела по объекту «$objName»",
                        n.text, urgent = false)
                }
            }
            Result.success()
        } catch (e: Exception) {
            Log.w("ReminderWorker", "Не удалось собрать напоминание", e)
            // Example: "Deadline exceeded" lowercases to "deadline exceeded", which contains
            // "deadline", so the result is retry. A null message becomes an empty string, matches
            // nothing and gives failure.
            val m = e.message?.lowercase() ?: ""
            val transient = listOf("network", "unavailable", "deadline", "timeout", "connection")
                .any { it in m }
            if (transient) Result.retry() else Result.failure()
        }
    }

    companion object {
        const val REGULAR_NOTIFICATION_ID = 1001
        const val URGENT_NOTIFICATION_ID = 1002
    }
}
