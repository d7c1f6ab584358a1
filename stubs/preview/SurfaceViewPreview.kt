// Stand-in for CameraX view's SurfaceView preview and its surface callback, which pairs a surface request with the
// SurfaceView's surface once one of the requested size exists.
package preview

import android.util.Size
import android.view.SurfaceView
import imaging.SurfaceTicket

class SurfaceCallback(@JvmField val owner: SurfaceViewPreview) {
    @JvmField var request: SurfaceTicket? = null
    @JvmField var listener: Any? = null
    @JvmField var targetSize: Size? = null
    @JvmField var currentSize: Size? = null
    @JvmField var surfaceProvided = false
    @JvmField var invalidatePending = false

    fun cancelPrevious() {
        request?.let { if (!surfaceProvided) it.decline() }
        request = null
    }

    // Completes the request when the SurfaceView's surface has the requested size.
    fun tryToComplete(): Boolean {
        val r = request ?: return false
        if (surfaceProvided || currentSize != targetSize) return false
        surfaceProvided = true
        r.completer.b(owner.surfaceView.holder.surface)
        return true
    }
}

class SurfaceViewPreview(@JvmField val surfaceView: SurfaceView) {
    @JvmField val surfaceCallback = SurfaceCallback(this)
}
