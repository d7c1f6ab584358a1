// Stand-in for R8 class x1.n1_2 (Compose foundation's text field selection manager): s() updates the state,
// a(manager) the selected range (none: the engine selects no text), j the selection actions, B whether they were shown.
package x1

class n1_2 {
    /** Clears the selection (g) and hides the selection actions (o); the engine selects no text. */
    fun g(position: Any?) {}
    fun o() {}

    @JvmField var j: SmartSelection? = null
    @JvmField var B: Boolean = false

    /** The two values PointerInputHandler 3 hands the selection gestures ([y0_2.n]); the engine selects no text. */
    @JvmField var A: Any? = null
    @JvmField var z: Any? = null
    fun s() {}

    // The handle-drag members be.n_2's last case reads: the engine selects no text, so there is no drag position,
    // text or layout, and the offset mapping is the identity.
    @JvmField var d: DragLayoutState? = null
    @JvmField var b: DragOffsetMap = DragOffsetMap { it }
    @JvmField var r: g2.x_2 = g2.x_2 { null }

    fun i(): c3.b_2? = null

    fun m(): DragText? = null

    fun n(): m4.w = m4.w("", 0L, 0)

    companion object {
        @JvmStatic fun a(manager: n1_2): Pair<Any?, Any?>? = null
    }
}
