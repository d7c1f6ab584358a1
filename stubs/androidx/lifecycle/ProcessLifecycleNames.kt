// Stand-in names (R8) from androidx.lifecycle: o_2 = Lifecycle.Event, x_2 = LifecycleRegistry (e = handleLifecycleEvent),
// l0_2 = ProcessLifecycleOwner's state (a started and b resumed activity counts, c pause sent, d stop sent, f registry).
package androidx.lifecycle

typealias o_2 = Lifecycle.Event

open class x_2(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    fun e(event: Lifecycle.Event) = handleLifecycleEvent(event)
}

class l0_2 : LifecycleOwner {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = true
    @JvmField var d = true
    @JvmField val f = x_2(this)

    override val lifecycle: Lifecycle get() = f
}
