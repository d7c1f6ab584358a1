package composables

import app.fixy.home.RootContent

/** The app's own composable lambdas that the compiled code reads by name. */
object ComposableLambdas {
    /** The root content under the themed root: the screen for the session's state. */
    @JvmField val themedContent: lambdas.ComposableLambda = q2.e_2({ _: Any?, _: Any? -> RootContent() }, false, -1794432615)
}
