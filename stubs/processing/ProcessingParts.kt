// Stand-ins for CameraX's surface processor (one input texture drawn to its outputs), its output surface, and the
// releaser that frees an input surface once the camera is done with it.
package processing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import core.FrameSurfaceRequest
import functions.ValueConsumer
import glutil.GlRenderer
import java.util.concurrent.Executor

open class FrameProcessor(@JvmField val executor: Executor) : SurfaceTexture.OnFrameAvailableListener {
    @JvmField val renderer = GlRenderer()
    @JvmField val outputSurfaces = LinkedHashMap<OutputSurface, Surface>()
    @JvmField var inputCount = 0
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onFrameAvailable(texture: SurfaceTexture) {
        texture.updateTexImage()
    }
}

open class OutputSurface(private val surface: Surface) {
    private var closeCallback: ValueConsumer? = null

    fun obtainSurface(executor: Executor, onClose: ValueConsumer): Surface {
        closeCallback = onClose
        return surface
    }

    fun release() {
        surface.release()
    }
}

class InputSurfaceReleaser(
    @JvmField val processor: FrameProcessor,
    @JvmField val request: FrameSurfaceRequest,
    @JvmField val texture: SurfaceTexture,
    @JvmField val surface: Surface,
) : ValueConsumer {
    override fun accept(value: Any?) {
        texture.setOnFrameAvailableListener(null)
        texture.release()
        surface.release()
        processor.inputCount--
    }
}
