package ad

/**
 * The composable singletons ad.TwoArgLambda reads: the content of its button (4) and a bar's title (28). No
 * first-commit line says what they show and nothing builds TwoArgLambda with those indices, so both show nothing.
 */
object ScreenContent {
    @JvmField val iconButtonContent = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    @JvmField val barTitle = q2.e_2({ _: Any?, _: Any? -> }, true, 1)
}
