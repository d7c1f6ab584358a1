/*
 * Checks that a theme mode already stored in shared preferences is picked up when a new
 * ThemePreferences is created, and that applying it makes the composed content use the dark
 * palette and sets aa.Clock.darkMode to true.
 */
package ui.theme

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import geometry.AppGlobals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeModeTest {
    /** The stored mode is read back by a new ThemePreferences (a restart) and picks the dark colours. */
    @Test fun storedDarkModeSurvivesRestartAndThemesTheContent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppGlobals.context = activity.application
        // AppGlobals.context is set before ThemePreferences is constructed, and commit() writes
        // synchronously, so the stored DARK value is already there when the new instance reads it,
        // as after a restart.
        activity.getSharedPreferences("fixy_prefs", 0).edit().putString("theme_mode", "DARK").commit()

        val prefs = ThemePreferences()
        val view = ui.ComposeView(activity)
        view.setContent {
            AppThemes.applyThemeMode(prefs) {
                Text("background " + MaterialTheme.colorScheme.background.value)
            }
        }
        activity.setContentView(view)
        // Draining the main looper runs the pending composition, so the view tree holds the
        // rendered text before the asserts run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ThemeMode.DARK, prefs.themeModeState.value)
        // The text embeds the background colour's value, so this equality holds only if the dark
        // palette's background was used.
        assertEquals(listOf("background " + Palette.darkBackground), view.tree.texts())
        assertEquals(true, aa.Clock.darkMode)
    }
}
