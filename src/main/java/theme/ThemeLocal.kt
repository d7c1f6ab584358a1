package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** LocalThemePrefs: the theme preferences that ThemedContent provides to the content below it. */
object ThemeLocal {
    val local = staticCompositionLocalOf<ThemePrefs> {
        throw IllegalStateException("LocalThemePrefs не задан. Оберните содержимое в CompositionLocalProvider.")
    }
}
