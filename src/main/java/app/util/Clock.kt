package app.util

/** The wall clock as VoiceUploadJob stamps a message. */
object Clock {
    fun now(): Long = System.currentTimeMillis()
}
