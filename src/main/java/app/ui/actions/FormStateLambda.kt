/*
 * Routes one typed or picked value into three shared Compose states, and the constructor's variant
 * decides both the expected input type and which state receives what. An input of the wrong type
 * fails at its cast with a ClassCastException. Variants 4 and 5 treat the first state as a start
 * day and the second as an end day, keep them ordered by day start, and set the third to false.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize
import app.report.addDays
import app.report.dayStartMillis
import sizing.convertSize

/** Updates three form states from one input; [variant] selects the kind of input. */
class FormStateLambda(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val text = value as String
                first.value = false
                second.value = false
                third.value = text
            }
            // Example: "ab12cdef345x" becomes "AB12CDEF3", and the other two states are cleared to
            // null.
            1 -> {
                // Upper-cased and cut to at most nine characters
                first.value = (value as String).uppercase().take(9)
                second.value = null
                third.value = null
            }
            // Choosing CUSTOM while the second state holds no value calls setFlag on the third
            // with true. Any other preset only stores the preset. Variant 3 does the same.
            2 -> {
                val preset = value as PeriodPreset
                first.value = preset
                if (preset == PeriodPreset.CUSTOM && second.value as Long? == null) {
                    setFlag(third as MutableState<Boolean>, true)
                }
            }
            3 -> {
                val preset = value as PeriodPreset
                first.value = preset
                if (preset == PeriodPreset.CUSTOM && second.value as Long? == null) {
                    setFlag(third as MutableState<Boolean>, true)
                }
            }
            4 -> {
                // New start date; pushes the end date forward when it would lie before the start
                val millis = value as Long
                first.value = dayStartMillis(millis)
                // Example: a start is picked whose day start lies after the stored end, so the end
                // becomes addDays of that start with 1. With no end stored, only the start is set.
                if (second.value as Long? != null) {
                    val start = dayStartMillis(millis)
                    val end = second.value as Long?
                    if (start > end!!) {
                        second.value = addDays(dayStartMillis(millis), 1)
                    }
                }
                third.value = false
            }
            5 -> {
                // New end date; pulls the start date back when it would lie after the end
                val millis = value as Long
                val start = first.value as Long?
                val end = dayStartMillis(millis)
                // The stored start is normalised again before the comparison, so a start later on
                // the same day as the end does not move it.
                if (start != null && end < dayStartMillis(start)) {
                    first.value = addDays(end, -1)
                }
                second.value = end
                third.value = false
            }
            else -> {
                // The third state is read back from the rectangle just written to the second, so
                // that order must stay. Without a parent, the size falls back to IntSize.Zero.
                val coordinates = value as LayoutCoordinates
                val parent = coordinates.parentLayoutCoordinates
                first.value = if (parent != null) convertSize(parent.size) else IntSize.Zero
                second.value = coordinates.boundsInWindow()
                third.value = (second.value as Rect).center
            }
        }
    }
}
