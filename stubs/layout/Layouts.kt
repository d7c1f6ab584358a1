// Stand-in for made-up names of Compose foundation-layout parts (Arrangement, Row/Column/Box measure policies,
// size, padding and spacer modifiers, PaddingValues, scopes): the types are links of the engine's chain (d1.w and
// d1.x1_2 extend the policy types, d1.g_2 the arrangement, d1.e0_2 the fill element, d1.g0_2 the padding values),
// and every facade member is a one-line call into the engine's d1 layer or its modifier recorder.
package layout

import androidx.compose.foundation.layout.Arrangement as Arr
import androidx.compose.ui.Modifier as Mod
import standin.Mods
import w2.q_2

/** A column measure policy (d1.w). */
interface ColumnPolicy
interface ColumnMeasurePolicy
interface IconBox

/** A row measure policy (d1.x1_2). */
interface RowPolicy
interface RowBox
interface RowMeasurePolicy

/** Arrangement.HorizontalOrVertical, e.g. spacedBy (d1.g_2). */
interface ArrangementSpec

/** A fill modifier element (d1.e0_2). */
interface FillModifier : q_2

/** PaddingValues under its made-up names (d1.g0_2). */
interface ContentPadding
interface SpacerParams
interface WindowInsets

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
typealias FlowScope = androidx.compose.foundation.layout.FlowRowScope

/** The RowScope instance handed to row content. */
@JvmField val RowScopeImpl: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScopeInstance

object Arrangement {
    @JvmField val start: Arr.Horizontal = Arr.Start
    @JvmField val START: Arr.Horizontal = Arr.Start
    @JvmField val top: Arr.Vertical = Arr.Top
    @JvmField val CENTER: Arr.HorizontalOrVertical = Arr.Center
    @JvmStatic fun spacedBy(space: Float): d1.g_2 = d1.i.g(space)
}

object Arrangements {
    @JvmField val start: Arr.Horizontal = Arr.Start
    @JvmField val top: Arr.Vertical = Arr.Top
    @JvmField val center: Arr.HorizontalOrVertical = Arr.Center
    @JvmStatic fun spacedBy(space: Float): d1.g_2 = d1.i.g(space)
}

object Spacing {
    @JvmField val start: Arr.Horizontal = Arr.Start
    @JvmStatic fun spacedBy(space: Float): d1.g_2 = d1.i.g(space)
}

object RowLayouts {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.x1_2 =
        d1.v1_2.a(arrangement, alignment, composer, changed)
}

object Rows {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.x1_2 =
        d1.v1_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.x1_2 =
        d1.v1_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun row(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.x1_2 =
        d1.v1_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.x1_2 =
        d1.v1_2.a(arrangement, alignment, composer, changed)
}

object RowFactory {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.x1_2 =
        d1.v1_2.a(arrangement, alignment, composer, changed)
}

object ColumnLayouts {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.w =
        d1.v_2.a(arrangement, alignment, composer, changed)
}

object Columns {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.w =
        d1.v_2.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.w =
        d1.v_2.a(arrangement, alignment, composer, changed)
}

object IconFactory {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.w =
        d1.v_2.a(arrangement, alignment, composer, changed)
}

object IconProvider {
    @JvmStatic fun box(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.w =
        d1.v_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): d1.w =
        d1.v_2.a(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): u3.q0_2 =
        d1.o_2.d(alignment, propagateMinConstraints)
    /** An empty Box. */
    @JvmStatic fun render(modifier: Any?, composer: Any?, changed: Int) = d1.o_2.a(modifier, composer, changed)
}

object Boxes {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): u3.q0_2 =
        d1.o_2.d(alignment, propagateMinConstraints)
}

object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): u3.q0_2 =
        d1.o_2.d(alignment, propagateMinConstraints)
}

