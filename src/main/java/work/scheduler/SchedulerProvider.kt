/*
 * Supplies Uploader instances: the constructor stores seven dependencies, and get resolves each
 * one only when called, building a new Uploader with two fresh ClockSource instances every time.
 * The fields are untyped, so a value of the wrong type only fails at the casts in get, not at
 * construction.
 */
package work.scheduler

import android.content.Context
import androidx.work.impl.WorkDatabase
import app.config.WorkConfiguration
import app.tasks.TaskBundle
import app.tasks.TaskProvider
import app.tasks.WorkSpecEntry
import backend.BackendRegistry
import executor.BackgroundExecutor
import foreground.ForegroundTracker
import inject.InstanceProvider
import provide.ValueProvider
import store.EventStore
import store.HealthMetricsStore
import sync.SyncGuard
import time.ClockSource
import upload.Uploader
import java.util.concurrent.Executor

class SchedulerProvider() : InstanceProvider {

    @JvmField var configProvider: Any? = null
    @JvmField var clockProvider: Any? = null
    @JvmField var trackerProvider: Any? = null
    @JvmField var database: Any? = null
    @JvmField var executorProvider: Any? = null
    @JvmField var workerFactories: Any? = null
    @JvmField var appContext: Any? = null

    constructor(
        context: Context,
        configProvider: WorkConfiguration?,
        clockProvider: BackgroundExecutor?,
        trackerProvider: ForegroundTracker?,
        database: WorkDatabase?,
        executorProvider: WorkSpecEntry?,
        workerFactories: ArrayList<*>?,
    ) : this() {
        this.configProvider = configProvider
        this.clockProvider = clockProvider
        this.trackerProvider = trackerProvider
        this.database = database
        this.executorProvider = executorProvider
        this.workerFactories = workerFactories
        // Stores the application context rather than the caller's context.
        appContext = context.applicationContext
        TaskBundle(9)
    }

    /**
     * Resolution order fixes the Uploader arguments: configProvider gives the Context,
     * clockProvider the BackendRegistry, trackerProvider the EventStore, database the
     * TaskProvider, executorProvider the Executor, workerFactories the SyncGuard and appContext
     * the HealthMetricsStore.
     */
    override fun get(): Any {
        val context = (configProvider as ValueProvider).get() as Context
        val backendRegistry = (clockProvider as ValueProvider).get() as BackendRegistry
        val eventStore = (trackerProvider as ValueProvider).get() as EventStore
        val taskProvider = (database as TaskProvider).get() as TaskProvider
        val executor = (executorProvider as ValueProvider).get() as Executor
        val syncGuard = (workerFactories as ValueProvider).get() as SyncGuard
        val wallClock = ClockSource(17)
        val uptimeClock = ClockSource(16)
        val metricsStore = (appContext as ValueProvider).get() as HealthMetricsStore
        return Uploader(
            context,
            backendRegistry,
            eventStore,
            taskProvider,
            executor,
            syncGuard,
            wallClock,
            uptimeClock,
            metricsStore,
        )
    }
}
