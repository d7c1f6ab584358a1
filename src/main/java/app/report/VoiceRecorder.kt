/*
 * Owns one MediaRecorder and its output file. Stopping keeps a recording of at least 500 ms and
 * returns its path and length; anything shorter or failed is deleted.
 */
package app.report

import android.content.Context
import android.media.MediaRecorder
import java.io.File

/** Запись голоса. */
class VoiceRecorder(val context: Context) {
    var recorder: MediaRecorder? = null
    var file: File? = null
    var startedAt = 0L

    /** stopRecording as a pair of the file's path and length (app.ui.actions.CleanupAction 0). */
    fun stop(): base.NamePair? = stopRecording()?.let { base.NamePair(it.first, it.second) }

    fun stopRecording(): Pair<String, Long>? {
        val rec = recorder ?: return null
        val file = file
        // startedAt must be in System.currentTimeMillis units.
        val elapsedMs = System.currentTimeMillis() - startedAt
        // Cleared before stopping, so a second call returns null.
        recorder = null
        this.file = null
        return try {
            rec.stop()
            rec.release()
            if (file != null && elapsedMs >= 500) file.absolutePath to elapsedMs
            else { file?.delete(); null }
        } catch (e: Exception) {
            // Release runs again after a failure.
            runCatching { rec.release() }
            file?.delete()
            null
        }
    }
}
