/*
 * Serves three unrelated lambda bodies picked by kind, each casting the untyped arguments and the
 * primary and secondary fields. Kind 0 builds grid content inside the incoming padding, with an
 * inset of 16 on every side, 8 passed to d1.i.g, and a GridRowContent over columns, state, flag
 * and navigator. Kind 1 measures one child whose width is either pinned from primary or taken from
 * the incoming constraints, depending on flag, with its height capped from secondary. Any other
 * kind assembles the arguments for z0.z1.b from a track and stores three objects through m0.
 */
package app.ui.actions

import app.ui.common.ScrollCallbackLambda

/**
 * Shared lambda body: padded grid content (0), a width-constrained measure policy (1)
 * or a scrollable modifier (any other kind).
 */
class SwitchableComposable(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val flag: Boolean
) : nc.f_2 {

    /**
     * Argument roles differ per kind: o1 is the composer in kinds 0 and 2, while kind 1 reads o as
     * scope, o1 as measurable and o2 as constraints.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = primary as g2.s2_2
                val navigator = secondary as o6.x_2
                val padding = o as d1.p1_2
                val composer = o1 as g2.h0_2
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(padding)) 4 else 2
                }
                // 0x13 is 19, so the second argument is false only when bits 2 and 16 are set and
                // bit 1 is clear; for example, changed 2 masks to 2 and the grid is emitted.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val columns = ListItemRenderer2Helper.gridColumns(composer)
                    val modifier = ListItemRenderer2Helper.expandedWidthModifier(
                        composer,
                        d1.c_2.B(d1.b2_2.c, padding)
                    )
                    val inset = 16f
                    val contentPadding = d1.r1_2(inset, inset, inset, inset)
                    val spacing = d1.i.g(8f)
                    // All four checks run because `or` does not short-circuit; any true result, or
                    // Q yielding g2.k_2.a, builds a new GridRowContent.
                    val keysChanged = composer.g(state) or composer.h(flag) or composer.e(columns) or composer.i(navigator)
                    var content = composer.Q()
                    if (keysChanged || content === g2.k_2.a) {
                        content = GridRowContent(columns, state, flag, navigator)
                        composer.m0(content)
                    }
                    c0.i.b(
                        modifier, null, contentPadding, spacing, null, null, false, null,
                        content as nc.c_2, composer, 24960, 490
                    )
                } else {
                    composer.W()
                }
                return yb.z_2.a
            }
            1 -> {
                val first = primary as g2.h1_2
                val second = secondary as g2.h1_2
                val scope = o as u3.s0_2
                val measurable = o1 as u3.p0_2
                val constraints = o2 as t4.a_2

                val containerConstraints = constraints.a
                val constrainedWidth = t4.b_2.g(first.h(), containerConstraints)
                val constraintsValue = constraints.a
                val maxHeight = t4.b_2.f(second.h(), constraintsValue)

                // With flag true, min and max width are both constrainedWidth, so the width is
                // fixed; with flag false, both come from t4.a_2.j and t4.a_2.h of the incoming
                // constraints.
                val minWidth = if (flag) constrainedWidth else t4.a_2.j(constraintsValue)
                val maxWidth = if (!flag) t4.a_2.h(constraintsValue) else constrainedWidth

                val placeable = measurable.z(
                    t4.a_2.a(constraints.a, minWidth, maxWidth, 0, maxHeight, 4)
                )
                // The placeable's a and b become the reported layout size passed to scope.l.
                val width = placeable.a
                val height = placeable.b
                val placement = c2.t_2(placeable, 2)
                return scope.l(width, height, zb.t_2.a, placement)
            }
            else -> {
                val track = primary as m1.a1_2
                val orientationState = track.f
                val interactionSource = secondary as b1.k_2
                val composer = o1 as g2.h0_2
                composer.b0(-2137546592)
                val isRtl = composer.k(x3.g1_2.n) == t4.m_2.Rtl
                // reverseDirection is false only for a non-Vertical orientation when isRtl is
                // true; a non-Vertical orientation with isRtl false gives true.
                val reverseDirection = (orientationState.value as z0.p1_2) == z0.p1_2.Vertical || !isRtl

                val trackChanged = composer.g(track)
                var rememberedValue = composer.Q()
                if (trackChanged || rememberedValue === g2.k_2.a) {
                    rememberedValue = ScrollCallbackLambda(track, 5)
                    composer.m0(rememberedValue)
                }
                val latestCallback = g2.q_2.F(rememberedValue as nc.c_2, composer)

                var scrollableState = composer.Q()
                // This object is created once, only when Q yields g2.k_2.a, and is not rebuilt
                // when track changes; it holds latestCallback rather than track.
                if (scrollableState === g2.k_2.a) {
                    val factory = ScrollNodeFactory(latestCallback, 13)
                    val created = z0.l_2(factory)
                    composer.m0(created)
                    scrollableState = created
                }
                val delegate = scrollableState as z0.h2_2

                val delegateChanged = composer.g(delegate) or composer.g(track)
                var derivedState = composer.Q()
                if (delegateChanged || derivedState === g2.k_2.a) {
                    derivedState = m1.z0_2(delegate, track)
                    composer.m0(derivedState)
                }

                // The third argument is true only when flag is set and track.b.h() is non-zero;
                // flag true with h() at 0.0f passes false.
                val result = z0.z1.b(
                    derivedState as m1.z0_2,
                    orientationState.value as z0.p1_2,
                    if (!flag || track.b.h() == 0.0f) false else true,
                    reverseDirection,
                    interactionSource
                )
                composer.q(false)
                return result
            }
        }
    }

    /**
     * Fixes kind at 1, the measure branch, with primary feeding the width and secondary feeding
     * the height.
     */
    constructor(flag: Boolean, primary: g2.h1_2, secondary: g2.h1_2) : this(1, primary, secondary, flag)
}
