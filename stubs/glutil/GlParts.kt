// Stand-ins for CameraX's OpenGL renderer as its surface processors use it, and its checks. There is no GL context
// here: texture ids are plain numbers and outputs are only recorded.
package glutil

import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

object GlChecks {
    @JvmStatic fun checkFlag(flag: AtomicBoolean, expected: Boolean) {
        check(flag.get() == expected) { "OpenGlRenderer is not initialized" }
    }

    @JvmStatic fun checkThread(thread: Thread) {
        check(Thread.currentThread() === thread) { "Method call must be on the GL thread" }
    }
}

class GlRenderer {
    @JvmField val released: Any = AtomicBoolean(true)
    @JvmField var glThread: Any = Thread.currentThread()
    @JvmField val textureId = 1
    @JvmField val primaryTextureId = 1
    @JvmField val secondaryTextureId = 2
    @JvmField val outputs = ArrayList<Surface>()

    @JvmField var colorRange: Any? = null

    // Sets the renderer up for a colour range; a second set-up is an error.
    fun init(range: Any) {
        check(colorRange == null) { "OpenGlRenderer is already initialized" }
        colorRange = range
    }

    fun addOutput(surface: Surface) {
        outputs.add(surface)
    }
}
