// Stand-in for CameraX's future helpers: a future that runs a callable at once.
package asyncutil

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

object AsyncFutures {
    @JvmStatic fun fromCallback(task: Callable<*>): Future<*> = FutureTask(task).also { it.run() }
}
