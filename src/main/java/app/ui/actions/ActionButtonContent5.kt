/*
 * Runs one of many behaviours through a single three-argument function, picked by the index fixed
 * at construction. Indices 0 to 22 emit button content through a Composer: a text label, a label
 * coloured from the current ItemState, or an icon followed by text. Each of them falls back to
 * skipToGroupEnd when the Composer says not to execute. Indices 23 to 25 measure one child and
 * report a layout, with 24 and 25 trimming a gap from both sides. Index 26 feeds Firestore
 * snapshots into a listener's channel and closes it on error, while 27, 28 and every other index
 * wrap content or draw a padded, weighted background box.
 */
package app.ui.actions

import app.ui.compose.IconView
import app.ui.compose.ItemKeys
import app.ui.compose.ItemState
import app.ui.compose.PlacementBlock
import channels.ListenerScope
import channels.ListenerScopeImpl
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import draw.ModifierSpec
import graphics.Alignment
import icons.CloseableUtils
import layout.BoxLayout
import layout.Dimens
import layout.ModifierFactory
import measure.LayoutScope
import measure.MeasurableHolder
import padding.OffsetDp
import padding.OffsetPlacement
import runtime.Composer
import theme.SpacedItem
import theme.Spacing
import ui.Insets
import unit.ConstraintsFactory
import unit.ConstraintsHelper

