package app.ui.actions

class SuspendActionRunner(private val kind: Int, private val block: suspend () -> Unit) : suspend (Any?) -> Unit {
    /** The compiled form LaunchLambda launches (kinds 0 and 1): the action, a completion and the kind; it runs [run]. */
    @Suppress("UNCHECKED_CAST")
    constructor(block: Function1<*, *>, completion: Any?, kind: Int) : this(kind, block as suspend () -> Unit)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        // Any exception from the block is discarded.
        runCatching { block() }
    }
}
