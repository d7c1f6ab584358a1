package app.ui.actions

import androidx.compose.material3.Text

/** The button labels of ProposalCard, in the compiled content form (scope, composer, changed). */
object ProposalCardContent {
    @JvmField val approveContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text("Одобрить") }
    @JvmField val declineContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text("Отклонить") }
    @JvmField val primaryContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text("Открыть задание") }
}

/** A proposal's repeat interval as the task cards write it (StringUtils.formatInterval). */
fun formatIntervalDays(days: Int?): String = StringUtils.formatInterval(days)
