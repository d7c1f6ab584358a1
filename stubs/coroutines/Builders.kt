package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** Stand-in for kotlinx.coroutines.BuildersKt under a made-up name: launch hands on to ad.j0_2.z. */
object Builders {
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = ad.j0_2.z(scope, context, start, block, mask)
}
