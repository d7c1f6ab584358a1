package ad

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stand-in for kotlinx.coroutines' top-level builders under their R8 name (BuildersKt.launch$default
 * as z, coroutineScope as j, CancellationException(message, cause) as a, hexAddress as p, runBlocking as D). Each
 * hands on to the real function; the app's own suspend lambdas get their scope and continuation
 * under the app's names.
 */
object j0_2 {
    /** launch$default: bit 1 of mask leaves the context out, bit 2 the start. */
    @JvmStatic
    fun z(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    ) { @Suppress("UNCHECKED_CAST") run(this, block as Function2<Any?, Any?, Any?>) }

    /** launch$default with an app suspend lambda typed as such (TaskPaymentAction): the same Function2 underneath. */
    @JvmStatic
    @JvmName("zSuspend")
    fun z(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit,
        mask: Int,
    ): Job = z(scope, context, start, block as Function2<*, *, *>, mask)

    /** runBlocking: the app's empty context ([cc.i]) adds nothing to the blocking loop's own. */
    @JvmStatic
    fun D(context: cc.h_2, block: Function2<*, *, *>): Any? =
        @Suppress("UNCHECKED_CAST") kotlinx.coroutines.runBlocking { run(this, block as Function2<Any?, Any?, Any?>) }

    @JvmStatic
    suspend fun j(block: Function2<Any?, Any?, Any?>): Any? = kotlinx.coroutines.coroutineScope { run(this, block) }

    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    /** The job of a context. */
    @JvmStatic
    fun c(context: CoroutineContext): Job? = context[Job]

    @JvmStatic
    fun p(value: Any): String = Integer.toHexString(System.identityHashCode(value))

    /** Runs block with scope as its receiver, both under the app's names. */
    internal suspend fun run(scope: kotlinx.coroutines.CoroutineScope, block: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(g0_2.of(scope), cc.c_2.of(continuation)) }
}
