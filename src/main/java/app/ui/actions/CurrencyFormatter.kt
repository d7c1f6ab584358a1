package app.ui.actions

import app.report.DateUtils
import app.report.todayMillis
import kotlin.math.abs
import kotlin.math.floor

/** Money, number and due-date texts under the names the screens call them by (`CurrencyFormatter.`). */
object CurrencyFormatter {
    @JvmStatic fun formatCurrency(currency: String, amount: Double): String = app.ui.actions.formatCurrency(currency, amount)

    @JvmStatic fun format(currency: String, amount: Double): String = app.ui.actions.formatCurrency(currency, amount)

    @JvmStatic fun formatMoney(currency: String, amount: Double): String = app.ui.actions.formatMoney(currency, amount)

    @JvmStatic fun formatGroupedNumber(value: Int): String = app.ui.actions.formatGroupedNumber(value.toLong())

    @JvmStatic fun formatDueHint(dueAt: Long): String = formatDueRelative(dueAt)

    /** An amount as a field's starting text: whole amounts without a fraction ("1500"), others as they are. */
    @JvmStatic fun formatAmount(amount: Double): String =
        if (amount == floor(amount) && abs(amount) < 1e15) amount.toLong().toString() else amount.toString()

    /** HomeComposables.showConfirmDialog in its compiled form (DispatchAction's other kinds). */
    @JvmStatic fun showConfirmDialog(visible: Boolean, onConfirm: () -> Any?, composer: Any?, changed: Int) =
        HomeComposables.showConfirmDialog(visible) { onConfirm() }

    /** A "label: value" row of the cards (HomeCardsLambda): HomeComposables.showLabeledValue in its compiled form. */
    @JvmStatic fun showAmountRow(label: String, value: String?, copyable: Boolean, composer: Any?, changed: Int, default: Int) =
        HomeComposables.showLabeledValue(label, value, copyable, composer as androidx.compose.runtime.Composer?, changed, default)

    /** A document's card (HomeCardsLambda 13): HomeComposables.DocumentCard in its compiled form. */
    @JvmStatic fun showDocumentCard(document: app.fixy.home.data.HomeDocument, canDelete: Boolean, onDelete: () -> Unit, subtitle: String?,
                                    onEdit: (() -> Unit)?, composer: Any?, changed: Int, default: Int) =
        HomeComposables.DocumentCard(document, canDelete, onDelete, subtitle, onEdit, composer, changed, default)

    /** TaskMediaView's [ActionButton] in its compiled form (LabelContent 0, one of the two (icon, text, onClick) composables): an icon button named by its text. */
    @JvmStatic fun labelButton(icon: j3.f_2, text: String, onClick: () -> Any?, composer: Any?, changed: Int) = ActionButton(icon, text) { onClick() }

    /** The value of a flag state (ScreenLambda4 12: uploading or not): [LoadVisitsContent.readFlag]. */
    @JvmStatic fun readFlag(state: g2.a1_2): Any? = LoadVisitsContent.readFlag(state)
}

fun formatCurrency(currency: String, amount: Double): String {
  // An unlisted currency code is shown as the code itself.
  val symbol = when (currency) { "RUB" -> "₽"; "USD" -> "$"; "EUR" -> "€"; else -> currency }
  // rounds halves away from zero
  val rounded = (if (amount >= 0.0) floor(amount + 0.5) else -floor(-amount + 0.5)).toLong()
  // No digit grouping is applied; formatCurrency("RUB", 1234.5) gives "1235 ₽", and -2.5 gives
  // "-3".
  return "$rounded $symbol"
}

fun formatGroupedNumber(value: Long): String {
  // Digits are reversed so that chunked(3) groups from the units end; 1234567 becomes "1 234 567"
  // and -1234 becomes "-1 234".
  val plain = abs(value).toString().reversed()
  val chunks = plain.chunked(3).joinToString(" ").reversed()
  return if (value < 0) "-$chunks" else chunks
}

fun formatDueRelative(dueAt: Long): String {
  // Zero or negative means no due date, shown as an empty string.
  if (dueAt <= 0L) return ""
  // The difference is in whole days from the start of today, so a due time later today still gives
  // 0 ("сегодня").
  val diff = DateUtils.diffDays(todayMillis(), dueAt)
  return when {
    diff < -1 -> "просрочено ${-diff} дн."
    diff == -1 -> "просрочено 1 дн."
    diff == 0 -> "сегодня"
    diff == 1 -> "завтра"
    diff < 30 -> "через $diff дн."
    // Months and years are fixed 30 and 365 days with integer division, e.g. 45 days gives "через
    // 1 мес." and 400 gives "через 1 г.".
    diff < 365 -> "через ${diff / 30} мес."
    else -> "через ${diff / 365} г."
  }
}
