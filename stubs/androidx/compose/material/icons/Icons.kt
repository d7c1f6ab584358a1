// Stand-in for androidx.compose.material.icons (Material icons): each icon is a plain named placeholder; the
// renderer shows it as an ImageView whose content description is the icon's name.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored { object Filled; object Outlined }
    val Default = Filled

    private val cache = HashMap<String, ImageVector>()
    /** The placeholder icon of this name (one object per name). */
    @JvmStatic fun named(name: String): ImageVector = cache.getOrPut(name) { j3.f_2(name) }
}
