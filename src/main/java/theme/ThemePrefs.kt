package theme

/** The theme preferences under the name the themed root gives them. */
typealias ThemePrefs = ui.theme.ThemePreferences
