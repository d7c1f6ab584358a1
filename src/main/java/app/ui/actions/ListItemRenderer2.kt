/*
 * Renders one lazy-list row from the shared items list, choosing by kind among three bodies. Each
 * body casts the four untyped arguments and adds the 2/4 and 16/32 bits from composer.g and
 * composer.e when the caller left them unset. It then either emits the row or only calls
 * composer.W. Kind 0 shows a SelectableEntry with a click callback over the entry and the extra
 * state. Kind 1 wraps a TeamMember in TeamMemberCard content, and any other kind shows a
 * TaskHistory entry with a restore callback built from extra. Emitting paths sit between b0 and
 * q(false), and every path returns yb.z_2.a.
 */
package app.ui.actions

import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TeamMember
import app.model.SelectableEntry

/**
 * Lazy list item content: a selectable entry (0), a team member card (1)
 * or a task history row (any other kind).
 */
class ListItemRenderer2(
    @JvmField val items: List<*>,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : nc.g_2 {
    /**
     * p1 is the index into items; an out-of-range index, or an element or extra of the wrong type
     * for the kind, throws.
     */
    override fun d(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val sheetState = p0 as f1.b_2
                val index = (p1 as Number).toInt()
                val composer = p2 as g2.h0_2
                val flags = (p3 as Number).toInt()
                val state = extra as g2.a1_2

                var dirtyFlags = flags
                // Only when neither bit 2 nor bit 4 is set does composer.g pick one of them; for
                // example, flags 0 with g returning false gives 2.
                if ((flags and 6) == 0) {
                    dirtyFlags = flags or if (composer.g(sheetState)) 4 else 2
                }
                // Bits 16 and 32 follow the same rule for the index; continuing the example, e
                // returning false gives 2 or 16 = 18.
                if ((flags and 0x30) == 0) {
                    dirtyFlags = dirtyFlags or if (composer.e(index)) 32 else 16
                }

                // 0x93 is 147, so the second argument is false only when bits 2, 16 and 128 are
                // set and bit 1 is clear; 18 masks to 18, not 146, so the row is emitted.
                if (composer.T(dirtyFlags and 1, (dirtyFlags and 0x93) != 146)) {
                    val visit = items[index] as SelectableEntry
                    composer.b0(-1830799017)

                    // A title for which wc.j_2.Y returns true is shown as a fixed placeholder
                    // string instead.
                    val displayTitle =
                        if (wc.j_2.Y(visit.title)) "Без названия" else visit.title
                    // The subtitle is passed as null when it equals the title, so the same text is
                    // not shown twice.
                    val displayAddress =
                        if (visit.subtitle != visit.title) visit.subtitle else null
                    val isSelected = (state.value as String?) == visit.id

                    val visitChanged = composer.g(visit)
                    var fn = composer.Q()
                    // The object from Q is reused unless composer.g(visit) is true or Q yields the
                    // g2.k_2.a marker; in that case a ListItemCallback with code 0 over visit and
                    // state is built and passed to m0.
                    if (visitChanged || fn === g2.k_2.a) {
                        fn = ListItemCallback(0, visit, state)
                        composer.m0(fn)
                    }
                    SelectionRows.selectableRow(
                        displayTitle,
                        displayAddress,
                        isSelected,
                        fn as nc.a_2,
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
                return yb.z_2.a
            }

            1 -> {
                val recordIndex = p0 as f1.b_2
                val index = (p1 as Number).toInt()
                val composer = p2 as g2.h0_2
                val flags = (p3 as Number).toInt()

                var dirtyFlags = flags
                if ((flags and 6) == 0) {
                    dirtyFlags = flags or if (composer.g(recordIndex)) 4 else 2
                }
                if ((flags and 0x30) == 0) {
                    dirtyFlags = dirtyFlags or if (composer.e(index)) 32 else 16
                }

                if (composer.T(dirtyFlags and 1, (dirtyFlags and 0x93) != 146)) {
                    val update = items[index] as TeamMember
                    composer.b0(-54215522)

                    c2.i8_2.c(
                        d1.b2_2.a,
                        null,
                        null,
                        null,
                        q2.j_2.d(1251226808, TeamMemberCard(update, extra as g2.a1_2), composer),
                        composer,
                        196614,
                        30
                    )
                    composer.q(false)
                } else {
                    composer.W()
                }
                return yb.z_2.a
            }
            else -> {
                val svc = p0 as f1.b_2
                val data = (p1 as Number).toInt()
                val ctx = p2 as g2.h0_2
                val changed = (p3 as Number).toInt()
                val details = extra as o6.x_2

                var m = changed
                if ((changed and 6) == 0) {
                    m = changed or if (ctx.g(svc)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    m = m or if (ctx.e(data)) 32 else 16
                }

                if (ctx.T(m and 1, (m and 0x93) != 146)) {
                    val svc2 = items[data] as TaskHistory
                    ctx.b0(1916025885)
                    // The `or` operator on Booleans evaluates both sides, so composer.i and
                    // composer.g both always run before the rebuild test.
                    val keysChanged = ctx.i(details) or ctx.g(svc2)
                    var onRestoreClick = ctx.Q()
                    if (keysChanged || onRestoreClick === g2.k_2.a) {
                        onRestoreClick = ListItemCallback(6, details, svc2)
                        ctx.m0(onRestoreClick)
                    }
                    StateUtils.historyEntry(svc2, onRestoreClick as nc.a_2, null, 0.0f, ctx, 0, 12)

                    ctx.q(false)
                } else {
                    ctx.W()
                }
                return yb.z_2.a
            }
        }
    }
}
