package app.report

import android.content.Context
import android.media.MediaRecorder
import java.io.File

/** Запись голоса. */
class VoiceRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private var startTime = 0L

    fun stopRecording(): Pair<String, Long>? {
        val rec = recorder ?: return null
        val file = outputFile
        val elapsedMs = System.currentTimeMillis() - startTime
        // Fields are cleared before stop(), so a second call returns null even when stop() throws.
        recorder = null
        outputFile = null
        return try {
            rec.stop()
            rec.release()
            // Clips shorter than 500 ms are deleted and reported as null.
            if (file != null && elapsedMs >= 500) file.absolutePath to elapsedMs
            else { file?.delete(); null }
        } catch (e: Exception) {
            // Release is still attempted after a failed stop() so the recorder is not leaked.
            runCatching { rec.release() }
            file?.delete()
            null
        }
    }
}
