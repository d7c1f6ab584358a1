// Stand-in for made-up flows.CloseableUtils (Compose Flow.collectAsState(initial) in its compiled form): the engine's.
package flows

import androidx.compose.runtime.collectAsState

object CloseableUtils {
    @JvmStatic fun <T> collectAsState(flow: kotlinx.coroutines.flow.Flow<T>, initial: T, composer: Any?): androidx.compose.runtime.State<T> =
        flow.collectAsState(initial)
}
