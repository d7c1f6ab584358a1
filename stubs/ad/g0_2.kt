package ad

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name: a subtype of the real one.
 * of() hands any real scope on under this name, over the same context.
 */
interface g0_2 : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: kotlinx.coroutines.CoroutineScope): g0_2 = scope as? g0_2 ?: Of(scope.coroutineContext)
    }

    private class Of(override val coroutineContext: CoroutineContext) : g0_2
}
