// Stand-ins for CameraX's default surface processor (released once asked to and idle), a closeable resource and the
// map of outputs to surfaces.
package processing

open class DefaultProcessor {
    @JvmField val renderer = glutil.GlRenderer()
    @JvmField var released = false
    @JvmField var inUse = 0
    @JvmField var terminated = false

    fun releaseIfReady() {
        if (released && inUse == 0) terminated = true
    }
}

fun interface ManagedResource {
    fun close()
}

typealias OutputMap<K, V> = Map<K, V>
