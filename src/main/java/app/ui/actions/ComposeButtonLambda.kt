/*
 * Renders the small composable bodies that buttons and hints place inside themselves, and one
 * instance serves each piece of content through its numeric id. invoke casts the composer and
 * change flags, then either runs the branch picked by id or tells the composer to skip the group.
 * Most branches emit a single text label, and a few also emit an icon, a spacer, or secondary text
 * that takes its color and style from composition locals. The photo icon is kept in a shared
 * static slot on CloseableUtils, so every instance with id 2 reuses one vector once it has been
 * built.
 */
package app.ui.actions

import app.adapter.PathBuilder
import app.graphics.ColorConstants
import app.graphics.ColorFactory
import app.graphics.SolidBrush
import app.icons.CloseableUtils
import app.layout.ModifierFactory
import app.layout.PasswordField3
import app.modifier.Modifier
import app.runtime.UiComposer
import app.ui.compose.ActionButton
import ui.state.savers.AppColors
import app.ui.compose.AppText
import app.ui.compose.AppTextStyles
import app.ui.compose.ItemKeys
import app.ui.compose.LocalAppTextStyles
import app.vector.VectorDefaults
import app.vector.VectorIconBuilder

/**
 * Takes the composer call shape (scope, composer, changed flags) as Function3, and its fixed id
 * decides which content it emits.
 */
