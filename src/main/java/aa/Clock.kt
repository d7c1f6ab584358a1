package aa

/** The app clock's theme side: AppThemes tells it on each composition whether the dark mode is on. */
object Clock {
    @JvmStatic
    var darkMode = false
        private set

    @JvmStatic
    fun applyDarkMode(isDark: Boolean) {
        darkMode = isDark
    }
}
