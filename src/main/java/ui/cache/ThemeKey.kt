/*
 * Data-class key of a theme and resource id, equal when both match.
 */
package ui.cache

import android.content.res.Resources

data class ThemeKey(
    val theme: Resources.Theme,
    val resourceId: Int
) {
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
