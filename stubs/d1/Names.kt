// Stand-in for made-up readable names in package d1 (Compose foundation-layout parts): facades whose members are
// one-line calls into the R8 layer beside them (d1.i arrangements, d1.v1_2 rows, d1.o_2 boxes, d1.c_2 padding,
// d1.b2_2 sizes), and Kotlin-only names as typealiases of the engine's types.
package d1

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.ui.Modifier

typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias BoxWithConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias ContentPadding = g0_2
typealias PaddingValuesSpec = r1_2

object Arrangement {
    @JvmField val Top: h_2 = i.c
    @JvmStatic fun g(space: Float): g_2 = i.g(space)
}

object Layouts {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): x1_2 =
        v1_2.a(arrangement, alignment, composer, changed)
}

object BoxMeasurePolicies {
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean): u3.q0_2 = o_2.d(alignment, propagateMinConstraints)
}

object BoxLayout {
    /** padding(modifier, paddingValues). */
    @JvmStatic fun B(m: w2.q_2, padding: Any?): Modifier = c_2.B(m, padding) as Modifier
    /** padding(modifier, all). */
    @JvmStatic fun C(m: w2.q_2, all: Float): Modifier = c_2.C(m, all) as Modifier
    /** BoxWithConstraints(modifier, contentAlignment, content, composer, changed). */
    @JvmStatic fun a(modifier: Any?, alignment: Any?, content: Any?, composer: Any?, changed: Int) =
        BoxWithConstraints(modifier as? Modifier ?: Modifier) { standin.Slots.call(content, this) }
}

object ModifierFactory {
    /** fillMaxSize. */
    @JvmField val c: e0_2 = b2_2.c
    @JvmStatic fun padding(m: w2.q_2, all: Float): Modifier = c_2.C(m, all) as Modifier
    @JvmStatic fun paddingWithDefaults(m: w2.q_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        c_2.G(m, start, top, end, bottom, mask) as Modifier
}
