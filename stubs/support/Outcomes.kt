// Stand-in for a library helper under a made-up name that takes a result the caller ignores.
package support

object Outcomes {
    @JvmStatic fun consume(result: Any?) {}
}
