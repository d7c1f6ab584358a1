package app.ui.actions

import androidx.compose.ui.graphics.Color

/**
 * Строка денежной сводки: подпись, цвет и сумма.
 */
data class MoneyLine(val label: String, val color: Color, val amount: Double, val inBar: Boolean = true, val isCount: Boolean = false)
