// Stand-ins (R8 names) for Material3 sheet internals merged into TaskClickAction (kinds 13): a7_2 the sheet's settle
// job (kind 0 to the partially expanded value, else hidden; the engine lays out no sheet, so the value is set at
// once), l_2 a completion handler that calls its block.
package c2

import kotlinx.coroutines.CoroutineScope

class a7_2(private val state: c9_2, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.d.h.value = if (kind == 0) d9_2.PartiallyExpanded else d9_2.Hidden
    }
}

class l_2(private val kind: Int, private val block: Function0<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) { block.invoke() }
}
