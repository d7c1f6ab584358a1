// Stand-in for made-up d1.BoxWithConstraintsScope (Compose's BoxWithConstraintsScopeImpl in its compiled form): a is
// the density, b the constraints packed as t4.ConstraintsHelper packs them (max width high, max height low).
package d1

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class BoxWithConstraintsScope(@JvmField val a: ScopeDensity, @JvmField val b: Long) :
    androidx.compose.foundation.layout.BoxWithConstraintsScope {
    override val maxWidth: Dp get() = Dp(a.M(t4.ConstraintsHelper.width(b)))
    override val maxHeight: Dp get() = Dp(a.M(t4.ConstraintsHelper.height(b)))
}

/** The density a compiled BoxWithConstraints hands on: M(px) is the width in dp. */
class ScopeDensity(@JvmField val density: Float) {
    fun M(px: Int): Float = px / density
}

/** BoxWithConstraints in its compiled form (BoxLayout.a): the engine's box with the screen's size as constraints. */
fun boxWithConstraints(modifier: Any?, content: Any?) {
    val metrics = (standin.Ambient.current.host ?: error("no host view")).resources.displayMetrics
    val scope = BoxWithConstraintsScope(ScopeDensity(metrics.density),
        (metrics.widthPixels.toLong() shl 32) or metrics.heightPixels.toLong())
    androidx.compose.foundation.layout.Box(modifier as? Modifier ?: Modifier) {
        standin.Slots.call(content, scope)
    }
}

/** Made-up d1.PaddingValuesSpec: padding values from four dp numbers (start, top, end, bottom). */
class PaddingValuesSpec(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
