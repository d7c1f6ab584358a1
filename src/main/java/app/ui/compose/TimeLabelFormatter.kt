/*
 * Builds a display label for an optional Item0 against a range. No input yields pattern filled
 * with the item's upper-cased display pattern. A value outside the range yields fallbackPattern
 * filled with both formatted bounds, and a value inside it yields an empty string.
 */
package app.ui.compose

import material.Item
import material.Item0
import ranges.Range
import java.util.Locale

class TimeLabelFormatter(
    val range: Range,
    val owner: Owner,
    val item: Item,
    extra: ExtraConfig?,
    val pattern: String,
    val fallbackPattern: String,
    extraName: String,
) {

    fun formatLabel(input: Item0?, locale: Locale): String {
        if (input == null) {
            return String.format(pattern, item.displayPattern.uppercase(Locale.ROOT))
        }
        val number = input.value
        val r = range
        if (!r.contains(number)) {
            return String.format(
                fallbackPattern,
                PartFormatter.format(r.start, locale, 7),
                PartFormatter.format(r.end, locale, 7),
            )
        }
        owner.javaClass
        return ""
    }
}
