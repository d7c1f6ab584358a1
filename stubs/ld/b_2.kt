// Stand-in for R8 class ld.b_2 (kotlinx.datetime.DatePeriod, a final class, so held rather than extended): the
// constructor with its default mask (bit 0 years, 1 months, 2 days left at 0).
package ld

import kotlinx.datetime.DatePeriod

class b_2(years: Int, months: Int, days: Int, mask: Int) {
    @JvmField val period = DatePeriod(if (mask and 1 != 0) 0 else years, if (mask and 2 != 0) 0 else months, if (mask and 4 != 0) 0 else days)
}
