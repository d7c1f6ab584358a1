/*
 * Stateless chip picker: the caller owns the chosen amount, and a tap only reports it through
 * onSelect, so the highlight moves only after the caller passes the new value back in.
 */
package app.ui.actions

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Варианты суммы в рублях; `0` — «Нет». Выбранный вариант отмечен, тап вызывает [onSelect].
 */
@Composable
internal fun BudgetOptionsRow(selectedAmount: Int, onSelect: (Int) -> Unit) {
    FlowRow {
        // If selectedAmount matches none of the five amounts, for example 20, no chip is shown as
        // selected.
        listOf(0 to "Нет", 10 to "10 ₽", 50 to "50 ₽", 100 to "100 ₽", 1000 to "1000 ₽").forEach { (amount, label) ->
            val selected = selectedAmount == amount
            FilterChip(selected = selected, onClick = { onSelect(amount) }, label = { Text(label) })
        }
    }
}
