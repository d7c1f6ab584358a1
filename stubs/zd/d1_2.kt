// Stand-in (R8 name) for kotlinx.serialization's plugin-generated class descriptor: a serial descriptor (xd.g_2) with its
// serial name and element names (e), as generated serializers hold them.
package zd

open class d1_2(@JvmField val serialName: String, @JvmField val e: Array<String>) : xd.g_2 {
    override fun f(): Int = e.size

    override fun h(index: Int): List<Any?> = emptyList()

    override fun e(): Any? = null

    override fun g(index: Int): String = e[index]
}
