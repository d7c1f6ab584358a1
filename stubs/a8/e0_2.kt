// Stand-in for the R8 suspend lambda a8.e0_2 of Compose foundation: runs a smart-selection request.
package a8

import kotlinx.coroutines.CoroutineScope

class e0_2(private val selection: x1.SmartSelection, private val request: x1.s_2, continuation: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = selection.suggest(request)
}