// Button contents, measure policies and a snapshot listener, selected by index.
class ActionButtonContent5(val index: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * The arguments are untyped, and each branch casts them to the types it needs, so wrong kinds
     * throw ClassCastException at the first cast. Every branch returns Unit except 23 to 25, which
     * return whatever the layout scope produces.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The index never changes after construction, so a given instance always takes the same
        // branch on every call.
        when (index) {
            0 -> {
                val c = p2 as Composer
                // The first argument is bit 0 of p3, and the second is false only when bits 0x11
                // equal exactly 16. For example, p3 = 16 gives (0, false), while p3 = 17 gives (1,
                // true); all later text branches use this same test.
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    // Indices 2, 6, 13, 16 and 19 make the identical call with the same label and
                    // flags.
                    StyledText("Отмена", null, 0L, 0L, null, null, null, 0, c, 6, 510)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            1 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    // Only this label takes its colour from the ItemState provided under
                    // ItemKeys.localItemState, and it passes 506 where the plain labels pass 510.
                    // The cast throws if the consumed value is not an ItemState.
                    StyledText(
                        "Удалить", null, (c.consume(ItemKeys.localItemState) as ItemState).color, 0L,
                        null, null, null, 0, c, 6, 506
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            2 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText("Отмена", null, 0L, 0L, null, null, null, 0, c, 6, 510)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            3 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Отправить письмо ещё раз",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            4 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Выйти — другой адрес",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            5 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText("Готово", null, 0L, 0L, null, null, null, 0, c, 6, 510)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            6 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText("Отмена", null, 0L, 0L, null, null, null, 0, c, 6, 510)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            7 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Поправить время",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            8 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Клиент оплатил",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            9 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText("Получил", null, 0L, 0L, null, null, null, 0, c, 6, 510)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            10 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Подтвердить",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            11 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Оспорить",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            12 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    // This is the same label and arguments as index 11.
                    StyledText(
                        "Оспорить",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            13 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText("Отмена", null, 0L, 0L, null, null, null, 0, c, 6, 510)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            14 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Закончил",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            15 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Отправить",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            16 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText("Отмена", null, 0L, 0L, null, null, null, 0, c, 6, 510)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            17 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "📍 Я на адресе",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            18 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Начать",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            19 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText("Отмена", null, 0L, 0L, null, null, null, 0, c, 6, 510)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            20 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "Настроить",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            21 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16))
                    StyledText(
                        "📄 Отчёт клиенту",
                        null, 0L, 0L, null, null, null, 0, c, 6, 510
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
            22 -> {
                val c = p2 as Composer
                if (c.shouldExecute((p3 as Int) and 1, (p3 as Int) and 0x11 != 16)) {
                    // The icon is emitted before the text, so it comes first in the group. Its
                    // size comes from Dimens.spacing with Insets.Default, and the string is passed
                    // as its content description.
                    IconView.draw(
                        CloseableUtils.attachments(),
                        "Приложить файлы к шагу",
                        Dimens.spacing(Insets.Default, 18),
                        0L,
                        c,
                        384,
                        8
                    )
                    // The label starts with two spaces to separate it from the icon. Unlike the
                    // other labels, it passes 1 in the eighth position and different trailing
                    // flags.
                    StyledText("  Файл", null, 0L, 0L, null, null, null, 1, c, 12582918, 382)
                } else
                    c.skipToGroupEnd()
                return Unit
            }
            23 -> {
                val layoutScope = p1 as LayoutScope
                val m = p2 as MeasurableHolder
                // The child is measured with the incoming constraints unchanged, so the reported
                // layout is exactly the child's size.
                val placeable = m.measure((p3 as ConstraintsHelper).value)
                val layoutW = placeable.width
                val layoutH = placeable.height
                val blockMeta = AlignLines(19)
                val blockImpl = PlacementBlock(placeable, 0)
                // No alignment lines are passed in the map; AlignLines(19) and the PlacementBlock
                // wrapping the child go to layoutWithLines separately.
                return layoutScope.layoutWithLines(layoutW, layoutH, emptyMap(), blockMeta, blockImpl)
            }
            24 -> {
                // Measures with the horizontal gap on both sides removed, then shrinks the width by it
                val scope = p1 as LayoutScope
                val measurable = p2 as MeasurableHolder
                val c = p3 as ConstraintsHelper
                // The horizontal gap is converted from dp to pixels through the scope, so the
                // result follows the scope's density.
                val gap = scope.toPx(OffsetDp.horizontal)
                val constraints = c.value
                val totalPadding = gap * 2
                // The child gets constraints reduced by both gaps horizontally. With a gap of 8
                // px, totalPadding is 16, and a child that measures 100 wide gives a layout width
                // of 84.
                val placeable = measurable.measure(ConstraintsFactory.offset(totalPadding, 0, constraints))
                val layoutW = placeable.width - totalPadding
                val layoutH = placeable.height
                // The gap and child go to OffsetPlacement with 1 here and 0 in index 25. The gap
                // source and this flag are the only differences between the two branches.
                return scope.layout(layoutW, layoutH, emptyMap(), OffsetPlacement(gap, 1, placeable))
            }
            25 -> {
                // Measures with the vertical gap on both sides removed, then shrinks the height by it
                val scope = p1 as LayoutScope
                val measurable = p2 as MeasurableHolder
                val c = p3 as ConstraintsHelper
                // This reads the vertical gap instead of the horizontal one, so the height is
                // trimmed while the width passes through.
                val gap = scope.toPx(OffsetDp.vertical)
                val constraints = c.value
                val totalPadding = gap * 2
                // With a gap of 6 px, totalPadding is 12, and a child 50 high gives a layout
                // height of 38.
                val placeable = measurable.measure(ConstraintsFactory.offset(0, totalPadding, constraints))
                val layoutW = placeable.width
                val layoutH = placeable.height - totalPadding
                return scope.layout(layoutW, layoutH, emptyMap(), OffsetPlacement(gap, 0, placeable))
            }
            26 -> {
                val scope = p1 as ListenerScope
                val snapshot = p2 as DocumentSnapshot?
                val error = p3 as FirebaseFirestoreException?
                if (snapshot != null) (scope as ListenerScopeImpl).channel.trySend(snapshot)
                // Both arguments can be non-null in one call, in which case the snapshot is sent
                // first and then the channel is closed with the error.
                if (error != null) (scope as ListenerScopeImpl).close(error)
                return Unit
            }
            27 -> {
                val content = p1 as (Composer, Int) -> Unit
                val c = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, this records whether the lambda instance
                // changed: 4 if it did, 2 if not. For example, changed = 16 with an unchanged
                // lambda becomes 18.
                if ((changed and 6) == 0) changed = changed or if (c.changedInstance(content)) 4 else 2
                // Masking with 0x13 keeps bits 0, 1 and 4. The second argument is false only for
                // the value 18, as in the example above, so an unchanged lambda with bit 4 set and
                // bit 0 clear goes to skipToGroupEnd.
                if (c.shouldExecute(changed and 1, (changed and 0x13) != 18))
                    // Only bits 1 to 3 (mask 14) are forwarded, so the content sees the change
                    // state of its own argument slot and none of the higher bits.
                    content.invoke(c, changed and 14)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            28 -> {
                val content = p1 as (Composer, Int) -> Unit
                val c = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) changed = changed or if (c.changedInstance(content)) 4 else 2
                // This is the same logic as index 27, applied to a separately supplied content
                // lambda.
                if (c.shouldExecute(changed and 1, (changed and 0x13) != 18))
                    content.invoke(c, changed and 14)
                else
                    c.skipToGroupEnd()
                return Unit
            }
            else -> {
                // The branch handles every index outside 0 to 28, including negative ones, and p1
                // must be a SpacedItem.
                val scope = p1 as SpacedItem
                val c = p2 as Composer
                var changed = p3 as Int
                // This uses changed(scope), which compares the value, where indices 27 and 28 use
                // changedInstance on the lambda.
                if ((changed and 6) == 0) changed = changed or if (c.changed(scope)) 4 else 2
                if (c.shouldExecute(changed and 1, (changed and 0x13) != 18))
                    // The modifier is built from the inside out: a sized base on Insets.Default
                    // with Spacing.large, weighted by Dimens.fill, padded by Spacing.medium, and
                    // then given the item's colour as a background aligned to the centre.
                    BoxLayout.render(
                        ModifierSpec.background(
                            Dimens.padding(
                                ModifierFactory.sized(
                                    Insets.Default,
                                    0f,
                                    Spacing.large,
                                    1
                                ).weight(Dimens.fill),
                                Spacing.medium
                            ),
                            scope.color,
                            Alignment.center
                        ),
                        c,
                        0
                    )
                else
                    c.skipToGroupEnd()
                return Unit
            }
        }
    }
}
