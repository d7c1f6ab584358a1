package time

/** A recording's length in seconds as m:ss (VoiceMessageSection's timer). */
fun formatDuration(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)
