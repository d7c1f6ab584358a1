// Stand-in for Material 3's date input check (androidx.compose.material3.DateInputValidator): the error text of a typed
// date, empty when it is fine.
package androidx.compose.material3

import androidx.compose.material3.internal.CalendarDate
import java.util.Locale

class DateInputValidator(private val yearRange: IntRange, private val selectableDates: SelectableDates,
                         private val errorDatePattern: String, private val errorDateOutOfYearRange: String,
                         private val errorInvalidNotAllowed: String) {
    fun validate(dateToValidate: CalendarDate?, locale: Locale): String = when {
        dateToValidate == null -> errorDatePattern
        dateToValidate.year !in yearRange -> errorDateOutOfYearRange
        !selectableDates.isSelectableDate(dateToValidate.utcTimeMillis) -> errorInvalidNotAllowed
        else -> ""
    }
}
