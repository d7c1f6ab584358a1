package app.adapter

import androidx.navigation.NavController

/** Joining strings, and opening a route made of a prefix and an already encoded argument. */
object BuilderAppender {
    @JvmStatic fun concat(first: String, second: String?): String = first + second

    @JvmStatic fun concat(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    /** Opens `prefix + arg` (for example "task/" + the encoded id). */
    @JvmStatic fun append(prefix: String, arg: String, navigator: NavController) = navigator.navigate(prefix + arg)

    @JvmStatic fun navigateWithArg(prefix: String, arg: String, navigator: NavController) = navigator.navigate(prefix + arg)

    /**
     * The tariff card's field handlers (kinds 5 to 9: hour fee, discount, one-time discount, the hourly switch, trip
     * fee): the new value goes into the field's holder and the card's error is cleared.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    operator fun invoke(kind: Int, state: androidx.compose.runtime.MutableState<*>,
                        errorMessage: androidx.compose.runtime.MutableState<String?>): (Any?) -> Unit = {
        (state as androidx.compose.runtime.MutableState<Any?>).value = it
        errorMessage.value = null
    }

    /** A square's first three path steps (ScreenRouter's icon): move to ([x], [y]), then [dx] across and [dy] down. */
    @JvmStatic fun moveAndLines(path: a0.v1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y); path.horizontalLineToRelative(dx); path.verticalLineToRelative(dy)
    }

    /** A new path that starts at ([x], [y]) (PathBuilder().moveTo; CalendarScreenLambda's bell icon). */
    @JvmStatic fun start(x: Float, y: Float): PathBuilder = PathBuilder().also { it.moveTo(x, y) }
}
