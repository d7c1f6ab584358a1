package app.ui.actions

import androidx.compose.ui.graphics.Color

/**
 * One line of a money card: a label, its colour dot and its value. A row with [spentDebt] false (a debt, a task
 * count) is listed but kept out of the chart; a [count] row shows a whole number instead of money.
 */
data class CostStatRow(
    val label: String,
    val color: Color,
    val value: Double,
    val spentDebt: Boolean = true,
    val count: Boolean = false,
) {
    val showInChart: Boolean get() = spentDebt
    val isCount: Boolean get() = count
    val visible: Boolean get() = count
    /** The row's value as the cost chart reads it. */
    val amount: Double get() = value
}
