package app.sound

import android.content.Context

/** The send sound chosen in the sound settings; [key] ends the raw sound name (fixy_send_<key>). */
enum class SoundTheme(val key: String) { POP("pop"), SILENT("silent") }

object SoundSettings {
    /** The choice kept in prefs `fixy_sound` under `send` (the store MessageSoundPrefs reads); POP when none. */
    fun current(): SoundTheme {
        val prefs = geometry.AppGlobals.appContext.getSharedPreferences("fixy_sound", Context.MODE_PRIVATE)
        return SoundTheme.entries.firstOrNull { it.key == prefs.getString("send", null) } ?: SoundTheme.POP
    }
}
