package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** LocalThemePrefs: the theme preferences that ThemedContent provides to the content below it. */
object ThemeLocal {
    /** No default: read outside ThemedContent it fails (DefaultLocalProviders 21). */
    @Suppress("UNCHECKED_CAST")
    val local = staticCompositionLocalOf(app.ui.actions.DefaultLocalProviders(21) as () -> ThemePrefs)
}
