// Stand-ins (R8 names) for CameraX camera2 capture session parts merged into app.text.builder: the capture session
// (o0_2: a = lock, d = session opener, d() = finish closing, i_2 = state), its state names (r_2), the synchronized
// session (b1_2: a_3 = lock, k = surfaces in use, u = its opener, b = the session repository) and the capture
// callback (g1_2). The camera is a device service; no session opens in this build.
package app.text.builder

import android.hardware.camera2.TotalCaptureResult

fun interface SessionOpener {
    fun q()
}

class o0_2(@JvmField val d: SessionOpener) {
    @JvmField val a = Any()
    @JvmField var i_2 = 0

    fun d() {}
}

object r_2 {
    private val names = listOf("UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED")

    @JvmStatic fun k(state: Int): Int = state

    @JvmStatic fun m(state: Int): String = names.getOrElse(state) { "null" }
}

fun interface OpenerStop {
    fun t()
}

class SessionRepository {
    @JvmField val b = Any()
    @JvmField val e: Any = LinkedHashSet<Any?>()

    fun f(session: b1_2) {}
}

class b1_2(@JvmField val b: SessionRepository, @JvmField val u: OpenerStop) {
    @JvmField val a_3 = Any()
    @JvmField var k: Any? = null
}

interface g1_2 {
    fun h(result: TotalCaptureResult)
    fun l(): a0.n0_2
    fun F(d_: m0.d_2)
    fun K()
}
