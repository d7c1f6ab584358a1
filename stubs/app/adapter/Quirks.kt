// Stand-ins (R8 names) for CameraX parts merged into app.adapter: the quirk list (v1_2, k = the quirk of a class, or
// none) and the zoom range of a camera (w1_2: o, u = min and max ratio, n = max digital zoom).
package app.adapter

class v1_2(private val quirks: List<Any>) {
    fun <T> k(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let(type::cast)
}

interface w1_2 {
    fun o(): Float
    fun u(): Float
    fun n(): Float
}
