/*
 * Draws the body of a monthly progress card: a header row with an icon, a title and a percentage,
 * then a flat progress bar, then a one-line status caption. The value of progress drives both the
 * percentage text and the bar. The counts and allDone only choose the caption. The icon, the
 * percentage and the bar fill all share tint. The card takes progress and the counts as separate
 * inputs and does not check that they agree.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Declared as a ColumnScope extension, so it can only be called from inside a Column's content.
 */
@Composable
internal fun ColumnScope.MonthProgressCard(
    progress: Float,
    tint: Color,
    taskCount: Int,
    allDone: Boolean,
    doneCount: Int,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Outlined.TrendingUp,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = tint,
            )
            Spacer(Modifier.width(8.dp))
            // Inside the Row, weight(1f) makes the title take all the leftover width, which pushes
            // the percentage to the right edge.
            Text(
                text = "Прогресс месяца",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                text = percentText(progress),
                color = tint,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Spacer(Modifier.height(6.dp))
        // A butt cap, zero gap and empty stop indicator give a plain bar with no end dot. The clip
        // rounds the 8dp bar with a 4dp radius, which is half its height.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = tint,
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = when {
                // This check runs first, so a month with no tasks shows "no tasks yet" even when
                // allDone is true. Otherwise the caption reads "all done" or "doneCount of
                // taskCount done".
                taskCount == 0 -> "Пока нет задач в этом месяце"
                allDone -> "Все задачи месяца выполнены!"
                else -> "$doneCount из $taskCount задач выполнено"
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun percentText(progress: Float): String {
    // toInt truncates rather than rounds. For example, 0.999 gives 99.9, which becomes 99, so
    // "100%" appears only when progress reaches 1.0. A value above 1 shows more than 100%.
    val percent = (100 * progress).toInt()
    return "$percent%"
}
