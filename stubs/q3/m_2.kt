// Stand-ins (R8 names) for Compose's PointerEvent (a: its changes) and PointerInputChange (j: its packed scroll delta).
package q3

open class m_2(@JvmField val a: List<Any?>)

open class v_2 {
    @JvmField var j: Long = 0L
}
