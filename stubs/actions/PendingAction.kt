// Stand-in for a library's deferred action (a Function0 under a made-up name).
package actions

fun interface PendingAction {
    fun invoke()
}
