// Stand-ins (R8 names) for Compose foundation's lazy layout scroll state: w the state a drag scrolls (h the pending
// scroll, f the last measure result o_2, c an approach result, d()/b() whether it can scroll backward/forward, b the
// reverse flag, d set while dragging, w the remeasure signal, l the remeasurement), l_2 a prefetch owner (G starts
// one at an index). The engine scrolls its own views, so nothing builds these.
package f1

import androidx.compose.runtime.MutableState

abstract class o_2 {
    /** The result shifted by delta without a remeasure, null when it cannot be. */
    abstract fun a(delta: Int, updateAnimations: Boolean): o_2?
}

abstract class w {
    @JvmField var h: Float = 0f
    @JvmField var b: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var c: o_2? = null
    @JvmField var l: u3.Remeasurement? = null
    lateinit var f: MutableState<Any?>
    lateinit var w: MutableState<Any?>

    abstract fun d(): Boolean
    abstract fun b(): Boolean
    abstract fun h(): o_2
    abstract fun g(result: o_2, reverse: Boolean, visible: Boolean)
    abstract fun i(consumed: Float, result: o_2)
}

abstract class l_2 {
    @JvmField var e: Any? = null

    abstract fun G(index: Int, constraints: Any?): Any?
}
