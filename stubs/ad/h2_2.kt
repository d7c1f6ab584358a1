// Stand-in for R8 class ad.h2_2 (kotlinx's ScopeCoroutine, kind 1): the scope a suspend block runs in under the caller's
// context; its completion resumes the caller.
package ad

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class h2_2(private val ctx: CoroutineContext, private val caller: Continuation<Any?>, kind: Int) :
    Continuation<Any?>, kotlinx.coroutines.CoroutineScope {
    override val context: CoroutineContext get() = ctx
    override val coroutineContext: CoroutineContext get() = ctx
    override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
}