object Dimens {
    @JvmField val fillWidth: d1.e0_2 = d1.b2_2.a
    @JvmField val padding: Mod = Mod
    @JvmField val fill: Float = 1f
    @JvmStatic fun size(m: q_2, size: Float): Mod = d1.b2_2.n(m, size) as Mod
    @JvmStatic fun spacing(m: q_2, size: Float): Mod = d1.b2_2.n(m, size) as Mod
    @JvmStatic fun width(m: q_2, width: Float): Mod = d1.b2_2.r(m, width) as Mod
    @JvmStatic fun padding(m: q_2, all: Float): Mod = d1.c_2.C(m, all) as Mod
    @JvmStatic fun heightIn(m: q_2, min: Float, max: Float, mask: Int): Mod = d1.b2_2.h(m, min, max, mask) as Mod
    @JvmStatic fun sizeIn(m: q_2, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Mod =
        Mods.add(m, "sizeIn", minWidth, minHeight, maxWidth, maxHeight)
}

object Sizes {
    @JvmField val fillMaxWidth: d1.e0_2 = d1.b2_2.a
    @JvmStatic fun size(m: q_2, size: Float): Mod = d1.b2_2.n(m, size) as Mod
    @JvmStatic fun size(m: q_2, width: Float, height: Float): Mod = Mods.add(m, "size", width, height)
    @JvmStatic fun requiredSize(m: q_2, width: Float, height: Float): Mod = Mods.add(m, "requiredSize", width, height)
    @JvmStatic fun width(m: q_2, width: Float): Mod = d1.b2_2.r(m, width) as Mod
    @JvmStatic fun height(m: q_2, height: Float): Mod = d1.b2_2.f(m, height) as Mod
}

object Sizing {
    @JvmStatic fun size(m: q_2, size: Float): Mod = d1.b2_2.n(m, size) as Mod
    @JvmStatic fun width(m: q_2, width: Float): Mod = d1.b2_2.r(m, width) as Mod
    @JvmStatic fun height(m: q_2, height: Float): Mod = d1.b2_2.f(m, height) as Mod
    @JvmStatic fun heightIn(m: q_2, min: Float, max: Float, mask: Int): Mod = d1.b2_2.h(m, min, max, mask) as Mod
}

object SizeModifiers {
    @JvmField val fillMaxWidth: d1.e0_2 = d1.b2_2.a
}

object Fills {
    @JvmStatic fun fillMaxWidth(m: q_2, fraction: Float): Mod = Mods.add(m, "fillMaxWidth", fraction)
}

object Paddings {
    @JvmStatic fun padding(m: q_2, padding: ContentPadding): Mod = d1.c_2.B(m, padding) as Mod
    @JvmStatic fun padding(m: q_2, start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Mod =
        d1.c_2.F(m, start, top, end, bottom) as Mod
}

object ButtonScope {
    @JvmStatic fun weight(m: q_2, weight: Float): Mod = d1.y1.a(m, weight) as Mod
}

object ModifierDefaults {
    @JvmField val Default: Mod = Mod
}

object ModifierFactory {
    @JvmStatic fun spacer(composer: Any?, modifier: Any?) = d1.c_2.i(composer, modifier)
    @JvmStatic fun addSpacer(composer: Any?, modifier: Any?) = d1.c_2.i(composer, modifier)
    @JvmStatic fun spacer(horizontal: Float, vertical: Float): d1.g0_2 = d1.c_2.j(horizontal, vertical)
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float): d1.g0_2 = d1.c_2.j(horizontal, vertical)
    @JvmStatic fun padding(m: q_2, horizontal: Float, vertical: Float): Mod = d1.c_2.D(m, horizontal, vertical) as Mod
    @JvmStatic fun sized(m: q_2, horizontal: Float, vertical: Float, mask: Int): Mod =
        d1.c_2.E(m, horizontal, vertical, mask) as Mod
    @JvmStatic fun create(m: q_2): Mod = Mods.add(m, "fillMaxWidth", 1f)
}

object LayoutHelpers {
    @JvmStatic fun spacer(composer: Any?, modifier: Any?) = d1.c_2.i(composer, modifier)
    @JvmStatic fun windowInsets(horizontal: Float, vertical: Float): d1.g0_2 = d1.c_2.j(horizontal, vertical)
}

object LayoutKit {
    @JvmStatic fun spacer(composer: Any?, modifier: Any?) = d1.c_2.i(composer, modifier)
    @JvmStatic fun padding(m: q_2, all: Float): Mod = d1.c_2.C(m, all) as Mod
    @JvmStatic fun padding(m: q_2, padding: Any?): Mod = d1.c_2.B(m, padding) as Mod

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content, composer, changed, default). */
    @JvmStatic fun flowRow(modifier: Any?, horizontal: Any?, vertical: Any?, itemAlignment: Any?, maxItems: Int,
                           maxLines: Int, content: Any?, composer: Any?, changed: Int, default: Int) =
        standin.Widgets.layout("row", modifier, androidx.compose.foundation.layout.FlowRowScopeInstance, content)
}
