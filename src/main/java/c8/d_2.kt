package c8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ui.theme.AppThemes
import ui.theme.ThemePreferences

/** The app theme under its R8 name (FormContent): [a] shows the content in the theme of the stored mode. */
object d_2 {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun a(themePrefs: f_2, content: Any?, composer: Any?, changed: Int) =
        AppThemes.applyThemeMode(themePrefs as ThemePreferences) { (content as? Function2<Any?, Any?, Any?>)?.invoke(currentComposer, 0) }
}
