/*
 * Supplies the inner content for many buttons plus one hint line from a single callback class: the
 * kind fixed at construction picks which branch invoke draws. Most kinds call StyledText on the
 * second argument with a Russian caption, and several kinds share the same caption. Kinds 1 and 10
 * first draw an icon through ActionButton. Kind 10 builds its receipt icon on first use and keeps
 * it in receiptLongIcon for later calls. A kind outside 0 to 28 falls through to the "Создать"
 * label.
 */
package app.ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.adapter.PathBuilder
import app.ui.compose.ActionButton
import app.ui.compose.AppText
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTextStyles

/**
 * The kind never changes after construction, so each instance always renders the same content; two
 * instances with kinds 8 and 11 draw identical "Сохранить" labels.
 */
class ActionButtonContent(private val kind: Int) : ActionCallback3 {
    /**
     * The second argument is the receiver for StyledText and spacer, while kind 4 calls AppText
     * directly and so does not go through it.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (kind) {
            // Passes no style, so it takes StyledText's default, unlike kinds 1, 2 and 3, which
            // pass buttonText.
            0 -> p1.StyledText("Изменить")
            // Draws a 16 dp icon, then a 6 dp wide spacer, then the label, so the gap between icon
            // and text comes from the spacer.
            1 -> {
                app.ui.compose.ActionButton(
                    imageVector = IconCache.payIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                p1.spacer(Modifier.width(6.dp))
                p1.StyledText("Оплатить", style = LocalAppTextStyles.current.buttonText)
            }
            2 -> p1.StyledText("Отменить", style = LocalAppTextStyles.current.buttonText)
            3 -> p1.StyledText("Снять подтверждение", style = LocalAppTextStyles.current.buttonText)
            // Hint text rather than a button label: it uses the secondary text color and hint
            // style, with 4 dp of padding at the start and bottom.
            4 -> app.ui.compose.AppText(
                "Нажмите на дом, чтобы открыть только его, или отметьте галочками несколько — задания покажутся вместе.",
                modifier = Modifier.padding(start = 4.dp, bottom = 4.dp),
                color = LocalAppColors.current.secondaryText,
                style = LocalAppTextStyles.current.hintText
            )
            5 -> p1.StyledText("Понятно")
            6 -> p1.StyledText("Подключиться")
            7 -> p1.StyledText("Отмена")
            8 -> p1.StyledText("Сохранить")
            9 -> p1.StyledText("Отмена")
            10 -> {
                // Receives either the cached icon or the one built just below, so the draw call at
                // the end handles both paths the same way.
                var remember: ImageVector
                // receiptLongIcon is shared across calls: it is null until the first kind 10
                // render, and every later render reuses the stored vector.
                val imageVector = receiptLongIcon
                if (imageVector == null) {
                    // The 24 by 24 viewport matches the 24 dp default size, so one path unit
                    // equals one dp. Drawn at 18 dp, every coordinate scales by 0.75.
                    val imageVector2 = ImageVector.Builder(
                        name = "Outlined.ReceiptLong",
                        defaultWidth = 24.0f.dp,
                        defaultHeight = 24.0f.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false
                    )
                    val color = SolidColor(Color.Black)
                    // The first subpath's top edge alternates between y 3.5 and y 2.0 in 1.5-unit
                    // steps. For example, (19.5, 3.5) goes to (18, 2), and the relative move
                    // (-1.5, 1.5) then reaches (16.5, 3.5), which gives a zigzag.
                    val pathBuilder = PathBuilder().apply {
                        moveTo(19.5f, 3.5f);
                        lineTo(18.0f, 2.0f);
                        relativeLineTo(-1.5f, 1.5f);
                        lineTo(15.0f, 2.0f);
                        relativeLineTo(-1.5f, 1.5f);
                        lineTo(12.0f, 2.0f);
                        relativeLineTo(-1.5f, 1.5f);
                        lineTo(9.0f, 2.0f);
                        lineTo(7.5f, 3.5f);
                        lineTo(6.0f, 2.0f);
                        verticalLineToRelative(14.0f);
                        horizontalLineTo(3.0f);
                        verticalLineToRelative(3.0f);
                        curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        horizontalLineToRelative(12.0f);
                        curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        verticalLineTo(2.0f);
                        lineTo(19.5f, 3.5f);
                        close();
                        moveTo(15.0f, 20.0f);
                        horizontalLineTo(6.0f);
                        curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        verticalLineToRelative(-1.0f);
                        horizontalLineToRelative(10.0f);
                        verticalLineTo(20.0f);
                        close();
                        moveTo(19.0f, 19.0f);
                        curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        verticalLineToRelative(-3.0f);
                        horizontalLineTo(8.0f);
                        verticalLineTo(5.0f);
                        horizontalLineToRelative(11.0f);
                        verticalLineTo(19.0f);
                        close();
                    }
                    imageVector2.addPath(pathData = pathBuilder.nodes, fill = color)
                    val color2 = SolidColor(Color.Black)
                    // Each of these four paths is a filled rectangle. MoveTo(9, 7), then +6
                    // across, +2 down and -6 back, spans x 9 to 15 and y 7 to 9. The 2-wide ones
                    // at x 16 sit beside them, and the pair at y 10 repeats the row below.
                    imageVector2.addPath(pathData = arrayListOf<PathNode>(PathNode.MoveTo(9.0f, 7.0f), PathNode.RelativeHorizontalTo(6.0f), PathNode.RelativeVerticalTo(2.0f), PathNode.RelativeHorizontalTo(-6.0f), PathNode.Close), fill = color2)
                    val color3 = SolidColor(Color.Black)
                    imageVector2.addPath(pathData = arrayListOf<PathNode>(PathNode.MoveTo(16.0f, 7.0f), PathNode.RelativeHorizontalTo(2.0f), PathNode.RelativeVerticalTo(2.0f), PathNode.RelativeHorizontalTo(-2.0f), PathNode.Close), fill = color3)
                    val color4 = SolidColor(Color.Black)
                    imageVector2.addPath(pathData = arrayListOf<PathNode>(PathNode.MoveTo(9.0f, 10.0f), PathNode.RelativeHorizontalTo(6.0f), PathNode.RelativeVerticalTo(2.0f), PathNode.RelativeHorizontalTo(-6.0f), PathNode.Close), fill = color4)
                    val color5 = SolidColor(Color.Black)
                    imageVector2.addPath(pathData = arrayListOf<PathNode>(PathNode.MoveTo(16.0f, 10.0f), PathNode.RelativeHorizontalTo(2.0f), PathNode.RelativeVerticalTo(2.0f), PathNode.RelativeHorizontalTo(-2.0f), PathNode.Close), fill = color5)
                    val build = imageVector2.build()
                    // Stored before drawing, so the next kind 10 call takes the else branch and
                    // skips rebuilding.
                    receiptLongIcon = build
                    remember = build
                } else {
                    remember = imageVector
                }
                app.ui.compose.ActionButton(remember, null, Modifier.size(18.dp))
                // The leading spaces in the caption separate it from the 18 dp icon, since this
                // branch adds no spacer.
                p1.StyledText("  Потратил свои!")
            }
            11 -> p1.StyledText("Сохранить")
            12 -> p1.StyledText("Отмена")
            13 -> p1.StyledText("Разрешить геолокацию")
            14 -> p1.StyledText("Разрешить «Всегда»")
            15 -> p1.StyledText("Сохранить")
            16 -> p1.StyledText("Сохранить")
            17 -> p1.StyledText("Отмена")
            18 -> p1.StyledText("Пригласить")
            19 -> p1.StyledText("+ по Demo-ID")
            20 -> p1.StyledText("Включить")
            21 -> p1.StyledText("Отмена")
            22 -> p1.StyledText("Подарить")
            23 -> p1.StyledText("Отмена")
            24 -> p1.StyledText("Отмена")
            25 -> p1.StyledText("Подключиться")
            26 -> p1.StyledText("Отмена")
            27 -> p1.StyledText("Создать")
            28 -> p1.StyledText("Отмена")
            else -> p1.StyledText("Создать")
        }
    }
}
