// Stand-in for CameraX's Futures.propagate: settles a completer with a future's outcome, on the given executor.
package futures

import androidx.concurrent.futures.k_2
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

object FutureUtil {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun propagate(propagateCancel: Boolean, future: Future<*>, completer: k_2<*>, executor: Executor) {
        val target = completer as k_2<Any?>
        // Blocks an executor thread in get() until the future is done, unlike CameraX, which
        // attaches a listener.
        executor.execute {
            try {
                target.b(future.get())
            } catch (e: ExecutionException) {
                target.c(e.cause ?: e)
            } catch (e: CancellationException) {
                if (propagateCancel) target.future.cancel(false) else target.c(e)
            }
        }
    }
}
