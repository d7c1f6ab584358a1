package audio

import geometry.AppGlobals

/** What the task report reads about voice messages: their length as m:ss, and the app's context. */
object AudioDraft {
    fun fmt(ms: Long): String = app.util.formatDuration(ms)

    val appContext get() = AppGlobals.appContext
}
