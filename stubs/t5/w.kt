// Stand-in (R8 name) for androidx.datastore's single-process store, with the two parts HomeActionJob
// kind 4 touches: its version counter (g().b.a) and its state flow (U.S publishes a state).
package t5

import java.util.concurrent.atomic.AtomicInteger

class w<T> {
    private val versions = Versions()
    val U = States()

    fun g(): Versions = versions

    class Versions { val b = Counter() }

    class Counter { val a = AtomicInteger() }

    class States {
        var value: Any? = null
        fun S(state: Any?) { value = state }
    }
}
