/*
 * Lays out, inside the caller's row, a 16dp icon, a 6dp gap and a label that joins the word
 * "Confirm" in Russian with formatCurrency(hint, maxAmount).
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AppIcons

@Composable
fun RowScope.ConfirmButton(hint: String, maxAmount: Double) {
    // The description is null, so accessibility reads only the label beside the icon.
    Icon(
        imageVector = AppIcons.confirmIcon(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(6.dp))
    StyledText(
        text = "Подтвердить " + formatCurrency(hint, maxAmount),
        style = MaterialTheme.typography.labelMedium,
    )
}
