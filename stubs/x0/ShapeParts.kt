// Stand-ins (R8 names) for Compose foundation nodes be.n_2 reads: o_2 a node with a shape (e0, whose a makes the
// outline for a size, direction and density) and its outline (j0); k0_2 a node reading a composition local.
package x0

class o_2(@JvmField val e0: Shape) {
    @JvmField var j0: Any? = null

    fun interface Shape {
        fun a(size: Long, direction: Any?, density: Any?): Any?
    }
}

open class k0_2
