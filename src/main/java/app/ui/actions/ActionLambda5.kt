/*
 * Supplies the contents of buttons and list items as one callable object whose behaviour is fixed
 * by the integer it was built with. Each call to invoke casts its three untyped arguments and asks
 * the composer whether to run. If so, it emits a label, an icon with a label, or a divider with a
 * caption; otherwise it tells the composer to skip the group. Most indices need a ButtonScope
 * receiver, but 1, 2, 4 and 25 need an ItemIndex. Text styles and colours are read through the
 * composer from LocalAppTextStyles and ItemKeys at the moment each branch runs.
 */
package app.ui.actions

import app.ui.clock.Clock
import app.ui.compose.ActionButton
import app.ui.compose.AppText
import app.ui.compose.Divider
import app.ui.compose.ItemKeys
import app.ui.compose.LocalAppTextStyles
import app.ui.icons.Icons
import app.ui.layout.ButtonScope
import app.ui.layout.ModifierFactory
import app.ui.layout.Sizing
import app.ui.lazy.ItemIndex
import app.ui.modifier.EmptyInsets as Insets
import app.ui.text.TextWeight
import app.util.CloseableUtils
import geometry.AppGlobals

// Button and list item contents; `$index` selects which one is drawn.
class ActionLambda5(public val `$index`: Int) : ActionCallback3 {
  /**
   * The receiver and p1, p2 arrive as Any? so that one signature fits every branch. Each branch
   * casts them itself, so a caller passing the wrong types gets a ClassCastException before
   * anything is drawn.
   */
  override operator fun invoke(
    `$this$composable`: Any?,
    p1: Any?,
    p2: Any?,
  ): Any? {
    when (`$index`) {
      0 -> {
        // The cast result is not used afterward; it only checks that the receiver is a
        // ButtonScope.
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        // Only bits 0 and 4 of p2 are read below.
        p2 as kotlin.Int
        // The first argument is bit 0 of p2. The second is false only when bits 0 and 4 together
        // equal 16, that is bit 4 set and bit 0 clear. For example, p2 = 16 gives 16 and 17 = 16,
        // so false; p2 = 17 gives 17, so true; p2 = 0 gives 0, so true. All thirty branches repeat
        // this exact test, so a change to it must be made in each of them.
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // Plain labels pass 0L for the colour and end with 6, 510. The four branches that pass
          // actionColor (3, 5, 10, 14) end with 6, 506 instead, and every shown call keeps that
          // pairing.
          StyledText("Отмена", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      1 -> {
        // Unlike the button branches, this one requires an ItemIndex receiver, as do branches 2, 4
        // and 25.
        `$this$composable` as ItemIndex
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // The style comes from LocalAppTextStyles but the colour from ItemKeys; both are read
          // through the composer on each execution.
          val style = p1.consume(LocalAppTextStyles).bodyColor
          val color = p1.consume(ItemKeys).titleColor
          // Uses the same 4f, 4f padding as branch 2 but passes an explicit colour and no font
          // weight.
          AppText("Один код работает для всех ваших домов — и для тех, что вы создадите потом.", ModifierFactory.padding(Insets, 4f, 4f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, p1, 48, 0, 131064)
        } else p1.skipToGroupEnd()
      }
      2 -> {
        `$this$composable` as ItemIndex
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          val style = p1.consume(LocalAppTextStyles).captionColor
          // Same padding as branch 1, but with Medium weight and 0L in place of a colour.
          AppText("Мои исполнители", ModifierFactory.padding(Insets, 4f, 4f), 0L, 0L, TextWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, style, p1, 1572918, 0, 131004)
        } else p1.skipToGroupEnd()
      }
      3 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // Same content as branch 5; the two indices are separate, so each call site can be
          // changed alone.
          StyledText("Отключить", null, p1.consume(ItemKeys).actionColor, 0L, null, null, null, 0, p1, 6, 506)
        } else p1.skipToGroupEnd()
      }
      4 -> {
        `$this$composable` as ItemIndex
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          val style = p1.consume(LocalAppTextStyles).captionColor
          // Unlike branch 2, padding here is given per side through paddingValues with 4, 12, 4
          // and 0.
          AppText("Коды приглашений", ModifierFactory.paddingValues(Insets, 4f, 12f, 4f, 0.0f, 8), 0L, 0L, TextWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, style, p1, 1572870, 0, 131004)
        } else p1.skipToGroupEnd()
      }
      5 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Отключить", null, p1.consume(ItemKeys).actionColor, 0L, null, null, null, 0, p1, 6, 506)
        } else p1.skipToGroupEnd()
      }
      6 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // One of six identical cancel labels, at indices 0, 6, 11, 15, 18 and 22.
          StyledText("Отмена", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      7 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("OK", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      8 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // Icon, spacer and label are emitted in that order, so the icon comes before the text.
          // The icon is sized 18 and the spacer is 6 wide.
          val icon = Icons.route
          val modifier = Insets
          ActionButton(icon, null, Sizing.size(modifier, 18f), 0L, p1, 432, 8)
          ModifierFactory.spacer(p1, Sizing.width(modifier, 6f))
          StyledText("Маршрут", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      9 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // A fresh icon value is taken from Clock.copy() on each execution. It is drawn at 16
          // rather than the 18 used in branches 8 and 13.
          val icon = Clock.copy()
          val modifier = Insets
          ActionButton(icon, null, Sizing.size(modifier, 16f), 0L, p1, 432, 8)
          ModifierFactory.spacer(p1, Sizing.width(modifier, 6f))
          StyledText("Скопировать", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      10 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Удалить", null, p1.consume(ItemKeys).actionColor, 0L, null, null, null, 0, p1, 6, 506)
        } else p1.skipToGroupEnd()
      }
      11 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Отмена", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      12 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Обслужено сегодня", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      13 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // Follows the same icon, spacer and label order as branch 8, with the icon taken from
          // AppGlobals.task.
          val icon = AppGlobals.task
          val modifier = Insets
          ActionButton(icon, null, Sizing.size(modifier, 18f), 0L, p1, 432, 8)
          ModifierFactory.spacer(p1, Sizing.size(modifier, 6f))
          StyledText("Задание", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      14 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // Same content as branch 10.
          StyledText("Удалить", null, p1.consume(ItemKeys).actionColor, 0L, null, null, null, 0, p1, 6, 506)
        } else p1.skipToGroupEnd()
      }
      15 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Отмена", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      16 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // Same label as branch 21.
          StyledText("Сохранить", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      17 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Оплатил", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      18 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Отмена", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      19 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Закрыть", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      20 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Готово", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      21 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Сохранить", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      22 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Отмена", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      23 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Разрешить доступ к фото", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      24 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // No size modifier is passed here, unlike branches 8, 9 and 13, and no spacer follows.
          // The two leading spaces in the label below separate it from the icon instead.
          ActionButton(CloseableUtils.file, null, null, 0L, p1, 48, 12)
          StyledText("  Файл", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      25 -> {
        `$this$composable` as ItemIndex
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          // The divider is emitted before the caption, so it is drawn ahead of the text.
          Divider(ModifierFactory.fillMaxWidth(Insets, 0.0f, 8f, 1), 0.0f, 0L, p1, 6, 6)
          // No modifier is passed, so unlike branches 1, 2 and 4 this caption gets no padding, and
          // it uses the muted style.
          AppText("Решённые", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, p1.consume(LocalAppTextStyles).mutedColor, p1, 6, 0, 131070)
        } else p1.skipToGroupEnd()
      }
      26 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Отклонить", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      27 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Принять", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      28 -> {
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Открыть задание", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
      else -> {
        // Any index outside 0 to 28 renders this send label, so an out-of-range index draws this
        // button rather than failing.
        `$this$composable` as ButtonScope
        p1 as runtime.Composer
        p2 as kotlin.Int
        if (p1.shouldExecute(p2 and 1, (p2 and 17) != 16)) {
          StyledText("Отправить", null, 0L, 0L, null, null, null, 0, p1, 6, 510)
        } else p1.skipToGroupEnd()
      }
    }
    // Every branch reaches this line, so the result is Unit whether content was emitted or
    // skipped.
    return Unit
  }
}
