// Stand-in for more Material 3 components (androidx.compose.material3): ExposedDropdownMenuBox and its scope, the
// date picker (a field that takes yyyy-MM-dd and sets the selected date) and its dialog, and ListItem.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import standin.Slots
import standin.Widgets

@JvmInline value class MenuAnchorType(val name: String) {
    companion object {
        val PrimaryEditable = MenuAnchorType("PrimaryEditable")
        val PrimaryNotEditable = MenuAnchorType("PrimaryNotEditable")
        val SecondaryEditable = MenuAnchorType("SecondaryEditable")
    }
}
typealias ExposedDropdownMenuAnchorType = MenuAnchorType

interface ExposedDropdownMenuBoxScope {
    /**
     * Returns the modifier unchanged; the library's menuAnchor marks the element the menu is
     * placed against.
     */
    fun Modifier.menuAnchor(type: MenuAnchorType = MenuAnchorType.PrimaryNotEditable, enabled: Boolean = true): Modifier = this
    fun Modifier.exposedDropdownSize(matchTextFieldWidth: Boolean = true): Modifier = this
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier,
                            scrollState: Any? = null, matchTextFieldWidth: Boolean = true, shape: Shape = RectangleShape,
                            containerColor: Color = Color.Unspecified, content: ColumnScope.() -> Unit) {
        if (expanded) Widgets.overlay("menu", onDismissRequest, modifier) { content(ColumnScopeInstance) }
    }
}
private object BoxScopeImpl : c2.d5_2

/** The box's anchor (the field) opens the menu when tapped. */
fun ExposedDropdownMenuBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier,
                           content: ExposedDropdownMenuBoxScope.() -> Unit) =
    Widgets.button("box", { onExpandedChange(!expanded) }, modifier, true, BoxScopeImpl, content)

object ExposedDropdownMenuDefaults {
    fun TrailingIcon(expanded: Boolean, modifier: Modifier = Modifier) =
        Widgets.icon(androidx.compose.material.icons.Icons.named(if (expanded) "ArrowDropUp" else "ArrowDropDown"), null, modifier)
    fun textFieldColors(vararg ignored: Any?) = TextFieldColors()
    fun outlinedTextFieldColors(vararg ignored: Any?) = TextFieldColors()
    val ItemContentPadding = androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(12f))
}

enum class DisplayMode { Picker, Input; companion object }

interface SelectableDates : material.SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean = true
    override fun isSelectableYear(year: Int): Boolean = true
}

interface DatePickerState {
    var selectedDateMillis: Long?
    var displayedMonthMillis: Long
    var displayMode: DisplayMode
    val yearRange: IntRange
    val selectableDates: SelectableDates
}

class DatePickerStateImpl(initialSelectedDateMillis: Long?, initialDisplayedMonthMillis: Long?, override val yearRange: IntRange,
                          initialDisplayMode: DisplayMode, override val selectableDates: SelectableDates, locale: Any?) : DatePickerState {
    private val selected = mutableStateOf(initialSelectedDateMillis)
    override var selectedDateMillis: Long? get() = selected.value; set(v) { selected.value = v }
    override var displayedMonthMillis: Long = initialDisplayedMonthMillis ?: initialSelectedDateMillis ?: System.currentTimeMillis()
    override var displayMode: DisplayMode = initialDisplayMode
}

object DatePickerDefaults {
    val YearRange = 1900..2100
    val AllDates = object : SelectableDates {}
}

/**
 * Uses remember, not rememberSaveable as the library does, so the selection is lost when the
 * activity is recreated.
 */
fun rememberDatePickerState(initialSelectedDateMillis: Long? = null, initialDisplayedMonthMillis: Long? = initialSelectedDateMillis,
                            yearRange: IntRange = DatePickerDefaults.YearRange, initialDisplayMode: DisplayMode = DisplayMode.Picker,
                            selectableDates: SelectableDates = DatePickerDefaults.AllDates): DatePickerState =
    remember { DatePickerStateImpl(initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode, selectableDates, null) }

private val isoDay = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }

/** A date field: typing yyyy-MM-dd selects that day (UTC midnight, as the library's picker gives). */
fun DatePicker(state: DatePickerState, modifier: Modifier = Modifier, dateFormatter: Any? = null, title: (() -> Unit)? = null,
               headline: (() -> Unit)? = null, showModeToggle: Boolean = true, colors: Any? = null) {
    // title, headline, showModeToggle and displayMode are ignored: there is only this text field,
    // with no calendar grid or mode switch as in the library.
    val shown = state.selectedDateMillis?.let { synchronized(isoDay) { isoDay.format(java.util.Date(it)) } } ?: ""
    Widgets.textField(shown, { text: String ->
        val day = runCatching { synchronized(isoDay) { isoDay.parse(text)?.time } }.getOrNull()
        // Only isSelectableDate is checked, not yearRange or isSelectableYear, so a typed year
        // outside the range is accepted, unlike the library, which rejects it.
        if (day != null && state.selectableDates.isSelectableDate(day)) state.selectedDateMillis = day
    }, modifier, true, false, "yyyy-MM-dd", null, null, null)
}

fun DatePickerDialog(onDismissRequest: () -> Unit, confirmButton: () -> Unit, modifier: Modifier = Modifier,
                     dismissButton: (() -> Unit)? = null, shape: Shape = RectangleShape, tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
                     colors: Any? = null, properties: Any? = null, content: ColumnScope.() -> Unit) =
    Widgets.overlay("dialog", onDismissRequest, modifier) {
        content(ColumnScopeInstance)
        Widgets.layout("row", Modifier, null) { Slots.call(dismissButton); Slots.call(confirmButton) }
    }

fun ListItem(headlineContent: () -> Unit, modifier: Modifier = Modifier, overlineContent: (() -> Unit)? = null,
             supportingContent: (() -> Unit)? = null, leadingContent: (() -> Unit)? = null, trailingContent: (() -> Unit)? = null,
             colors: Any? = null, tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f)) =
    Widgets.layout("row", modifier, null) {
        Slots.call(leadingContent)
        Widgets.layout("column", Modifier, null) { Slots.call(overlineContent); Slots.call(headlineContent); Slots.call(supportingContent) }
        Slots.call(trailingContent)
    }
