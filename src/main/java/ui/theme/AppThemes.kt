/*
 * Defines one light and one dark color scheme, a v8_2 built from five sizes, and two composable
 * entry points that wrap content in them. applyThemeMode resolves the ThemeMode held by
 * ThemePreferences to a dark or light flag, using the configuration's night bits when the mode is
 * not fixed, and passes it to setDarkThemeContent. That function hands the flag to
 * Clock.applyDarkMode, picks the matching scheme and composes the content through g6_2.b.
 */
package ui.theme

import aa.Clock
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.compose.g6_2
import app.ui.compose.t1_2
import app.ui.compose.u1_2
import app.ui.compose.v8_2
import d3.u_2
import f2.m_2
import l1.e_2
import pc.a_2

object AppThemes {

    // 0L entries are left to the library defaults selected by the two trailing masks
    val lightColors = u1_2.e(
        Palette.lightPrimary,
        Palette.lightOnPrimary,
        Palette.lightPrimaryContainer,
        Palette.lightOnPrimaryContainer,
        0L,
        Palette.lightSecondary,
        Palette.lightOnSecondary,
        Palette.lightSecondaryContainer,
        Palette.lightOnSecondaryContainer,
        Palette.lightTertiary,
        Palette.lightOnTertiary,
        0L,
        0L,
        Palette.lightBackground,
        Palette.lightOnBackground,
        Palette.lightSurface,
        Palette.lightOnSurface,
        Palette.lightSurfaceVariant,
        Palette.lightOnSurfaceVariant,
        u_2.f,
        0L,
        0L,
        Palette.lightError,
        Palette.lightOnError,
        Palette.lightErrorContainer,
        Palette.lightOnErrorContainer,
        Palette.lightOutline,
        Palette.lightOutlineVariant,
        0L,
        Palette.lightSurfaceContainer,
        Palette.lightSurfaceContainer,
        Palette.lightSurfaceContainer,
        Palette.lightSurfaceContainer,
        Palette.lightSurfaceContainer,
        Palette.lightSurfaceContainer,
        Palette.lightSurfaceVariant,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        0L,
        271587344,
        65520,
    )

    // Roles without an app color take the library's dark tokens from m_2
    val darkColors = t1_2(
        Palette.darkPrimary,
        Palette.darkOnPrimary,
        Palette.darkPrimaryContainer,
        Palette.darkOnPrimaryContainer,
        m_2.d,
        Palette.darkSecondary,
        Palette.darkOnSecondary,
        Palette.darkSecondaryContainer,
        Palette.darkOnSecondaryContainer,
        Palette.darkTertiary,
        Palette.darkOnTertiary,
        m_2.t,
        m_2.l,
        Palette.darkBackground,
        Palette.darkOnBackground,
        Palette.darkSurface,
        Palette.darkOnSurface,
        Palette.darkSurfaceVariant,
        Palette.darkOnSurfaceVariant,
        u_2.f,
        m_2.e,
        m_2.c,
        Palette.darkError,
        Palette.darkOnError,
        Palette.darkErrorContainer,
        Palette.darkOnErrorContainer,
        Palette.darkOutline,
        Palette.darkOutlineVariant,
        m_2.q,
        Palette.darkSurfaceBright,
        Palette.darkSurface,
        Palette.darkSurfaceContainer,
        Palette.darkSurfaceBright,
        Palette.darkSurfaceContainer,
        Palette.darkSurfaceContainer,
        Palette.darkSurfaceContainer,
        m_2.o,
        m_2.p,
        m_2.h,
        m_2.i,
        m_2.r,
        m_2.s,
        m_2.j,
        m_2.k,
        m_2.u,
        m_2.v,
        m_2.m,
        m_2.n,
    )

    /**
     * The third size is spacing, giving 8, 10, 12, 16 and 24.
     */
    val typography = v8_2(
        e_2.a(8f),
        e_2.a(10f),
        e_2.a(spacing),
        e_2.a(16f),
        e_2.a(24f)
    )

    /**
     * As a const it is inlined, so typography above still reads 12 even though it is declared
     * earlier.
     */
    const val spacing = 12f

    @Composable
    fun applyThemeMode(themePrefs: ThemePreferences, content: @Composable () -> Unit) {
        val modeState = a_2.m(themePrefs.themeModeState)
        // The system is dark when the night bits of uiMode say UI_MODE_NIGHT_YES
        val isSystemDark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

        // LIGHT and DARK override the system, while SYSTEM or any other value follows the night
        // bits. Example: SYSTEM while uiMode reports UI_MODE_NIGHT_YES gives dark.
        val isDark = when (modeState.value) {
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
            else -> isSystemDark
        }

        setDarkThemeContent(isDark, content)
    }

    @Composable
    fun setDarkThemeContent(isDark: Boolean, content: @Composable () -> Unit) {
        // Runs with the resolved flag before the scheme is chosen, each time this function
        // composes.
        Clock.applyDarkMode(isDark)
        // Picks one whole scheme; nothing is mixed between the two.
        val merged = if (isDark) darkColors else lightColors

        // Content is composed inside g6_2.b with the chosen scheme, the v8_2 above and
        // AppTypography's current value.
        g6_2.b(
            merged,
            typography,
            AppTypography.typography.value,
            content
        )
    }
}
