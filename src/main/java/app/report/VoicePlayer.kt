package app.report

import android.media.MediaPlayer

/** Plays one voice message at a time. */
class VoicePlayer {
    var mediaPlayer: MediaPlayer? = null

    /** Plays [url]; [onDone] runs when it ends or cannot be played. */
    fun play(url: String, onDone: () -> Unit) {
        stop()
        val p = MediaPlayer()
        mediaPlayer = p
        try {
            p.setDataSource(url)
            p.setOnCompletionListener { stop(); onDone() }
            p.prepare()
            p.start()
        } catch (e: Exception) {
            stop()
            onDone()
        }
    }

    fun stop() {
        mediaPlayer?.let { runCatching { it.release() } }
        mediaPlayer = null
    }
}
