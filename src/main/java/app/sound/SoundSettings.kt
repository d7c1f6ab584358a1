package app.sound

import android.content.Context

/** The sound theme of chat messages; [key] ends the raw sound names (fixy_send_<key>). */
enum class SoundTheme(val key: String) { DEFAULT("default"), SILENT("silent") }

object SoundSettings {
    /** The chosen theme, kept in prefs `fixy_sound` under `theme`. */
    fun current(): SoundTheme {
        val prefs = geometry.AppGlobals.appContext.getSharedPreferences("fixy_sound", Context.MODE_PRIVATE)
        return SoundTheme.entries.firstOrNull { it.key == prefs.getString("theme", null) } ?: SoundTheme.DEFAULT
    }
}
