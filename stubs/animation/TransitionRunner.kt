// Stand-in for a transition runner merged into TaskCoroutine (case 15): start runs its block.
package animation

class TransitionRunner(private val block: suspend () -> Unit) {
    companion object {
        @JvmStatic suspend fun start(runner: TransitionRunner) = runner.block()
    }
}
