package app.theme

/** The theme mode under the name the settings' picker (DispatchLambda 10) uses: [ui.theme.ThemeMode]. */
typealias ThemeMode = ui.theme.ThemeMode

/** The store of the theme mode (DispatchLambda 10): [ui.theme.ThemePreferences] (theme its flow, preferences its store). */
typealias ThemeModeStore = ui.theme.ThemePreferences
