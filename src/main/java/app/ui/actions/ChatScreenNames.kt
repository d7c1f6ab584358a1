package app.ui.actions

import androidx.compose.ui.graphics.Color

/** The name the Java restart lambdas call ChatScreen.kt's composables under (its file class is ChatScreenKt); the engine's composer is ambient. */
object ChatScreen {
    /** Waveform in its compiled form (DurationContent): the colour as a Long. */
    @JvmStatic
    fun Waveform(playerState: Int, gray: Long, composer: Any?, changed: Int) = app.ui.actions.Waveform(playerState, Color(gray))
}
