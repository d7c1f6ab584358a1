package app.ui.state

import androidx.compose.runtime.staticCompositionLocalOf

/** The app-wide state the settings screen reads; the first commit gives it no type, and no provider sets one. */
val LocalAppState = staticCompositionLocalOf<Any?> { null }
