// Stand-ins (R8 names) for Material3 internals SwitchLambda reaches: r1_2 a state owning a coroutine scope (E0), o1_2
// the suspend block it launches with a listener, f7_2 a scale helper over a graphics layer (d the scaled size, e the
// base size, c the transform origin), t6_2 a state that can be shown. Nothing in the app builds them.
package c2

interface r1_2 {
    fun E0(): kotlinx.coroutines.CoroutineScope
}

class o1_2(@JvmField val a: r1_2, @JvmField val b: c3.b_2?, completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

object f7_2 {
    @JvmField val c: Long = 0L

    @JvmStatic fun d(layer: d3.l0_2, value: Float): Float = value

    @JvmStatic fun e(layer: d3.l0_2, value: Float): Float = value
}

interface t6_2 {
    fun show()
}

// DispatchingLambda: ya_2.j (in ya_2.java) the time picker (the engine draws none), p6_2 a progress indicator drawn by a, c9_2 a
// sheet state (a skips the partially expanded value, d.h its current value), d9_2 the sheet values.
interface p6_2 {
    fun a(changed: Int, composer: Any?)
}

class c9_2(@JvmField val a: Boolean, @JvmField val d: Anchored) {
    /** Compiled form (DeferredContent 1): skip-partially-expanded, two thresholds, the initial value, the value check. */
    constructor(a: Boolean, positional: nc.a_2, velocity: nc.a_2, initial: d9_2, confirm: nc.c_2) :
        this(a, Anchored(androidx.compose.runtime.mutableStateOf<Any?>(initial), { confirm.invoke(it) }))
    /** h the current value; d the check whether a target value is accepted (be.n_2 kind 1 asks it). */
    class Anchored(@JvmField val h: androidx.compose.runtime.MutableState<Any?>, @JvmField val d: (Any?) -> Any?) {
        /** The current value's state under the name the sheet's value lambda (ComposeActionHandler 24) reads. */
        val g get() = h
        /** The sheet's offset (DispatchLambda 15 reads it with h()): NaN, as before any anchors are laid out. */
        @JvmField val j: g2.g1_2 = standin.StandInFloatState(Float.NaN)
        /** The sheet's anchors (a: value to offset); the engine lays out no sheet, so it has none. */
        fun d(): Anchors = Anchors(emptyMap())
    }
    class Anchors(@JvmField val a: Map<Any?, Float>)
    /** The three animation specs TaskClickAction kind 12 stores (start, end, current). */
    @JvmField var e: v0.c1_2? = null
    @JvmField var f: v0.c1_2? = null
    @JvmField var c: v0.c1_2? = null
}

enum class d9_2 { Hidden, Expanded, PartiallyExpanded }
