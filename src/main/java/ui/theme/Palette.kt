// The app's colour palette for its light and dark themes (ui.theme.AppThemes reads it): plain Material 3
// baseline colours as ARGB longs, so text stays readable on each surface and the two modes tell apart.
package ui.theme

/**
 * Each value is a 32-bit ARGB colour held in a Long, and the top byte FF makes every entry fully
 * opaque. Light and dark entries come in pairs with the same role names, and darkSurfaceBright
 * alone has no light counterpart.
 */
object Palette {
    const val lightPrimary: Long = 0xFF6750A4L
    /**
     * Each onX entry is the colour for content drawn on the X colour of the same mode, so change
     * the two of a pair together to keep text readable.
     */
    const val lightOnPrimary: Long = 0xFFFFFFFFL
    const val lightPrimaryContainer: Long = 0xFFEADDFFL
    const val lightOnPrimaryContainer: Long = 0xFF21005DL
    const val lightSecondary: Long = 0xFF625B71L
    const val lightOnSecondary: Long = 0xFFFFFFFFL
    const val lightSecondaryContainer: Long = 0xFFE8DEF8L
    const val lightOnSecondaryContainer: Long = 0xFF1D192BL
    const val lightTertiary: Long = 0xFF7D5260L
    const val lightOnTertiary: Long = 0xFFFFFFFFL
    /**
     * Background and surface hold the same value in each mode (lightBackground and lightSurface,
     * darkBackground and darkSurface), so changing only one makes them differ.
     */
    const val lightBackground: Long = 0xFFFEF7FFL
    const val lightOnBackground: Long = 0xFF1D1B20L
    const val lightSurface: Long = 0xFFFEF7FFL
    const val lightOnSurface: Long = 0xFF1D1B20L
    const val lightSurfaceVariant: Long = 0xFFE7E0ECL
    /**
     * The same value also serves as darkSurfaceVariant and darkOutlineVariant, and
     * lightOutlineVariant equals darkOnSurfaceVariant.
     */
    const val lightOnSurfaceVariant: Long = 0xFF49454FL
    const val lightError: Long = 0xFFB3261EL
    const val lightOnError: Long = 0xFFFFFFFFL
    const val lightErrorContainer: Long = 0xFFF9DEDCL
    const val lightOnErrorContainer: Long = 0xFF410E0BL
    const val lightOutline: Long = 0xFF79747EL
    const val lightOutlineVariant: Long = 0xFFCAC4D0L
    const val lightSurfaceContainer: Long = 0xFFF3EDF7L
    const val darkPrimary: Long = 0xFFD0BCFFL
    const val darkOnPrimary: Long = 0xFF381E72L
    /**
     * Containers mirror across modes: lightPrimaryContainer equals darkOnPrimaryContainer, and the
     * secondary and error containers pair the same way.
     */
    const val darkPrimaryContainer: Long = 0xFF4F378BL
    const val darkOnPrimaryContainer: Long = 0xFFEADDFFL
    const val darkSecondary: Long = 0xFFCCC2DCL
    const val darkOnSecondary: Long = 0xFF332D41L
    const val darkSecondaryContainer: Long = 0xFF4A4458L
    const val darkOnSecondaryContainer: Long = 0xFFE8DEF8L
    const val darkTertiary: Long = 0xFFEFB8C8L
    const val darkOnTertiary: Long = 0xFF492532L
    const val darkBackground: Long = 0xFF141218L
    const val darkOnBackground: Long = 0xFFE6E0E9L
    const val darkSurface: Long = 0xFF141218L
    const val darkOnSurface: Long = 0xFFE6E0E9L
    const val darkSurfaceVariant: Long = 0xFF49454FL
    const val darkOnSurfaceVariant: Long = 0xFFCAC4D0L
    const val darkError: Long = 0xFFF2B8B5L
    const val darkOnError: Long = 0xFF601410L
    const val darkErrorContainer: Long = 0xFF8C1D18L
    const val darkOnErrorContainer: Long = 0xFFF9DEDCL
    const val darkOutline: Long = 0xFF938F99L
    const val darkOutlineVariant: Long = 0xFF49454FL
    const val darkSurfaceContainer: Long = 0xFF211F26L
    const val darkSurfaceBright: Long = 0xFF3B383EL
}
