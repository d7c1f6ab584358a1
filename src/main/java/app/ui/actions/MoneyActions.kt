package app.ui.actions

import app.fixy.home.data.OwnExpense
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Tip
import app.fixy.home.data.Visit

/** The owner's "Оплатить" on a visit debt: a finished visit is confirmed, then its total is marked paid (the worker confirms receipt). */
suspend fun payVisitDebt(visit: Visit) {
    val repo = RepositoryProvider.visits
    if (visit.isDone) repo.confirm(visit)
    repo.pay(visit)
}

/** The owner's "Оплатить" on a worker's own expense; the worker confirms the refund with "Получили?". */
suspend fun payOwnExpense(expense: OwnExpense) = RepositoryProvider.money.payExpense(expense)

/** The owner's "Оплатить чаевые" on a tip debt. */
suspend fun payTip(tip: Tip) = RepositoryProvider.money.payTip(tip)
