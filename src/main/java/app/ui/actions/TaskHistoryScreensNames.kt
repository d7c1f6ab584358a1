package app.ui.actions

import app.fixy.home.data.TaskHistory

/** The history card under the name and compiled form that HomeScreenContent8 (kind 0) calls: [HistoryCard]. */
object TaskHistoryScreens {
    @JvmStatic
    fun attachmentsSection(history: TaskHistory, modifier: w2.q_2, isDark: Boolean, ownerMode: Boolean, onPay: nc.a_2, onShowPayments: nc.a_2,
                           onConfirm: nc.a_2, onShowReceipt: nc.a_2, onOpenAttachment: nc.c_2, composer: androidx.compose.runtime.Composer?, changed: Int) =
        HistoryCard(history, modifier as androidx.compose.ui.Modifier, isDark, ownerMode, { onPay.invoke() }, { onShowPayments.invoke() },
            { onConfirm.invoke() }, { onShowReceipt.invoke() }) { onOpenAttachment.invoke(it) }
}
