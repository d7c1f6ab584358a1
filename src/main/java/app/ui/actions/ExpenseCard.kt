/*
 * Draws a card row with an accent-tinted icon on the left and a label-over-value text column
 * filling the rest of the width. The label auto-sizes to stay on one line, and the value always
 * reserves two lines and ends with an ellipsis beyond them.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * As a ColumnScope extension it can only be called inside a Column, and fillMaxHeight then fills
 * whatever height that column gives the row, with the 16 dp padding inside it.
 */
@Composable
fun ColumnScope.ExpenseCard(
    label: String,
    value: String,
    icon: ImageVector,
    accent: Color,
) {
    Row(
        modifier = Modifier.fillMaxHeight().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description leaves the icon out of accessibility, so the label carries
        // the meaning; the same accent colour tints both icon and label.
        Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = accent)
        Spacer(modifier = Modifier.width(12.dp))
        // This weight is the Row's, so the text column gets the width left after the 28 dp icon
        // and 12 dp spacer, and the label's auto-size measures against that width, stepping down
        // by 0.5 sp to no less than 12 sp.
        Column(modifier = Modifier.weight(1f)) {
            // The label shrinks to fit a single line instead of wrapping
            BasicText(
                text = label,
                style = MaterialTheme.typography.titleLarge.copy(color = accent, fontWeight = FontWeight.SemiBold),
                softWrap = false,
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 12.sp,
                    maxFontSize = MaterialTheme.typography.titleLarge.fontSize,
                    stepSize = 0.5.sp
                )
            )
            Spacer(modifier = Modifier.height(2.dp))
            // With minLines and maxLines both 2, every card's value block has the same height,
            // whether the value is empty or spans one line.
            Text(
                text = value,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
