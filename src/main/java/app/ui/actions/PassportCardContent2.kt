/*
 * Draws one passport card as a padded, full-width column. It shows the title, then the item's
 * brand and model when not blank, then a status line for the period from start to end. The status
 * line shows the formatted start date and the formatted end.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.fixy.home.data.PassportItem
import app.report.CloseableUtils
import app.ui.actions.HomeComposables.StatusText
import app.report.formatDate
import app.text.builder.StringBuilderUtils

class PassportCardContent2(
    val title: String,
    val item: PassportItem,
    val start: Long,
    val end: Long,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            // Blank values, including ones made only of spaces, become null, so no empty line is
            // drawn.
            val brandModel: String? = item.brandModel.takeUnless(String::isBlank)
            if (brandModel != null) {
                Text(
                    brandModel,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(Modifier.height(4.dp))
            Spacer(Modifier.weight(1f))
            // The warning threshold is 30 days when the title contains "Гарантия" (case-sensitive
            // match), otherwise 14; CloseableUtils.status receives it together with start and end.
            val contains: Boolean = title.contains("Гарантия", false)
            var warnDays: Int = 14
            if (contains) {
                warnDays = 30
            }
            // The shown text joins the formatted start, a spaced dash and
            // CloseableUtils.formatEnd(start, end), giving "<start> — <end>".
            val format: String = formatDate(start)
            StatusText(
                StringBuilderUtils.concat(
                    format,
                    " — ",
                    CloseableUtils.formatEnd(start, end)
                ), CloseableUtils.status(start, end, warnDays)
            )
        }
    }
}
