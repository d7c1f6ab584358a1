// Stand-ins (R8 names) for Compose runtime internals SwitchLambda reaches: z1 the Recomposer's shutdown fields (c
// the state lock, d the effect job, e the close cause, r the runner continuation, u the state flow: h(expect,
// value) sets it), w1_2 its states, h2_2 a snapshot-flow read observer (T the subscription, d the sole watched
// object, f the watch set), p1_2.b the runtime's error (IllegalStateException). The engine has its own recomposer,
// so nothing builds z1 or h2_2.
package g2

class z1 {
    @JvmField val c = Any()
    @JvmField var d: kotlinx.coroutines.Job? = null
    @JvmField var e: Throwable? = null
    @JvmField var r: Any? = null
    @JvmField val u = StateFlow()

    class StateFlow {
        private val state = kotlinx.coroutines.flow.MutableStateFlow<Any?>(w1_2.Inactive)

        /** Sets the value; [expect] null means any current value. */
        fun h(expect: Any?, value: Any?) {
            if (expect == null) state.value = value else state.compareAndSet(expect, value)
        }
    }
}

enum class w1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class h2_2 {
    @JvmField var T: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: s0.k0_2? = null
}

object p1_2 {
    @JvmStatic fun b(message: String) { throw IllegalStateException(message) }
}
