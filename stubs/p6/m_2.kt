// Stand-in for R8 class p6.m_2 (Navigation's Compose navigator): b is its NavigatorState, whose e.a holds the back
// stack and c marks an entry's transition complete.
package p6

import kotlinx.coroutines.flow.MutableStateFlow

interface m_2 {
    fun b(): NavigatorState

    /** Pops [entry] and everything above it off the back stack (be.n_2 case 15); no state is saved here. */
    fun e(entry: o6.i, saveState: Boolean) {
        val stack = b().e.a
        val index = stack.value.indexOf(entry)
        if (index >= 0) stack.value = stack.value.subList(0, index)
    }
}

class NavigatorState {
    @JvmField val e = BackStack()
    @JvmField val transitions = MutableStateFlow<Set<o6.i>>(emptySet())

    fun c(entry: o6.i) {
        transitions.value = transitions.value - entry
    }
}

class BackStack {
    @JvmField val a = MutableStateFlow<List<o6.i>>(emptyList())
}
