// Stand-in for R8 class pc.a_2 (a bag R8 merged; here its Compose member): m(flow) is StateFlow.collectAsState.
package pc

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState

object a_2 {
    @JvmStatic fun m(flow: StateFlow<*>): androidx.compose.runtime.State<*> = flow.collectAsState()
    @JvmStatic fun m(flow: StateFlow<*>, composer: Any?): androidx.compose.runtime.State<*> = flow.collectAsState()
}
