// Stand-in for Material 3's date picker internals under made-up names: DatePickers.DatePickerContent is the picker's
// body, drawn by the engine's DatePicker (androidx.compose.material3, a yyyy-MM-dd field); SelectableDates is the one
// the engine's picker takes (androidx's is a subtype); the formatter and the colours are only handed on.
package material

interface SelectableDates {
    fun isSelectableDate(utcTimeMillis: Long): Boolean
    fun isSelectableYear(year: Int): Boolean
}

interface DatePickerFormatter

class DatePickerColors

object DatePickers {
    /** The picker's body: a typed day inside [yearRange] that [selectableDates] allows goes to [onDateSelectionChange]. */
    @JvmStatic
    fun DatePickerContent(selectedDateMillis: Long?, onDateSelectionChange: nc.c_2, calendarModel: calendar.CalendarModel,
                          yearRange: kotlin.ranges.IntRange, dateFormatter: DatePickerFormatter, selectableDates: SelectableDates,
                          colors: DatePickerColors, textInputState: input.TextInputState?, composer: Any?, changed: Int) {
        val selected = selectedDateMillis
        val years = yearRange.start..yearRange.endInclusive
        val state = object : androidx.compose.material3.DatePickerState {
            override var selectedDateMillis: Long?
                get() = selected
                set(value) { onDateSelectionChange.invoke(value) }
            override var displayedMonthMillis: Long = selected ?: System.currentTimeMillis()
            override var displayMode = androidx.compose.material3.DisplayMode.Input
            override val yearRange = years
            override val selectableDates = object : androidx.compose.material3.SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    val year = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcTimeMillis }
                        .get(java.util.Calendar.YEAR)
                    return year in years && selectableDates.isSelectableYear(year) && selectableDates.isSelectableDate(utcTimeMillis)
                }
            }
        }
        androidx.compose.material3.DatePicker(state, dateFormatter = dateFormatter, colors = colors)
    }
}
