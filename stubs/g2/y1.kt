// Stand-in for the R8 suspend lambda g2.y1 of Compose's runtime: runs a recomposer.
package g2

import kotlinx.coroutines.CoroutineScope

class y1(private val recomposer: runtime.z1, continuation: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = recomposer.runRecomposeAndApplyChanges()
}
