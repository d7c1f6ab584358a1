package app.ui.actions

import androidx.compose.ui.graphics.Color
import app.fixy.home.data.Home

/**
 * The colours that tell homes apart: a home's `color` is an index into [palette]. [assignColors] keeps each
 * home's own index while no earlier home holds it and gives the others the first free index, so two homes
 * share a colour only when there are more homes than colours.
 */
object HomeColors {
    @JvmField val palette: List<Color> = listOf(
        Color(0xFF1E88E5), Color(0xFF43A047), Color(0xFFFB8C00), Color(0xFF8E24AA),
        Color(0xFFE53935), Color(0xFF00ACC1), Color(0xFF6D4C41), Color(0xFFC0CA33),
    )

    /** Tint of the history icon and colour of the tip line on the home screen (ARGB). */
    @JvmField val iconTint: Long = 0xFF757575
    @JvmField val tipText: Long = 0xFF616161

    @JvmStatic @JvmName("colorAt") fun colorAt(index: Int): Color = palette[Math.floorMod(index, palette.size)]

    @JvmStatic fun colorValue(index: Int): Long = colorAt(index).value

    /** Home id to colour index for every home in [homes], in list order. */
    @JvmStatic fun assignColors(homes: List<Home>): Map<String, Int> {
        val result = LinkedHashMap<String, Int>()
        val taken = HashSet<Int>()
        val waiting = ArrayList<Home>()
        for (home in homes) {
            val own = home.color
            if (own != null && own in palette.indices && taken.add(own)) result[home.id] = own else waiting.add(home)
        }
        for (home in waiting) {
            val free = palette.indices.firstOrNull { it !in taken } ?: (result.size % palette.size)
            taken.add(free)
            result[home.id] = free
        }
        return result
    }
}
