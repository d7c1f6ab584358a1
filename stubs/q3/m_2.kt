// Stand-ins (R8 names) for Compose's PointerEvent (a: its changes) and PointerInputChange (j: its packed scroll delta).
package q3

open class m_2(@JvmField val a: List<Any?>) {
    // The motion event's consumed flag (app.adapter2.MultiDelegate): none when the event came from no view.
    @JvmField var b: Consumed? = null

    class Consumed {
        @JvmField var b: Boolean = false
    }
}

open class v_2 {
    @JvmField var j: Long = 0L
    /** The change's position, packed (ad.ScreenContentLambda's last kind hands it on as an offset). */
    @JvmField var c: Long = 0L

    // Whether the change was consumed (c), and consume (a); app.adapter2.MultiDelegate.
    @JvmField var consumed: Boolean = false

    fun c(): Boolean = consumed

    fun a() {
        consumed = true
    }
}
