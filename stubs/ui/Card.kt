// Stand-in for a library bag under the made-up name ui.Card: Guava's checkState and directExecutor, one-line calls to
// the project's precondition check and CameraX executor stand-ins.
package ui

object Card {
    @JvmStatic fun checkState(condition: Boolean, message: String?) = util.Checks.checkState(condition, message)

    @JvmStatic fun directExecutor(): java.util.concurrent.Executor = executors.CameraExecutors.directExecutor()
}
