package dd

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name: a subtype of the real one. */
interface z0_2 : MutableStateFlow<Any?>, x0_2, l0_2 {
    /** The state update under its R8 name: compareAndSet; [expect] null sets whatever the current value (o6.k_2's). */
    fun h(expect: Any?, update: Any?): Boolean = if (expect == null) { value = update; true } else compareAndSet(expect, update)

    /** value = v under its R8 name. */
    fun g(v: Any?) { value = v }
}
