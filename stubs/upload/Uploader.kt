// Stand-in for datatransport's Uploader (sends stored events to their backends); here it only holds what its
// factory, work.scheduler.SchedulerProvider, hands it. Nothing is sent.
package upload

import android.content.Context
import backend.BackendRegistry
import store.EventStore
import store.HealthMetricsStore
import sync.SyncGuard
import time.ClockSource
import java.util.concurrent.Executor

class Uploader(
    val context: Context,
    val backendRegistry: BackendRegistry,
    val eventStore: EventStore,
    val workScheduler: Any,
    val executor: Executor,
    val guard: SyncGuard,
    val wallClock: ClockSource,
    val uptimeClock: ClockSource,
    val metricsStore: HealthMetricsStore,
)
