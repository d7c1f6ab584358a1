// Stand-ins: a cancellable job (kotlinx.coroutines' Job.cancel) and Kotlin's NoWhenBranchMatchedException under the
// made-up names the merged dispatch classes use.
package coroutine

import java.util.concurrent.CancellationException

interface Cancellable {
    fun cancel(cause: CancellationException?)
}

typealias UnmatchedBranchException = NoWhenBranchMatchedException

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
