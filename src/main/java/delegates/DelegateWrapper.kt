/*
 * Exposes one wrapped object through several interfaces by casting it, on every call, to the type
 * that call needs; a call that does not match the wrapped object's real type throws
 * ClassCastException. The profile hooks drive the reminder lifecycle. onProfileLoaded schedules or
 * cancels a unique periodic job, and onSignOut clears widget preferences and cancels that same
 * job. Both paths share the unique work name "worker_daily_reminder".
 */
package delegates

import android.content.Context
import android.os.Build
import android.util.Size
import android.view.Surface
import android.view.ViewConfiguration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.fixy.home.FixyApp
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.notification.ReminderWorker
import app.fixy.home.widget.TasksWidget
import com.google.firebase.messaging.FirebaseMessaging
import geometry.AppGlobals
import java.util.Calendar
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DelegateWrapper(val wrapped: Any) : t5.e_2, d0.c_2<Void?>, a0.b1_2, hooks.AppHooks {
    companion object {
        /**
         * Returns null for a null image; otherwise the wrapper takes the image's own width and
         * height as its size.
         */
        fun wrapImageProxy(image: y.c0_2?): y.o0_2? = image?.let {
            y.o0_2(it, Size(it.width, it.height), e0.c_2(m0.i(null, a0.j2_2.b, it.y().b())))
        }
    }

    override val data: dd.i
        get() = (wrapped as t5.e_2).data

    override fun getWidth(): Int = (wrapped as d.k_2).width

    override fun getHeight(): Int = (wrapped as d.k_2).height

    override fun b(): Int = (wrapped as d.k_2).b()

    override fun i(): Int = (wrapped as d.k_2).i()

    override fun getSurface(): Surface? = (wrapped as d.k_2).surface

    override fun a(): y.c0_2? = wrapImageProxy((wrapped as d.k_2).a())

    override fun j(): y.c0_2? = wrapImageProxy((wrapped as d.k_2).j())

    override suspend fun c(transform: nc.e_2): Any? = (wrapped as t5.e_2).c(p8.k_2(transform, null, 1))

    override fun close() = (wrapped as d.k_2).close()

    override fun d() = (wrapped as d.k_2).d()

    /**
     * The listener is wrapped together with this wrapper before it is handed on, and the executor
     * is passed through unchanged.
     */
    override fun e(listener: a0.a1_2, executor: Executor) = (wrapped as d.k_2).e(e7.i(19, this, listener), executor)

    /**
     * Sums the scroll deltas of all changes in the event and scales them by the
     * view's scroll factors; the result packs x and y as two floats.
     */
    fun computeScrollDelta(density: t4.c_2, node: q3.m_2): Long {
        // Above SDK 26 the factor comes from the wrapped ViewConfiguration, otherwise from
        // density.Y(64f); both factors are negated, so the result points opposite to the raw
        // delta.
        val normalizingFactor = -if (Build.VERSION.SDK_INT > 26)
            (wrapped as ViewConfiguration).scaledVerticalScrollFactor else density.Y(64f)

        val hFactor = -if (Build.VERSION.SDK_INT > 26)
            (wrapped as ViewConfiguration).scaledHorizontalScrollFactor else density.Y(64f)

        // Starts from 0L and folds each change's j value into the packed accumulator through
        // c3.b_2.f.
        val distance = (node.a as List<*>).fold(0L) { acc, elem ->
            c3.b_2.f(acc, (elem as q3.v_2).j)
        }

        // The high 32 bits carry x's float bits and the low 32 bits carry y's; for example, an x
        // delta of 2f with an hFactor of -3f gives -6f.
        val scrollX = Float.fromBits((distance shr 32).toInt()) * hFactor
        val scrollY = Float.fromBits((distance and 0xffffffffL).toInt()) * normalizingFactor

        // Masking y's bits with 0xffffffffL stops the sign extension of a negative float's bit
        // pattern from overwriting x in the high half.
        return (scrollX.toRawBits().toLong() shl 32) or (scrollY.toRawBits().toLong() and 0xffffffffL)
    }

    override fun onSuccess(result: Void?) = (wrapped as i0.f_2).run()

    /**
     * Failures are ignored.
     */
    override fun A(e: Throwable) {}

    /**
     * Schedules the daily reminder at 11:00 for workers and cancels it for every other role.
     */
    fun scheduleDailyReminder(profile: UserProfile) {
        val context = wrapped as FixyApp

        val myAnalytics = context.analytics.value as com.google.firebase.auth.FirebaseAuth

        // Refresh widget data for any signed-in user
        myAnalytics.currentUser?.uid?.let { uid ->
            CoroutineScope(Dispatchers.IO).launch {
                context.refreshWidgetData(uid)
            }
        }

        // A non-worker profile cancels by unique name, stopping any reminder left from an earlier
        // worker profile.
        if (profile.role != UserRole.WORKER) {
            WorkManager.getInstance(context)
                .cancelUniqueWork("worker_daily_reminder")
            return
        }

        // Calculate delay to the next 11:00
        val now = Calendar.getInstance()
        val reminderTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 11)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // At 14:30 today's 11:00 has passed, so the delay becomes 20.5 hours; at 09:00 it is 2
        // hours; at exactly 11:00:00.000 it is 0.
        if (reminderTime.before(now)) {
            reminderTime.add(Calendar.DAY_OF_YEAR, 1)
        }

        val initialDelay = reminderTime.timeInMillis - now.timeInMillis

        val request =
            PeriodicWorkRequestBuilder<ReminderWorker>(1, TimeUnit.DAYS)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS).build()

        // With UPDATE, repeated profile loads replace the existing unique work rather than adding
        // a second job.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("worker_daily_reminder", ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    /**
     * Clears the stored TasksWidget data and cancels the daily reminder.
     */
    fun clearWidgetAndReminder() {
        TasksWidget.rows

        val context = wrapped as FixyApp

        // Clear stored widget data from SharedPreferences
        context.getSharedPreferences("fixy_widget", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()

        AppGlobals.reset(context)

        WorkManager.getInstance(context).cancelUniqueWork("worker_daily_reminder")
    }

    override fun onSignOut() = clearWidgetAndReminder()

    override fun onProfileLoaded(profile: UserProfile) = scheduleDailyReminder(profile)

    /**
     * Fetches the current FCM registration token for this device.
     * Returns null if the call fails.
     */
    suspend fun fetchFcmToken(): String? = runCatching {
        // runCatching turns any Throwable, coroutine cancellation included, into null.
        FirebaseMessaging.getInstance().token.await()
    }.getOrNull()
}
