/*
 * Lays out a row with a tinted icon, then the label, then the value at the far end, so callers
 * supply only the content and the colour.
 */
package app.ui.actions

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A one-row card showing an icon, a title and a formatted amount.
 * Its callers pass the icon, its colour, the formatted value and the label.
 */
@Composable
fun StatCard(icon: ImageVector, color: Color, value: String, label: String, modifier: Modifier = Modifier) {
        // The caller's modifier comes first, so full width and 16 dp padding are applied on top of
        // whatever it sets.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the icon as decorative, and the label carries the
            // meaning.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = color,
            )
            Spacer(Modifier.width(10.dp))
            // Weight 1f lets the label take the leftover width, which pushes the value to the
            // right edge.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                fontWeight = l4.u_2.T,
                style = MaterialTheme.typography.titleSmall,
            )
            // The value reuses the icon colour so both read as one accent.
            Text(
                text = value,
                color = color,
                fontWeight = l4.u_2.U,
                style = MaterialTheme.typography.titleMedium,
            )
        }
}
