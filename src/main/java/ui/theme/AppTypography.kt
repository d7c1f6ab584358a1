package ui.theme

import androidx.compose.runtime.mutableStateOf

/** The app's typography as state, read by AppThemes when it wraps the content in the theme. */
object AppTypography {
    val typography = mutableStateOf(c2.ob_2(null, null, null, null, null, null, null, null, null, 32767))
}
