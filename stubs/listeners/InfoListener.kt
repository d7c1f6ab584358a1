// Stand-in for a CameraX surface processor's transformation-info listener (one of its merged lambdas, chosen by kind).
package listeners

import functions.ValueConsumer

class InfoListener(@JvmField val kind: Int, @JvmField val processor: Any?, @JvmField val request: Any?) : ValueConsumer {
    @JvmField var lastInfo: Any? = null

    override fun accept(value: Any?) {
        lastInfo = value
    }
}
