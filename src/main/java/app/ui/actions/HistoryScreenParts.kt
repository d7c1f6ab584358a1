package app.ui.actions

import androidx.compose.runtime.Composable

/** Whether the app's theme is dark now, as AppThemes told the clock on this composition. */
@Composable
fun isDarkTheme(): Boolean = aa.Clock.darkMode

/** The status colours of the work log's payment block under the names it reads. */
val StatusGreen = PaidColor
val StatusRed = DebtColor
val StatusGray = NeutralColor
