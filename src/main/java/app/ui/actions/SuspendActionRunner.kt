package app.ui.actions

class SuspendActionRunner(private val kind: Int, private val block: suspend () -> Unit) {

    suspend fun run() {
        // Any exception from the block is discarded.
        runCatching { block() }
    }
}
