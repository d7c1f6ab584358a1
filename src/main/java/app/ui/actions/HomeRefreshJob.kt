package app.ui.actions

import viewmodel.HomeViewModel

/**
 * Фоновая задача над [repository]: вариант `0` возвращает результат [HomeViewModel.exportBackup],
 * остальные вызывают [HomeViewModel.refreshProfile].
 */
internal class HomeRefreshJob(private val repository: HomeViewModel, private val variant: Int) {
    suspend operator fun invoke(): Any? =
        when (variant) {
            0 -> repository.exportBackup()
            else -> {
                repository.refreshProfile()
                // Non-zero variants always return Unit and discard any refresh result.
                Unit
            }
        }
}
