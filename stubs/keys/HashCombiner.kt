// Stand-in for an R8-outlined string concatenation under a made-up name, as app.ui.actions.ScreenLambdas calls it.
package keys

object HashCombiner {
    @JvmStatic fun join(prefix: String, a: String, b: String): String = prefix + a + b
}
