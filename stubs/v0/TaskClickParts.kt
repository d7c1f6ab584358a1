// Stand-ins (R8 names) for Compose animation-core internals merged into TaskClickAction's last kind: d0_2 a float
// animation holder (bounds a and b, its animation d, the running flag U.b, e and f its finished/started flags), c0_2 its
// spec, j1_2 a target-based animation between two floats. The engine draws no frames; nothing builds them.
package v0

class c0_2

class j1_2(@JvmField val spec: c0_2, @JvmField val converter: Any?, @JvmField val initial: Float, @JvmField val target: Float,
           @JvmField val velocity: Any?)

class d0_2 {
    class Running { @JvmField val b = androidx.compose.runtime.mutableStateOf(false) }
    @JvmField var a = 0f
    @JvmField var b = 0f
    @JvmField var d: j1_2? = null
    @JvmField val U = Running()
    @JvmField var e = false
    @JvmField var f = false
}
