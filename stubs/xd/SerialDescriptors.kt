// Stand-ins (R8 names) for kotlinx.serialization's SerialDescriptor (g_2: f = element count, h = an element's
// annotations, e = kind, g = an element's name) and its kinds (j_2.c = ENUM, c_2.d = the kind be.n_2 case 23 builds).
// be.n_2's descriptors reach no real serializer here.
package xd

interface g_2 {
    fun f(): Int

    fun h(index: Int): List<Any?>

    fun e(): Any?

    fun g(index: Int): String
}

class j_2 private constructor() {
    companion object {
        @JvmField val c = j_2()
    }
}

class c_2 private constructor() {
    companion object {
        @JvmField val d = c_2()
    }
}
