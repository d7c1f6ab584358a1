// Stand-ins (R8 names) for WorkManager internals merged into TaskClickAction (kind 14, WorkForegroundUpdater's
// setForegroundAsync body): l_2 the updater (b its processor, c the work spec table), i the wake-lock helper, and the
// processor, work spec row and generational id it reads. Nothing in the app builds an updater.
package u7

import android.content.Context
import android.os.PowerManager
import androidx.work.WorkInfo

class l_2(@JvmField val b: ForegroundProcessor, @JvmField val c: WorkSpecTable)

/** A work spec row: a its id, b its state, generation its generation. */
class WorkSpecRow(@JvmField val a: String, @JvmField val b: WorkInfo.State, @JvmField val generation: Int)

/** A work spec's id and generation (a, b). */
class GenerationalId(@JvmField val a: String, @JvmField val b: Int)

class WorkSpecTable(private val rows: Map<String, WorkSpecRow>) { fun h(id: String): WorkSpecRow? = rows[id] }

/** The processor: b its context, k its lock, g the running wrappers, f those moved to the foreground, a the wake lock. */
class ForegroundProcessor(@JvmField val b: Context) {
    @JvmField val k = Any()
    @JvmField val g = HashMap<String, Any?>()
    @JvmField val f = HashMap<String, Any?>()
    @JvmField var a: PowerManager.WakeLock? = null
}

object i {
    /** A partial wake lock under [tag]. */
    @JvmStatic fun a(context: Context, tag: String): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
}
