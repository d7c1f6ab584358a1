// Stand-ins (R8 names) for CameraX camera2 parts merged into app.text.builder: the zero-shutter-lag control with its
// image ring buffer (i1_2.b), the capture session's executor holder (h_2.c), a request-complete listener holding its
// completer (f_2.c) and a value consumer (v_2.j).
package app.text.builder

import java.util.concurrent.Executor

class ImageRing {
    @JvmField val images = ArrayDeque<AutoCloseable>()

    fun g(image: AutoCloseable) {
        images.addLast(image)
    }
}

class i1_2 {
    @JvmField val b = ImageRing()
}

class h_2(@JvmField val c: Executor)

class f_2 {
    @JvmField var c: Any? = null
}

fun interface v_2 {
    fun j(value: Any?)
}
