/*
 * Draws a payment summary column: the entry count, then up to four amount rows for total, paid,
 * pending and outstanding, each shown only when its amount is above zero. Each row pairs an 18dp
 * icon with a formatted amount in its status colour, and isDebt only switches the wording of the
 * last row.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.icons.paid.PaidIcon
import app.ui.icons.status.DebtIcon
import app.ui.icons.status.PendingIcon
import app.ui.icons.total.TotalIcon

@Composable
fun ColumnScope.PaymentSummaryCard(
    entries: List<app.fixy.home.data.CommunalPayment>,
    totalBill: Double,
    totalPaid: Double,
    totalPending: Double,
    totalDebt: Double,
    currency: String,
    isDebt: Boolean
) {
    val styles = MaterialTheme.typography
    Column(modifier = Modifier.padding(16.dp)) {
        // Only the list's size is used; the entries themselves are not read here.
        Text("Записей: ${entries.size}", style = styles.titleMedium)
        // The total line is hidden when LocalHideTotal is set
        if (totalBill > 0.0 && !LocalHideTotal.current) {
            Spacer(modifier = Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    TotalIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    "Всего: ${formatCurrency(currency, totalBill)}",
                    fontWeight = FontWeight.Bold,
                    style = styles.titleMedium
                )
            }
        }
        // The spacer above each row belongs to that row, so a hidden row leaves no gap; with
        // totalBill 0 and totalPaid 50, the paid row sits 4dp below the count.
        if (totalPaid > 0.0) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    PaidIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = PaidColor
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    "Оплачено: ${formatCurrency(currency, totalPaid)}",
                    color = PaidColor,
                    style = styles.bodyMedium
                )
            }
        }
        // Pending amounts use the pending colour and the awaiting-confirmation label, with a
        // tighter 2dp gap than the paid row.
        if (totalPending > 0.0) {
            Spacer(modifier = Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    PendingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = PendingColor
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    "Ожидает подтверждения: ${formatCurrency(currency, totalPending)}",
                    color = PendingColor,
                    style = styles.bodyMedium
                )
            }
        }
        // Rows keep a fixed order of total, paid, pending and debt, whatever the amounts are.
        if (totalDebt > 0.0) {
            Spacer(modifier = Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    DebtIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = DebtColor
                )
                Spacer(modifier = Modifier.width(6.dp))
                // When isDebt is true the amount is labelled as still to pay; when false it is
                // labelled as owed to you, with the same amount and colour either way.
                val label = if (isDebt) "Осталось оплатить: " else "Вам должны: "
                // Only this row is SemiBold; the total row is Bold, and the others use the style's
                // default weight.
                Text(
                    label + formatCurrency(currency, totalDebt),
                    color = DebtColor,
                    fontWeight = FontWeight.SemiBold,
                    style = styles.bodyMedium
                )
            }
        }
    }
}
