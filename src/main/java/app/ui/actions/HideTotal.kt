package app.ui.actions

import androidx.compose.runtime.compositionLocalOf

/** Whether the money cards leave out their total (HomeScreenContent5, PaymentSummaryCard); shown unless provided. */
val LocalHideTotalAmount = compositionLocalOf { false }
val LocalHideTotal get() = LocalHideTotalAmount
