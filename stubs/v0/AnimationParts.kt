// Stand-ins (R8 names) for Compose animation-core as ActionDispatcher 8, 9 and its last kind read them: i an animation
// scope (e the value's state, a() cancels), k_2 an animation state (b its value), f0_2 the running animations of a
// transition (a the list: a its items, c their count; c the start time, Long.MIN_VALUE before the first frame; d
// whether any runs). The engine runs no animation frames.
package v0

class i(initial: Any?) {
    @JvmField val e: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initial)

    fun a() {}
}

class k_2(initial: Any?) {
    @JvmField val b: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initial)
}

class f0_2 {
    @JvmField val a = Items()
    @JvmField var c: Long = Long.MIN_VALUE
    @JvmField val d: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    class Items {
        @JvmField var a: Array<Any?> = arrayOfNulls(0)
        @JvmField var c: Int = 0
    }
}
