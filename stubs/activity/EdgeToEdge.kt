// Stand-in for androidx.activity's edge-to-edge internals (EdgeToEdge.kt), under the names
// MainActivity calls: the style of a system bar, the default scrims, the dark-mode check and
// the per-API set-up classes. The real classes are internal to the library.
package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Colours of one system bar: its scrim in light and in dark mode, and how dark mode is detected. */
class SystemBarStyle(
    val lightScrim: Int,
    val darkScrim: Int,
    val detectDarkMode: (Resources) -> Boolean,
) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}

/** The default scrims of the navigation bar. */
object BarScrims {
    val lightScrim: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    val darkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** True when the resources' configuration is in night mode. */
class DarkModeCheck : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    companion object {
        @JvmField val INSTANCE = DarkModeCheck()
    }
}

/** Lays the window out behind the system bars and colours the bars (API 26-27). */
open class EdgeToEdgeImpl {
    open fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }

    open fun adjustWindow(window: Window) {}
}

/** API 28: content also goes into the short edges of a display cutout. */
open class EdgeToEdgeApi28 : EdgeToEdgeImpl() {
    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** API 29: the system adds no contrast of its own behind the bars. */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

/** API 30 and later: content goes into every cutout edge. */
class DateBound : EdgeToEdgeApi29() {
    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
