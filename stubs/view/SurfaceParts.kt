// Stand-ins for CameraX view's surface host (a queue of pending surface requests) and its SurfaceView implementation
// (the request it is serving and the callback to fire once that request is done).
package view

import core.FrameSurfaceRequest
import java.util.concurrent.ConcurrentLinkedQueue

class SurfaceHost {
    @JvmField val requestSink = ConcurrentLinkedQueue<FrameSurfaceRequest>()
}

fun interface DoneCallback {
    fun complete()
}

class SurfaceViewController {
    @JvmField var currentRequest: FrameSurfaceRequest? = null
    @JvmField var currentRequestInfo: Any? = null
    @JvmField var onRequestDone: DoneCallback? = null
}
