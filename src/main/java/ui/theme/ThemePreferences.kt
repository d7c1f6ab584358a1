package ui.theme

import app.core.PreferenceStore
import dd.m0_2
import dd.q0_2

class ThemePreferences : c8.f_2 {
    val prefsStore = PreferenceStore("fixy_prefs")

    // Stored mode name, falling back to SYSTEM when missing or unknown
    val themeModeFlow =
        q0_2.b(
            prefsStore.preferences.getString(KEY_THEME_MODE, null).let { stored ->
                ThemeMode.entries.firstOrNull { it.name == stored } ?: ThemeMode.SYSTEM
            },
        )

    val themeModeState = m0_2(themeModeFlow)

    /** The mode's flow and its store under the names the settings' picker uses (DispatchLambda 10). */
    val theme get() = themeModeFlow
    val preferences get() = prefsStore

    companion object {
        // Stored values are ThemeMode names, so renaming an enum entry makes existing saved values
        // fall back to SYSTEM.
        private const val KEY_THEME_MODE = "theme_mode"
    }
}
