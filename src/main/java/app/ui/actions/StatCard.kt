package app.ui.actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A one-row card showing an icon, a title and a formatted amount.
 */
class StatCard (
    private val title: String,
    private val amount: Double,
    private val unit: String,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = c0.i.v(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.s,
            )
            // Leaves a 10dp gap between the 20dp icon and the title.
            Spacer(Modifier.width(10.dp))
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontWeight = l4.u_2.T,
                style = MaterialTheme.typography.i,
            )
            Text(
                text = formatCurrency(unit, amount),
                color = AppColors.accent,
                fontWeight = l4.u_2.U,
                style = MaterialTheme.typography.h,
            )
        }
    }
}
