// Stand-in for androidx.core's bundleOf under its R8 name: a Bundle of the given pairs (strings, numbers, booleans, bundles);
// the R8 class also holds two Material icon getters (the engine's named placeholders, names chosen here).
package k7

import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object a0_2 {
    @JvmStatic
    fun h(vararg pairs: yb.j_2): Bundle = Bundle(pairs.size).apply {
        for (pair in pairs) {
            val key = pair.a as String
            when (val value = pair.b) {
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Bundle -> putBundle(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
    }
    /** The debt (warning) icon. */
    @JvmStatic fun B(): ImageVector = Icons.named("Warning")
    /** The awaiting (clock) icon. */
    @JvmStatic fun C(): ImageVector = Icons.named("Schedule")
    /** The built Outlined.Tune icon beside "Разделы", cached by HomeTabsLambda. */
    @JvmField var i_2: j3.f_2? = null
    /** The agreements icon beside "Согласования". */
    @JvmStatic fun F(): j3.f_2 = j3.f_2("Handshake")
    /** Whether a fling at [velocity] moves a pager forward (HomeCardsLambda 17): a positive velocity does. */
    @JvmStatic fun H(pager: i1.b0_2, velocity: Float): Boolean = velocity > 0f
    /** A pager's scroll offset past its current page in pixels: the engine scrolls no pages. */
    @JvmStatic fun v(pager: i1.b0_2): Float = 0f
    /** The camera icon of HomeScreenLambda2's photo tile ("Снять фото"). */
    @JvmStatic fun D(): ImageVector = Icons.named("PhotoCamera")
    /** The tips (gift) icon. */
    @JvmStatic fun z(): ImageVector = Icons.named("Redeem")
    /** The built Outlined.DeleteSweep icon beside "Начать с нуля" (ComposeLambda 10), cached by its first reader. */
    @JvmField var c: j3.f_2? = null
}
