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
}
