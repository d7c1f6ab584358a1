/*
 * Draws a vertically centred payment summary for a task: the title and completed count on the
 * left, and the formatted price with an icon on the right. A second line with the outstanding
 * amount appears only when something is still unpaid. Both amounts go through
 * CurrencyFormatter.formatCurrency with the same currency code, and the price and due lines each
 * use their own AppColors tint.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.text.builder.StringBuilderUtils
import app.ui.icons.due.dueIcon
import app.ui.icons.price.priceIcon

@Composable
fun ColumnScope.TaskPaymentSummary(
    amountDue: Double,
    title: String,
    completed: Int,
    price: Double,
    currency: String
) {
    // fillMaxHeight together with Arrangement.Center centres the content within whatever height
    // the parent gives.
    Column(
        modifier = Modifier.fillMaxHeight().padding(16.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1f gives the title column the leftover width, so the price row keeps its
            // natural size at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    title,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    "Выполнено: $completed",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a null contentDescription, accessibility services skip the icon and
                // announce only the amount text beside it.
                Icon(priceIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(AppColors.Amount))
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = CurrencyFormatter.formatCurrency(currency, price),
                    color = Color(AppColors.Amount),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
        // The check is strictly positive, so an amountDue of 0.0 or below hides the line while
        // 0.01 shows it. Because the Spacer sits inside the branch, no gap is left when the line
        // is hidden.
        if (amountDue > 0.0) {
            Spacer(modifier = Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(dueIcon, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(AppColors.Due))
                Spacer(modifier = Modifier.width(4.dp))
                // The fixed label, meaning "left to pay", is joined to the due amount formatted in
                // the same currency as the price.
                Text(
                    text = StringBuilderUtils.concat("Осталось оплатить: ", CurrencyFormatter.formatCurrency(currency, amountDue)),
                    color = Color(AppColors.Due),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
