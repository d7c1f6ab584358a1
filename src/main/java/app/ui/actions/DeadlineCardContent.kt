/*
 * Renders the body of one deadline card: a title and subtitle column beside an optional amount,
 * then a status line and, for deadlines that are not archived, a row of action buttons. The
 * subtitle and status strings are built from the Deadline fields and the caller's `today`, and the
 * caller's textStyle decides how the status is drawn. The leadingIcon and trailingIcon lambdas are
 * only used as button click handlers, so the caller owns both actions.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Deadline
import app.fixy.home.data.DeadlineKind
import app.fixy.home.data.DeadlineRepeat
import app.report.DeadlineStatus as StatusTextStyle
import app.report.daysBetween
import app.report.formatDate

// ─────────────────────────────────────────────────────────────────────────────
// Карточка обязательства: контент (заголовок, сумма, статус, кнопки)
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun DeadlineCardContent(
    deadline: Deadline,
    today: Long,
    textStyle: StatusTextStyle,
    category: String,
    leadingIcon: () -> Unit,
    trailingIcon: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        // Верхний ряд: заголовок с подписью + сумма
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // A blank title falls back to the kind label, so the heading line is never empty.
                Text(
                    deadline.title.ifBlank { deadline.kindLabel },
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                val subtitle = buildList {
                    // The kind label is added only when the heading shows a different title; if
                    // the title is "Rent" and kindLabel is also "Rent", it is not repeated.
                    if (deadline.title.isNotBlank() && deadline.title != deadline.kindLabel)
                        add(deadline.kindLabel)
                    add(category)
                    // A null or blank provider is skipped, so no empty part lands between the
                    // separators.
                    deadline.provider?.takeIf { it.isNotBlank() }?.let { add(it) }
                    if (deadline.repeat != DeadlineRepeat.NONE) add(deadline.repeat.label)
                }.joinToString(" · ")
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // With a null amount the right side of the row stays empty and the title column takes
            // the full width through its weight.
            deadline.amount?.let {
                Text(formatCurrency(deadline.currency, it), color = FixyColors.Amount, fontWeight = FontWeight.SemiBold)
            }
        }
        Spacer(Modifier.height(6.dp))
        Spacer(Modifier.weight(1f))

        // Статус: дата + дней / просрочка / выполнено
        val statusText = if (deadline.archived) {
            "выполнено ${deadline.lastDoneAt?.let(::formatDate).orEmpty()}"
        } else {
            val dateStr = formatDate(deadline.dueAt)
            // Zero and one get words, any negative count is shown as overdue by its absolute value
            // (-2 gives "просрочено на 2 дн."), and larger counts read as days ahead.
            val daysPart = when (val d = daysBetween(today, deadline.dueAt).toInt()) {
                0 -> "сегодня"
                1 -> "завтра"
                in Int.MIN_VALUE..-1 -> "просрочено на ${-d} дн."
                else -> "через $d дн."
            }
            "$dateStr — $daysPart"
        }
        // For archived deadlines the status reads as done, with an empty date part when lastDoneAt
        // is null.
        HomeComposables.StatusText(statusText, textStyle)

        // Кнопки действий
        if (!deadline.archived) {
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The primary button's label depends on the deadline, and leadingIcon runs on its
                // click.
                Button(onClick = leadingIcon) {
                    DeadlineButtonLabel(deadline, 0)(this, androidx.compose.runtime.currentComposer, 0)
                }
                // Для зарплаты вторая кнопка не показывается
                if (deadline.kind != DeadlineKind.SALARY) {
                    // trailingIcon is the handler for the postpone button.
                    OutlinedButton(onClick = trailingIcon) {
                        Text("Отложить")
                    }
                }
            }
        }
    }
}
