package jobs

import app.fixy.home.data.OwnExpense
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.SalaryPayout
import app.fixy.home.data.Tip
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A money card's button, run in the card's scope (ClickAction kinds 16, 22, 23): kind 7 marks a tip paid, 11
 * confirms a refunded own expense, 12 a salary payout (as CardActionLambda does for the same cards).
 */
class EntityUpdateJob(private val entity: Any, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> RepositoryProvider.money.payTip(entity as Tip)
            11 -> RepositoryProvider.money.confirmExpense(entity as OwnExpense)
            else -> RepositoryProvider.deadlines.confirmPayout(entity as SalaryPayout)
        }
    }
}
