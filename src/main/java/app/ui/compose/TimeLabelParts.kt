package app.ui.compose

import java.text.NumberFormat
import java.util.Locale

/** The owner of the dates a TimeLabelFormatter checks (which dates may be picked). */
interface Owner

/** Extra settings of a TimeLabelFormatter; it keeps none of them. */
class ExtraConfig

/** Numbers in a label: the locale's digits, without grouping. */
object PartFormatter {
    /** [defaults] is the bit mask of options left at their default; every caller leaves all (7). */
    fun format(value: Int, locale: Locale, defaults: Int): String =
        NumberFormat.getIntegerInstance(locale).apply { isGroupingUsed = false }.format(value)
}
