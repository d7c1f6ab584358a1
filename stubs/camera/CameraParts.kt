// Stand-ins for CameraX camera2's camera implementation as its merged lambdas drive it: the internal state (an int),
// opening and reopening, the configure-and-close session, the reopen callback, and a batched dispatcher. There is no
// camera device here; opening only moves the state.
package camera

import android.util.Log

object InternalStates {
    private val labels = arrayOf(
        "RELEASED", "RELEASING", "INITIALIZED", "PENDING_OPEN", "CLOSING", "REOPENING_QUIRK",
        "REOPENING", "OPENING", "OPENED", "CONFIGURED",
    )

    @JvmStatic fun label(state: Int): String = labels.getOrElse(state) { "UNKNOWN" }

    @JvmStatic fun ordinalOf(state: Int): Int = state
}

open class CameraHandler {
    @JvmField var state = 2
    @JvmField var configuringForClose = false
    @JvmField var configAndCloseRequired = false
    @JvmField var deviceError = 0
    @JvmField val releasedSessions: MutableCollection<Any?> = ArrayList()
    @JvmField val stateCallback = ReopenStateCallback(this)

    fun debugLog(message: String, error: Throwable?) {
        Log.d("Camera2CameraImpl", message, error)
    }

    /**
     * fromScheduledReopen is ignored here and in tryForceOpen; both paths land in OPENING (7).
     */
    fun tryOpen(fromScheduledReopen: Boolean) {
        state = 7
    }

    fun tryForceOpen(fromScheduledReopen: Boolean) {
        state = 7
    }

    fun retryPendingOpen() {
        if (state == 9) tryOpen(false)
    }

    fun finishClose() {
        state = 2
    }

    companion object {
        @JvmStatic fun errorMessage(error: Int): String = when (error) {
            1 -> "ERROR_CAMERA_IN_USE"
            2 -> "ERROR_MAX_CAMERAS_IN_USE"
            3 -> "ERROR_CAMERA_DISABLED"
            4 -> "ERROR_CAMERA_DEVICE"
            5 -> "ERROR_CAMERA_SERVICE"
            else -> "UNKNOWN ERROR"
        }
    }
}

class PendingOpenTask(@JvmField val camera: CameraHandler)

class DeferredOpenTask(@JvmField val camera: CameraHandler)

class ReopenStateCallback(@JvmField val camera: CameraHandler) {
    @JvmField var reopenCount = 0

    fun shouldActivelyReopen(): Boolean = camera.deviceError == 1 || camera.deviceError == 2

    /**
     * The state goes to REOPENING (6) at once and the count rises; CameraX instead schedules the
     * reopen to run after a delay.
     */
    fun scheduleReopen() {
        reopenCount++
        camera.state = 6
    }
}

open class BatchDispatcher(private val sink: (List<Any?>) -> Unit) {
    @JvmField val lock = Any()
    @JvmField val pending: MutableList<Any?> = ArrayList()

    fun dispatch(batch: List<Any?>) = sink(ArrayList(batch))
}
