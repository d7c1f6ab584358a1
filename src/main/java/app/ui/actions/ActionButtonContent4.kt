/*
 * Emits the inner content of an action button inside a row: a fixed Russian label, and for some
 * entries an icon placed before it. Each instance is built with an index, and invoking it with a
 * row scope, composer and changed flags picks one branch of a single when. Index 4 builds the
 * "Outlined.Save" vector icon on first use and keeps it in the static field l7.q_2.i_2. Every
 * later call, from any instance, reuses that icon.
 */
package app.ui.actions

import app.ui.compose.Icon
import d1.RowScope
import d3.SolidColor
import runtime.Composer

/**
 * The index is fixed at construction, so one instance always renders the same entry. The class is
 * itself the function type (RowScope, Composer, Int) -> Unit and can be passed wherever such a
 * lambda is expected.
 */
class ActionButtonContent4(
    val index: Int
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        actionContext: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Read on every call, before the branch, though only indexes 12, 13, 15 and 16 use it.
        // There it is passed with 8 to d1.b2_2.r to build the gap between icon and label.
        val spacing = w2.n_2.b
        // Content is only emitted when the composer asks for it, otherwise the group is skipped.
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            // Indexes 0 to 28 each map to a fixed label. Several share text, such as "Отмена" at
            // 1, 3, 6, 8, 10 and 19, so changing one entry does not change the others.
            when (index) {
                0 -> StyledText("Приложить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                1 -> StyledText("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                2 -> StyledText("Сохранить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                3 -> StyledText("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                4 -> {
                    // The "Outlined.Save" icon is built once and cached.
                    var saveIcon = l7.q_2.i_2
                    if (saveIcon == null) {
                        val builder = j3.e_2("Outlined.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = j3.h0_2.a
                        val fill = SolidColor(d3.u_2.b)
                        // The outline is drawn as four subpaths, each finished by path.g() before
                        // the next starts.
                        val path = a0.v1_2(2, 0.toByte())
                        path.q(17.0f, 3.0f)
                        path.o(5.0f, 3.0f)
                        path.j(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.A(14.0f)
                        path.j(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.n(14.0f)
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.o(21.0f, 7.0f)
                        path.p(-4.0f, -4.0f)
                        path.g()
                        path.q(19.0f, 19.0f)
                        path.o(5.0f, 19.0f)
                        path.o(5.0f, 5.0f)
                        path.n(11.17f)
                        path.o(19.0f, 7.83f)
                        path.o(19.0f, 19.0f)
                        path.g()
                        path.q(12.0f, 12.0f)
                        path.j(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.v(1.34f, 3.0f, 3.0f, 3.0f)
                        path.v(3.0f, -1.34f, 3.0f, -3.0f)
                        path.v(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.g()
                        path.q(6.0f, 6.0f)
                        path.n(9.0f)
                        path.A(4.0f)
                        path.o(6.0f, 10.0f)
                        path.g()
                        // Attaches the finished path data (path.b) to the builder with the solid
                        // fill created above. builder.b() is called only after this step.
                        j3.e_2.a(builder, path.b, fill, 14336)
                        saveIcon = builder.b()
                        // Storing the icon here means later calls take the non-null path and skip
                        // all of the path construction.
                        l7.q_2.i_2 = saveIcon
                    }
                    // The label keeps two leading spaces because this branch adds no spacer call
                    // between the icon and the text.
                    Icon(saveIcon, null, null, 0L, composer, 48, 12)
                    StyledText("  Сохранить прогресс и уйти", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                }
                5 -> StyledText("Добавить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                6 -> StyledText("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                7 -> StyledText("Передать", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                8 -> StyledText("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                9 -> StyledText("Создать и отправить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                10 -> StyledText("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                11 -> StyledText("💳 Потратил свои!", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                // Indexes 12 and 13 render identical content: the same icon, spacer and label.
                // Editing one does not update the other.
                12 -> {
                    Icon(c0.i.t(), null, null, 0L, composer, 48, 12)
                    d1.c_2.i(composer, d1.b2_2.r(spacing, 8))
                    StyledText("Предложить дату визита", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                }
                13 -> {
                    Icon(c0.i.t(), null, null, 0L, composer, 48, 12)
                    d1.c_2.i(composer, d1.b2_2.r(spacing, 8))
                    StyledText("Предложить дату визита", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                }
                14 -> StyledText("Чаевые", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                15 -> {
                    // Same icon, spacer and label pattern as 12, but the icon comes from
                    // l7.q_2.o(). Index 16 uses aa.g0_2.o() instead.
                    Icon(l7.q_2.o(), null, null, 0L, composer, 48, 12)
                    d1.c_2.i(composer, d1.b2_2.r(spacing, 8))
                    StyledText("Чат по заказу", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                }
                16 -> {
                    Icon(aa.g0_2.o(), null, null, 0L, composer, 48, 12)
                    d1.c_2.i(composer, d1.b2_2.r(spacing, 8))
                    StyledText("Передать другому исполнителю", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                }
                17 -> StyledText("Понятно", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                18 -> StyledText("Отправить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                19 -> StyledText("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                20 -> StyledText("Обновить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                21 -> StyledText("Позже", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                22 -> StyledText("Закрыть", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                23 -> StyledText("Открыть TestFlight", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                24 -> StyledText("Обновить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                25 -> StyledText("Готово", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                26 -> StyledText("Сохранить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                27 -> StyledText("Обновить пробег", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                28 -> StyledText("Подписки и сроки", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                else -> StyledText("Сохранить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
            }
        } else {
            // Reached only when composer.T returned false, so no label or icon is emitted on this
            // call.
            composer.W()
        }
    }
}
