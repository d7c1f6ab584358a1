package app.ui.actions

import app.fixy.home.data.TaskHistory

/** The history card under the name and compiled form that HomeScreenContent8 (kind 0) calls: [HistoryCard]; the filter rows SectionLambda2 calls. */
object TaskHistoryScreens {
    @JvmStatic
    fun attachmentsSection(history: TaskHistory, modifier: w2.q_2, isDark: Boolean, ownerMode: Boolean, onPay: nc.a_2, onShowPayments: nc.a_2,
                           onConfirm: nc.a_2, onShowReceipt: nc.a_2, onOpenAttachment: nc.c_2, composer: androidx.compose.runtime.Composer?, changed: Int) =
        HistoryCard(history, modifier as androidx.compose.ui.Modifier, isDark, ownerMode, { onPay.invoke() }, { onShowPayments.invoke() },
            { onConfirm.invoke() }, { onShowReceipt.invoke() }) { onOpenAttachment.invoke(it) }

    /** [WorkerFilterRow] in its compiled form (SectionLambda2 kind 0); bits 8 and 16 of [default]: the modifier and scrollable (true) left out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun historyFilterBar(workers: List<*>, selected: String?, onSelect: nc.c_2, modifier: w2.q_2?, scrollable: Boolean,
                         composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        WorkerFilterRow(workers as List<String>, selected, { onSelect.invoke(it) }, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            default and 16 != 0 || scrollable)

    /** [HomeFilterRow] in its compiled form (SectionLambda2's other kinds); [default] as in [historyFilterBar]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun historyListSection(homes: List<*>, selected: String?, onSelect: nc.c_2, modifier: w2.q_2?, scrollable: Boolean,
                           composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        HomeFilterRow(homes as List<app.fixy.home.data.Home>, selected, { onSelect.invoke(it) }, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            default and 16 != 0 || scrollable)

    /** [PeriodFilterRow] in its compiled form (ComposeActionWrapper 1); bits 4 and 8 of [default]: the modifier and scrollable (true) left out. */
    @JvmStatic
    fun periodChip(period: HistoryPeriod, onSelect: nc.c_2, modifier: w2.q_2?, scrollable: Boolean, composer: androidx.compose.runtime.Composer?,
                   changed: Int, default: Int) =
        PeriodFilterRow(period, { onSelect.invoke(it) }, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, default and 8 != 0 || scrollable)

    /** [PaymentBlock] in its compiled form (TaskActionLambda kind 0, its restart lambda): a record's payment block. */
    @JvmStatic
    fun historyItemCard(history: TaskHistory, ownerMode: Boolean, onPay: nc.a_2, onShowPayments: nc.a_2, onConfirm: nc.a_2, onShowReceipt: nc.a_2,
                        composer: Any?, changed: Int) =
        PaymentBlock(history, ownerMode, { onPay.invoke() }, { onShowPayments.invoke() }, { onConfirm.invoke() }, { onShowReceipt.invoke() })
}
