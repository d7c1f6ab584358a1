// Stand-ins for R8 classes c2.g4_2 (Material3's date picker state) and c2.bb_2 (its time picker state), as their savers
// read and restore them (ComposeActionHandler 19 and 25, DispatchLambda 13): the date's selected millis b(), displayed
// month e (d2.e0_2, e its start millis), year range a (first a, last b) and display mode a(); the time's hour c, minute
// d and 24-hour flag a. The engine draws no pickers.
package c2

open class g4_2(selectedDateMillis: Long?, displayedMonthMillis: Long?, yearRange: IntRange, displayMode: Int,
                selectableDates: Any?, locale: Any?) {
    private val selected = selectedDateMillis
    private val mode = displayMode
    fun b(): Long? = selected
    val e: androidx.compose.runtime.State<Any?> =
        androidx.compose.runtime.mutableStateOf<Any?>(d2.e0_2(displayedMonthMillis ?: selectedDateMillis ?: 0L))
    val a = YearRange(yearRange.first, yearRange.last)
    fun a(): Any? = mode
    class YearRange(@JvmField val a: Int, @JvmField val b: Int)
}

interface bb_2 {
    val c: g2.h1_2
    val d: g2.h1_2
    val a: Boolean
}
