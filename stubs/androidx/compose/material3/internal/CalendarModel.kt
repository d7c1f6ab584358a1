// Stand-in for Material 3's internal calendar model (androidx.compose.material3.internal): parse reads a typed date by
// a pattern; DateInputFormat is the locale's date pattern with and without its delimiter; CalendarDate a day at UTC.
package androidx.compose.material3.internal

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CalendarDate(val year: Int, val month: Int, val dayOfMonth: Int, val utcTimeMillis: Long)

class DateInputFormat(val patternWithDelimiters: String, val delimiter: Char) {
    val patternWithoutDelimiters: String = patternWithDelimiters.replace(delimiter.toString(), "")
}

class CalendarModel : calendar.CalendarModel() {
    fun parse(date: String, pattern: String, locale: Locale): CalendarDate? {
        val format = SimpleDateFormat(pattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC"); isLenient = false }
        val parsed = runCatching { format.parse(date) }.getOrNull() ?: return null
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = parsed }
        return CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), parsed.time)
    }
}
