// Stand-in for Navigation's NavigatorState under its R8 name, as be.n_2 case 14 trims it: a the lock, b the back
// stack state (h sets it).
package o6

class k_2(@JvmField val b: BackStackState) {
    @JvmField val a = Any()

    class BackStackState(initial: List<Any?>) {
        private val state = kotlinx.coroutines.flow.MutableStateFlow(initial)

        fun getValue(): Any? = state.value

        /** Sets the value; [expect] null means any current value. */
        fun h(expect: Any?, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            if (expect == null) state.value = value as List<Any?> else state.compareAndSet(expect as List<Any?>, value as List<Any?>)
        }
    }
}
