/*
 * Emits status chips into a flow row for one passport item: warranty, next service and document
 * count, each shown only when it applies.
 */
package app.ui.actions

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.fixy.home.data.PassportItem
import app.report.CloseableUtils
import app.report.DeadlineStatus
import app.report.daysBetween
import app.report.formatDate

internal class PassportItemRow(
    private val item: PassportItem,
    private val documentCount: Int,
    private val nowMillis: Long,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Days from now to the warranty end set the status: negative is overdue, 0 is today, 1 to
        // 30 is soon and more is later. An end 10 days away gives SOON with "гарантия до" plus the
        // date.
        item.warrantyUntil?.let { warrantyUntil ->
            val status = when (daysBetween(nowMillis, warrantyUntil)) {
                in Int.MIN_VALUE..-1 -> DeadlineStatus.OVERDUE
                0 -> DeadlineStatus.TODAY
                in 1..30 -> DeadlineStatus.SOON
                else -> DeadlineStatus.LATER
            }
            val label = if (status == DeadlineStatus.OVERDUE) "гарантия закончилась"
            else "гарантия до " + formatDate(warrantyUntil)
            HomeComposables.StatusChip(text = label, status = status)
        }
        // The chip appears only when a next service time exists; its text and status come from
        // CloseableUtils, with 14 passed as the last argument.
        CloseableUtils.nextServiceAt(item)?.let { backupAtMillis ->
            HomeComposables.StatusChip(
                text = "ТО " + CloseableUtils.formatServiceDue(backupAtMillis, nowMillis),
                status = CloseableUtils.serviceStatus(backupAtMillis, nowMillis, 14),
            )
        }
        // With no documents the chip is skipped; otherwise it always uses the LATER status.
        if (documentCount > 0) {
            HomeComposables.StatusChip(
                text = "документов: $documentCount",
                status = DeadlineStatus.LATER,
            )
        }
    }
}