class ComposeButtonLambda(val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * scope is never read, and the other two arguments must be a UiComposer and an Int, or the
     * casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        // Skip the content when nothing relevant changed since the last composition
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Ids 0 to 28 each have a branch, and any other value, negative ones included, falls
            // to else and shows the "Новое задание" label.
            when (id) {
                0 -> StyledText.label("Подключиться", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                1 -> StyledText.label("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                2 -> {
                    // The photo icon is built once and cached
                    var icon = CloseableUtils.insertPhotoIcon
                    if (icon == null) {
                        // Declares a 24 by 24 icon on a 24 by 24 viewport, into which the path
                        // nodes below are drawn.
                        val builder = VectorIconBuilder("Outlined.InsertPhoto", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val fill = SolidBrush(ColorConstants.black)
                        val path = PathBuilder(2, 0.toByte())
                        // The first subpath traces the inner square from 5 to 19, then moves up to
                        // (19, 3) and traces the outer square from 3 to 21 with corners rounded by
                        // 2 units, so the two outlines together form a picture frame.
                        path.moveTo(19.0f, 5.0f)
                        path.verticalLineToRelative(14.0f)
                        path.lineTo(5.0f, 19.0f)
                        path.lineTo(5.0f, 5.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.moveToRelative(0.0f, -2.0f)
                        path.lineTo(5.0f, 3.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(14.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(21.0f, 5.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        // The second subpath is the landscape inside the frame: it runs from
                        // (14.14, 11.86) down to (11.14, 15.73), then to (9, 13.14) and (6, 17),
                        // along the baseline to (18, 17), and back.
                        path.moveTo(14.14f, 11.86f)
                        path.lineToRelative(-3.0f, 3.87f)
                        path.lineTo(9.0f, 13.14f)
                        path.lineTo(6.0f, 17.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.lineToRelative(-3.86f, -5.14f)
                        path.close()
                        // All nodes from both subpaths go into one path with a solid black fill.
                        VectorIconBuilder.addPath(builder, path.nodes, fill, 14336)
                        icon = builder.build()
                        CloseableUtils.insertPhotoIcon = icon
                    }
                    // The icon and the label that follows share this content scope, and the
                    // label's leading spaces put a gap between them.
                    ActionButton.icon(icon, null, null, 0L, composer, 48, 12)
                    StyledText.label("  Фото", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                }
                3 -> {
                    // Same layout as the photo branch, except the icon comes from
                    // CloseableUtils.attachIcon() on every call.
                    ActionButton.icon(CloseableUtils.attachIcon(), null, null, 0L, composer, 48, 12)
                    StyledText.label("  Файл", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                }
                4 -> StyledText.label("Забыли пароль?", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                5 -> StyledText.label("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                6 -> StyledText.label("OK", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                7 -> StyledText.label("Готово", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                8 -> StyledText.label("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                // Ids 9 to 11 are hints for empty lists, and each one tells the user to press "+".
                9 -> StyledText.sectionTitle("Исполнителей пока нет. Нажмите «+».", composer, 6)
                10 -> StyledText.sectionTitle("Категорий пока нет. Нажмите «+».", composer, 6)
                11 -> StyledText.sectionTitle("Адресов пока нет. Нажмите «+».", composer, 6)
                // Emits only a spacer whose modifier has height 72, and no text.
                12 -> ModifierFactory.spacer(composer, PasswordField3.height(Modifier.Companion, 72))
                13 -> StyledText.label("Сохранить", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                14 -> StyledText.label("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                // The label reads its color from the error entry of the AppColors found under
                // ItemKeys.local, so delete actions follow the current theme.
                15 -> StyledText.label("Удалить", null, (composer.consume(ItemKeys.local) as AppColors).error, 0L,
                        null, null, null, 0, composer, 6, 506)
                16 -> StyledText.label("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                // Unlike the themed labels, this one passes a fixed ARGB value through
                // ColorFactory and different change flags (390).
                17 -> StyledText.label("Отмена", null, ColorFactory.fromArgb(4294916912L), 0L, null, null,
                        null, 0, composer, 390, 506)
                18 -> StyledText.label("OK", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                19 -> StyledText.label("Удалить", null, (composer.consume(ItemKeys.local) as AppColors).error, 0L,
                        null, null, null, 0, composer, 6, 506)
                20 -> StyledText.label("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                21 -> {
                    // Secondary explanatory text in bodySmall style, colored onSurfaceVariant from
                    // the current AppColors.
                    val style = (composer.consume(LocalAppTextStyles.local) as AppTextStyles).bodySmall
                    AppText.text("Переписка по конкретному заказу открывается кнопкой «Чат» в карточке задания.",
                            null, (composer.consume(ItemKeys.local) as AppColors).onSurfaceVariant, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066)
                }
                22 -> StyledText.label("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                23 -> StyledText.label("Удалить", null, (composer.consume(ItemKeys.local) as AppColors).error, 0L,
                        null, null, null, 0, composer, 6, 506)
                24 -> StyledText.label("Отмена", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                25 -> StyledText.label("Написать по Fixy-ID", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
                26 -> StyledText.label("Скопировать", null, 0L, 0L, null,
                        (composer.consume(LocalAppTextStyles.local) as AppTextStyles).bodySmall, null, 0, composer, 6, 478)
                27 -> {
                    val style = (composer.consume(LocalAppTextStyles.local) as AppTextStyles).bodySmall
                    AppText.text("Дайте коллеге свой Fixy-ID или спросите его — и переписывайтесь напрямую.",
                            null, (composer.consume(ItemKeys.local) as AppColors).onSurfaceVariant, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066)
                }
                28 -> {
                    // A section heading in titleSmall style with the primary color, padded through
                    // ModifierFactory.padding on Modifier.Companion.
                    val style = (composer.consume(LocalAppTextStyles.local) as AppTextStyles).titleSmall
                    val color = (composer.consume(ItemKeys.local) as AppColors).primary
                    AppText.text("Чаты заказов",
                            ModifierFactory.padding(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f, 13), color, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064)
                }
                else -> StyledText.label("Новое задание", null, 0L, 0L, null, null, null, 0, composer, 6, 510)
            }
        } else {
            // Skipping keeps whatever this group emitted last time, so none of the branches above
            // runs.
            composer.skipToGroupEnd()
        }
        // The return value is always Unit, whichever path was taken.
        return Unit
    }
}
