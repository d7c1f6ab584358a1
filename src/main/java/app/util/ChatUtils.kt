package app.util

import android.media.MediaPlayer
import app.core.ReleasePlayerListener
import geometry.AppGlobals

/** m:ss of a duration in milliseconds. */
fun formatDuration(ms: Long): String {
    val s = ms / 1000
    return "%d:%02d".format(s / 60, s % 60)
}

/** Plays the raw resource [name]; a sound the app does not ship plays nothing. */
fun playSound(name: String) {
    val context = AppGlobals.appContext
    val id = context.resources.getIdentifier(name, "raw", context.packageName)
    if (id == 0) return
    MediaPlayer.create(context, id)?.apply { setOnCompletionListener(ReleasePlayerListener()); start() }
}
