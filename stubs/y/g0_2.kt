// Stand-in (R8 name) for CameraX's safe-close image reader: counts the images handed out under its lock and passes
// each reader event on.
package y

import app.adapter.b1_2

open class g0_2(private val reader: b1_2) : b1_2 {
    @JvmField val a = Any()
    @JvmField var c = 0

    override fun a(): AutoCloseable? = reader.a()

    fun h(source: b1_2) {
        source.a()?.close()
    }
}
