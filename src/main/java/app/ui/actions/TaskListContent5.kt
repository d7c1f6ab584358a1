/*
 * Holds the data of a task list and draws it as a padded list whose item content is built by
 * TaskListContent3. Each invoke works out the change bits, builds the modifier, padding and
 * spacing, and reuses the cached content object unless a checked input changed. It then passes
 * everything to c0.i.b.
 */
package app.ui.actions

import app.fixy.home.data.UserProfile

class TaskListContent5(
    val state: g2.a1_2?,
    val items: List<*>?,
    listState: g2.a1_2?,
    val timeMillis: Long,
    val scope: ad.g0_2?,
    val profile: UserProfile?,
    val callbacks: o6.x_2?,
    val tasks: ArrayList<*>?,
    val history: ArrayList<*>?,
    val machines: ArrayList<*>?,
    val reviews: ArrayList<*>?,
    val errorState: g2.a1_2?,
    val loadingState: g2.a1_2?
) : nc.f_2 {
    val listState: g2.s2_2? = listState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerP = p1 as d1.p1_2
        val composer = p2 as g2.h0_2
        var o = p3 as Int
        // The 0x6 bits describe innerP: they are set to 0x4 when composer.g reports true and to
        // 0x2 otherwise, so p3 = 0 with false gives 0x2 and 0x2 and 0x13 is not 0x12, so the body
        // runs.
        if (o and 0x6 == 0) {
            o = o or if (composer.g(innerP)) 0x4 else 0x2
        }
        if (composer.T(o and 1, (o and 0x13) != 0x12)) {
            // The index is read first because it is also one of the inputs checked below.
            val index = rememberIndex(composer)
            val modifier = contentModifier(composer, d1.c_2.B(d1.b2_2.c, innerP))
            val spacing = 16f
            // All four sides get 16f, and items are spaced with d1.i.g(8).
            val paddingValues = d1.r1_2(spacing, spacing, spacing, spacing)
            val arrangement = d1.i.g(8)
            // Every captured value is checked, so the content lambda is rebuilt when any of them changes
            val target = composer.g(state) or composer.i(
                items
            ) or composer.e(
                index
            ) or composer.g(
                listState
            ) or composer.f(
                timeMillis
            ) or composer.i(
                scope
            ) or composer.i(
                x7.d_2.a
            ) or composer.i(
                profile
            ) or composer.i(
                callbacks
            ) or composer.i(
                tasks
            ) or composer.i(
                history
            ) or composer.i(
                machines
            ) or composer.i(
                reviews
            )
            var value = composer.Q()
            // A new TaskListContent3 is stored with m0 only when a checked input changed or Q
            // returns the g2.k_2.a marker; otherwise the stored one is reused.
            if (target || value === g2.k_2.a) {
                val content =
                    TaskListContent3(
                    items,
                    tasks,
                    history,
                    index,
                    machines,
                    reviews,
                    state,
                    timeMillis,
                    scope,
                    profile,
                    callbacks,
                    listState,
                    errorState,
                    loadingState
                )
                composer.m0(content)
                value = content
            }
            // The content object is passed as an nc.c_2 together with the modifier, padding and
            // arrangement, and the two trailing numbers are fixed.
            c0.i.b(
                modifier,
                null,
                paddingValues,
                arrangement,
                null,
                null,
                false,
                null,
                value as nc.c_2,
                composer,
                24960,
                490
            )
        } else {
            composer.W()
        }
        return yb.z_2.a
    }

}
