package dd

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for kotlinx.coroutines.flow.FlowCollector under its R8 name: a subtype of the real one.
 * of() hands any real collector on under this name.
 */
interface j_2 : FlowCollector<Any?> {
    companion object {
        @JvmStatic
        fun of(collector: FlowCollector<Any?>): j_2 = collector as? j_2 ?: Of(collector)
    }

    private class Of(val collector: FlowCollector<Any?>) : j_2, FlowCollector<Any?> by collector
}
