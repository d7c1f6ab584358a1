/*
 * Supplies composable content blocks chosen by an integer index, for use as the slot bodies of
 * buttons and list items. Each instance fixes its index when it is built. Compose calls invoke
 * with the scope, the composer and a change bitmask, and invoke runs one branch of a when on that
 * index. Every branch has the same shape: ask the composer whether it must execute, then either
 * emit text, an icon with a label, or a spacer, or skip the group so the earlier output is reused.
 * Text styles and colours come from the composition locals LocalAppTextStyles and ItemKeys, which
 * are read through the composer only in the branches that need them.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ActionButton
import app.ui.compose.ItemKeys
import app.ui.compose.LocalAppTextStyles
import app.ui.compose.TextContent
import app.ui.icons.attachment.IconCache
import app.ui.icons.file.CloseableUtils
import app.ui.icons.photo.AppIcons

/** Contents of dialog buttons and list items; [content] selects which one is drawn. */
class DialogButtonContent(private val content: Int) : ActionCallback3 {

    /**
     * Compose calls this as a three-argument composable lambda. p1 is the receiver scope and is
     * never read, so what is drawn depends only on content, p3 and the composition locals. p3
     * holds the change flags the caller reports for p1, plus a flag in bit 0.
     */
    @Composable
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        // Indices 0 to 28 each have their own branch. Indices 1, 4, 16, 19, 20, 23, 26 and 28 all
        // draw the same "Отмена" label.
        when (content) {
            0 -> {
                // Because infix and binds tighter than !=, this reads (p3 and 0x11) != 0x10. It is
                // false only when bit 4 is set and bit 0 is clear. For p3 = 0x10 it is false, so
                // shouldExecute may return false and the branch may be skipped. For p3 = 0x11 or
                // 0x00 it is true and the content is emitted. Bit 0 is also passed on separately
                // as the flags argument.
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Добавить")
                } else {
                    // Skipping to the group end leaves what this group emitted on the previous
                    // pass in place instead of emitting it again, so the label stays on screen
                    // unchanged.
                    p2.skipToGroupEnd()
                }
                return
            }

            1 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            2 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Готово")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            3 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Найти")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            4 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            5 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Принять")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            6 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отклонить")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            7 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    // Reading the local through the composer records a read of LocalAppTextStyles,
                    // so this branch composes again when a different styles value is provided. The
                    // label style is passed explicitly here, unlike the plain text branches.
                    val styles = p2.consume(LocalAppTextStyles)
                    StyledText(
                        text = "Не принимать от него",
                        style = styles.label,
                    )
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            8 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    val config = p2.consume(LocalAppTextStyles)
                    // ItemKeys is read only in the branches that need a colour: 8, 9 and 15.
                    val colors = p2.consume(ItemKeys)
                    // The long reminder text goes through TextContent.Text rather than StyledText.
                    // It uses the body style and the description colour, and sets no line limit
                    // here.
                    TextContent.Text(
                        text = "Добавьте то, о чём легко забыть: ОСАГО и КАСКО, страховку дома, платёж по кредиту, оплату охраны, интернет, ТО машины. Приложение напомнит заранее на все ваши устройства.",
                        color = colors.descriptionColor,
                        style = config.body,
                    )
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            9 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    val styles = p2.consume(LocalAppTextStyles)
                    val colors = p2.consume(ItemKeys)
                    // The 8 dp top padding separates this caption from whatever the caller places
                    // above it. It uses the caption style and the plain text colour, unlike the
                    // description colour in branch 8.
                    TextContent.Text(
                        text = "Из паспорта дома",
                        modifier = Modifier.padding(top = 8.dp),
                        color = colors.textColor,
                        style = styles.caption,
                    )
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            10 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    // Emits only a 72 dp tall empty gap, with no text and no composition local
                    // read.
                    Spacer(Modifier.height(72.dp))
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            11 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Сделать поручением")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            12 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    // The icon, the 6 dp spacer and the label are emitted as three siblings, so
                    // how they are placed relative to each other depends on the container the
                    // caller provides. The icon is fixed at 18 dp.
                    ActionButton.Icon(
                        icon = IconCache.get(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                    // Modifier.size sets both width and height to 6 dp, while branches 21 and 22
                    // set width only. When the siblings are laid out horizontally, both give the
                    // same 6 dp gap.
                    Spacer(Modifier.size(6.dp))
                    StyledText(text = "Приложить полис или договор")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            13 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Вернуть из архива")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            14 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Сохранить")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            15 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    val colors = p2.consume(ItemKeys)
                    // The delete label takes its colour from ItemKeys.deleteColor. It is the only
                    // short label here whose colour is set explicitly.
                    StyledText(
                        text = "Удалить",
                        color = colors.deleteColor,
                    )
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            16 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            17 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Закрыть")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            18 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Сохранить")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            19 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            20 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            21 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    ActionButton.Icon(
                        icon = AppIcons.photo(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                    Spacer(Modifier.width(6.dp))
                    // maxLines = 1 keeps the short label on a single line beside its 18 dp icon.
                    StyledText(text = "Фото", maxLines = 1)
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            22 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    // Same layout as branch 21 but with a different icon source.
                    // CloseableUtils.file() is called each time this branch executes.
                    ActionButton.Icon(
                        icon = CloseableUtils.file(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                    Spacer(Modifier.width(6.dp))
                    StyledText(text = "Файл", maxLines = 1)
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            23 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            24 -> {
                // Indices that share text, such as 2 and 24, 0 and 25, and 14 and 18, are separate
                // branches. Changing the text of one does not change the other.
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Готово")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            25 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Добавить")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            26 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            27 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "OK")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            28 -> {
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }

            else -> {
                // Any index outside 0 to 28, including a negative one, ends up here and still
                // composes the "Отмена" label rather than drawing nothing.
                if (p2.shouldExecute(p3 and 0x11 != 0x10, p3 and 1)) {
                    StyledText(text = "Отмена")
                } else {
                    p2.skipToGroupEnd()
                }
                return
            }
        }
    }
}
