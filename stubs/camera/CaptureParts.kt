// Stand-ins for CameraX camera2 parts reached by the merged dispatch classes: a log helper, a capture control with its
// callbacks and their executors, a request listener and a failure callback.
package camera

import android.util.ArrayMap
import android.util.Log

object LogHelper {
    @JvmStatic fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

class CaptureCallbackRegistry {
    @JvmField val callbacks: Any = HashSet<Any?>()
    @JvmField val executors: Any = ArrayMap<Any?, Any?>()
}

open class CaptureControl {
    @JvmField val callbackRegistry = CaptureCallbackRegistry()
}

open class RequestListener

fun interface FailureCallback {
    fun onFailed(error: Throwable)
}

/** CameraX's OperationCanceledException: an operation was cancelled (its label says which). */
class CancelledOperationException(message: String, cause: Throwable?) : Exception(message, cause)
