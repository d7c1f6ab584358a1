package ui.theme

/** The theme mode the user picks; SYSTEM follows the device's night setting. Stored by name. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
