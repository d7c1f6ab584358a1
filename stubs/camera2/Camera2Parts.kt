// Stand-ins for CameraX camera2 internals that the merged dispatch classes reach: the logger, a camera controller's
// callback registry, the camera with its use cases, and the capture result listeners.
package camera2

import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.Log
import app.adapter.UseCaseState

object CameraLog {
    @JvmStatic fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}

class CallbackRegistry {
    @JvmField val callbacks: Any = HashSet<Any?>()
    @JvmField val callbackExecutors: Any = ArrayMap<Any?, Any?>()
}

open class CameraController {
    @JvmField val callbackRegistry = CallbackRegistry()
    private var version = 0

    fun currentVersion(): Int = version
}

class UseCaseRegistry {
    @JvmField val states: Any = LinkedHashMap<Any?, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun hasUseCase(name: String): Boolean = ((states as Map<Any?, Any?>)[name] as UseCaseState?)?.attached == true
}

open class CameraImpl {
    @JvmField var captureSession: Any? = null
    @JvmField val useCaseRegistry = UseCaseRegistry()

    fun debugLog(message: String, error: Throwable?) {
        Log.d("Camera2CameraImpl", message, error)
    }

    // The session here is set up from the attached use cases; with no device there is nothing to reconfigure.
    fun updateSession() {}

    companion object {
        @JvmStatic fun sessionKey(session: Any): String = session.javaClass.name + session.hashCode()
    }
}

fun interface ResultListener {
    fun onResult(result: TotalCaptureResult): Boolean
}

open class ResultDispatcher {
    @JvmField val listeners: Any = HashSet<ResultListener>()
}
