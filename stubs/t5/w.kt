// Stand-in (R8 name) for androidx.datastore's single-process store, with the two parts HomeActionJob
// kind 4 touches: its version counter (g().b.a) and its state flow (U.S publishes a state).
package t5

import java.util.concurrent.atomic.AtomicInteger

class w<T> {
    private val versions = Versions()
    val U = States()

    fun g(): Versions = versions

    class Versions {
        val b = Counter()

        /** Runs [block] under the store's lock (app.adapter2.MultiDelegate): the store stand-in reads no file. */
        fun b(block: Any?): Any? = throw UnsupportedOperationException("datastore read")
    }

    class Counter { val a = AtomicInteger() }

    class States {
        var value: Any? = null
        fun S(state: Any?) { value = state }
    }

    companion object {
        /** readState (app.adapter2.MultiDelegate): the current state. */
        @JvmStatic fun f(owner: w<*>, requireLock: Boolean): Any? = owner.U.value
    }
}

/** The store's read lambda (app.adapter2.MultiDelegate hands it to Versions.b). */
class i(@JvmField val owner: w<*>, @JvmField val caller: Any?, completion: Any?)
