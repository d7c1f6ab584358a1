// Stand-in for a delayed Compose action merged into TaskCoroutine (case 2): run calls its block.
package transitions

class DelayedAction(private val block: () -> Unit) {
    companion object {
        @JvmStatic fun run(action: DelayedAction) = action.block()
    }
}
