package app.ui.actions

import app.fixy.home.data.OwnExpense
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.SalaryPayout
import kotlinx.coroutines.launch

/**
 * The buttons of HomeCardsLambda's cards, chosen by [kind] (written from its calls): 8 hands the option to the picker,
 * 21 reads the profile again once a connection request is answered (HomeTasksContent, as HomeBody's hide()),
 * 22 confirms a refunded own expense (confirmExpense), 23 a salary payout (confirmPayout), each in the card's scope.
 * Kind 2 (a home card's open) waits for the screen it opens; it does nothing here.
 */
class CardActionLambda(val kind: Int, val capture1: Any?, val capture2: Any?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            8 -> (capture1 as (Any?) -> Any?).invoke(capture2)
            21 -> (capture1 as ad.g0_2).launch { (capture2 as viewmodel.HomeViewModel).refreshProfile() }
            22 -> (capture1 as ad.g0_2).launch { RepositoryProvider.money.confirmExpense(capture2 as OwnExpense) }
            23 -> (capture1 as ad.g0_2).launch { RepositoryProvider.deadlines.confirmPayout(capture2 as SalaryPayout) }
        }
    }
}
