// Stand-ins for kotlinx.coroutines' job types under their R8 names: subtypes of the real ones, with
// the members the app calls under R8 names (complete as Y, cancel as q, dispose as a,
// isCompleted as H, complete(value) as J).
@file:OptIn(InternalForInheritanceCoroutinesApi::class)

package ad

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** CompletableJob */
interface o1_2 : CompletableJob {
    fun q(cause: CancellationException?) = cancel(cause)

    fun Y(): Boolean = complete()
}

/** CompletableJob, as the request job of an HTTP call */
interface i2_2 : o1_2

/** Job */
interface g2_2 : Job

/** DisposableHandle */
interface w0_2 : DisposableHandle {
    fun a() = dispose()
}

/** CompletableDeferred */
interface u_2 : CompletableDeferred<Any?> {
    fun H(): Boolean = isCompleted

    fun J(value: Any?): Boolean = complete(value)
}

/** CancellableContinuation; b cancels it. */
interface n_2 : CancellableContinuation<Any?> {
    fun b(cause: Throwable?) { cancel(cause) }
}
