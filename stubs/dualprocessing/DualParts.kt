// Stand-ins for CameraX's dual-input surface processor (a primary and a secondary texture) and its input releaser.
package dualprocessing

import android.graphics.SurfaceTexture
import android.view.Surface
import functions.ValueConsumer
import java.util.concurrent.Executor

class DualFrameProcessor(executor: Executor) : processing.FrameProcessor(executor) {
    @JvmField var primaryTexture: SurfaceTexture? = null
    @JvmField var secondaryTexture: SurfaceTexture? = null
}

class DualInputSurfaceReleaser(
    @JvmField val processor: DualFrameProcessor,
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
