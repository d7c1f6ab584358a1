// Stand-ins for R8 classes of Material3's date picker (d2): the calendar model (b0_2) and its java.time form (d0_2,
// b = its formatter cache, e = the UTC zone), the date input format (i0_2, c = the pattern without delimiters),
// the cached-formatter helper (k_2.l) and a picker value mode 2 of ProposalDataLoader hands on (u_2).
package d2

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

abstract class b0_2

open class d0_2 : b0_2() {
    @JvmField val b: MutableMap<String, Any> = HashMap()

    companion object {
        @JvmField val e: ZoneId = ZoneId.of("UTC")
    }
}

class i0_2(@JvmField val c: String)

class u_2

object k_2 {
    /** A formatter for [pattern] in [locale], made once per pair and kept in [cache]. */
    @JvmStatic
    fun l(pattern: String, locale: Locale, cache: MutableMap<String, Any>): DateTimeFormatter =
        cache.getOrPut("P:" + pattern + locale.toLanguageTag()) { DateTimeFormatter.ofPattern(pattern, locale) } as DateTimeFormatter
}
