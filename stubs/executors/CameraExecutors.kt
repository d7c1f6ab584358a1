// Stand-in for CameraX's executor helpers: an executor that runs on the calling thread.
package executors

import java.util.concurrent.Executor

object CameraExecutors {
    @JvmStatic fun directExecutor(): Executor = Executor { it.run() }
}
