package app.report

import android.media.MediaPlayer

/** Plays one voice message at a time. */
class VoicePlayer {
    private var player: MediaPlayer? = null

    /** Plays [url]; [onDone] runs when it ends or cannot be played. */
    fun play(url: String, onDone: () -> Unit) {
        stop()
        val p = MediaPlayer()
        player = p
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
        player?.let { runCatching { it.release() } }
        player = null
    }
}
