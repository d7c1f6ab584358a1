// Stand-ins for CameraX core's surface request (a camera asks for a Surface of a resolution) and the event sent when
// an output surface closes.
package core

import android.util.Size
import android.view.Surface
import functions.ValueConsumer
import java.util.concurrent.Executor

class FrameSurfaceRequest(@JvmField val resolution: Size, @JvmField val primary: Boolean) {
    @JvmField var surface: Surface? = null
    private var onReleased: Pair<Executor, ValueConsumer>? = null
    private val infoListeners = ArrayList<Pair<Executor, ValueConsumer>>()

    fun addInfoListener(executor: Executor, listener: ValueConsumer) {
        infoListeners.add(executor to listener)
    }

    fun provideSurface(surface: Surface, executor: Executor, onRelease: ValueConsumer) {
        this.surface = surface
        onReleased = executor to onRelease
    }

    // The camera is done with the surface: its releaser runs.
    fun release() {
        val (executor, consumer) = onReleased ?: return
        onReleased = null
        executor.execute { consumer.accept(surface) }
    }
}

class OutputEvent(@JvmField val surface: processing.OutputSurface)
