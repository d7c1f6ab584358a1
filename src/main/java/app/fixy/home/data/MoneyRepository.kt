/*
 * Reads and writes money records (gifts, worker expenses and deadline payments) through db, each
 * under a path built from string segments. New records are plain maps with defaults such as
 * currency "RUB" and paid false, which later calls change by document id. Both load methods turn
 * any failure into an empty list, while observeMyExpenses merges live lists from several owners
 * into one sorted stream. Expenses are keyed by owner and worker, so the same pair must be used to
 * add, load and update them.
 */
package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.getDocs
import app.fixy.home.data.fs.updateData
import ha.l_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// --- Деньги: чаевые / подарки, расходы воркера и оплаты по дедлайну ---
class MoneyRepository(private val db: l_2) {

    /**
     * confirmExpense and payExpense rebuild this path from the OwnExpense's ownerUid and
     * workerUid, so those must match the pair used when it was added.
     */
    private fun expensesRef(ownerUid: String, workerUid: String) =
        db.b("users").b(ownerUid).a("team").b(workerUid).a("expenses")

    // владелец подтверждает сумму расхода: confirmed=true и confirmedAt.
    // Поле paid здесь не меняется.
    suspend fun confirmExpense(expense: OwnExpense) {
        expensesRef(expense.ownerUid, expense.workerUid).b(expense.id)
            .updateData(mapOf(
                "confirmed" to true,
                "confirmedAt" to g0_2.w()
            ))
    }

    // --- Чаевые / подарки ---

    private fun tipsRef(homeId: String) =
        db.b("homes").b(homeId).a("tips")

    /**
     * A gift is stored as an unpaid tip with kind "gift" and a fixed taskTitle, so payTip can mark
     * it paid later.
     */
    suspend fun giveGift(
        homeId: String,
        homeName: String,
        workerName: String,
        amount: Double,
        comment: String?,
        createdByName: String
    ) {
        // A blank comment becomes null: "  " gives null, and " ok " gives "ok".
        val text = comment?.trim()?.takeIf { it.isNotBlank() }
        tipsRef(homeId).addData(
            mapOf(
                "homeId" to homeId,
                "homeName" to homeName,
                "taskTitle" to "Подарок",
                "workerName" to workerName,
                "amount" to amount,
                "currency" to "RUB",
                "comment" to text,
                "createdAt" to g0_2.w(),
                "createdByName" to createdByName,
                "paid" to false,
                "kind" to "gift"
            )
        )
    }

    // --- Расходы воркера ---

    // Новый расход воркера в команде владельца: users/{ownerUid}/team/{workerUid}/expenses.
    suspend fun addExpense(
        ownerUid: String,
        workerUid: String,
        workerName: String,
        amount: Double,
        item: String,
        receiptUrl: String,
        homeId: String,
        taskId: String,
        taskTitle: String
    ) {
        // Only item is trimmed. The two flags start false and are changed separately by
        // confirmExpense and payExpense.
        expensesRef(ownerUid, workerUid).addData(
            mapOf(
                "workerName" to workerName,
                "amount" to amount,
                "currency" to "RUB",
                "what" to item.trim(),
                "receiptUrl" to receiptUrl,
                "homeId" to homeId,
                "taskId" to taskId,
                "taskTitle" to taskTitle,
                "createdAt" to g0_2.w(),
                // paid — расход оплачен; confirmed — владелец подтвердил сумму
                "paid" to false,
                "confirmed" to false
            )
        )
    }

    // Разовая выборка расходов воркера у одного владельца; при ошибке — пустой список.
    suspend fun loadExpenses(ownerUid: String, workerUid: String): List<OwnExpense> =
        runCatching {
            // Documents with null data are skipped, and so are any for which fromMap returns null.
            // A thrown error also yields an empty list, so callers cannot tell a failure from
            // having no expenses.
            expensesRef(ownerUid, workerUid).getDocs().mapNotNull { doc ->
                doc.data?.let { OwnExpense.fromMap(doc.id, ownerUid, workerUid, it) }
            }
        }.getOrElse { emptyList() }

    // Live-поток расходов воркера: на каждого владельца своя корутина, при изменении
    // любой команды шлём общий список всех команд, отсортированный по дате.
    fun observeMyExpenses(workerUid: String, ownerUids: List<String>): Flow<List<OwnExpense>> = channelFlow {
        // With no owners, the flow sends one empty list and ends, so collectors still get a value.
        if (ownerUids.isEmpty()) { send(emptyList()); return@channelFlow }
        // Holds the latest list for each owner. An owner that has not emitted yet is simply
        // missing, so early emissions hold only the owners heard from so far.
        val latest = mutableMapOf<String, List<OwnExpense>>()
        ownerUids.forEach { ownerUid ->
            launch {
                expensesRef(ownerUid, workerUid).docsFlow().map { docs ->
                    docs.mapNotNull { d -> d.data?.let { OwnExpense.fromMap(d.id, ownerUid, workerUid, it) } }
                }.collect { list ->
                    latest[ownerUid] = list
                    // If owner A emits 2 expenses and then B emits 1, the first send holds 2 and
                    // the second holds 3, newest createdAt first.
                    send(latest.values.flatten().sortedByDescending { it.createdAt })
                }
            }
        }
    }

    // Пометить расход оплаченным: paid=true и paidAt.
    suspend fun payExpense(expense: OwnExpense) {
        // This does not check confirmed, so an unconfirmed expense can still be marked paid.
        expensesRef(expense.ownerUid, expense.workerUid).b(expense.id)
            .updateData(mapOf(
                "paid" to true,
                "paidAt" to g0_2.w()
            ))
    }

    suspend fun payTip(tip: Tip) {
        // The path needs both ids, so if either is empty nothing is written and no error is
        // raised.
        if (tip.homeId.isEmpty() || tip.id.isEmpty()) return
        tipsRef(tip.homeId).b(tip.id).updateData(
            mapOf(
                "paid" to true,
                "paidAt" to g0_2.w()
            )
        )
    }

    // --- Оплаты по дедлайну ---

    suspend fun loadDeadlinePayments(uid: String): List<DeadlinePayment> =
        runCatching {
            // Documents without a numeric amount are dropped. A missing title becomes "", currency
            // defaults to "RUB" and paidAt to 0.
            db.b("users").b(uid).a("deadlinePayments").getDocs().mapNotNull { doc ->
                val amount = doc.getDouble("amount") ?: return@mapNotNull null
                DeadlinePayment(
                    id = doc.id,
                    title = doc.getString("title").orEmpty(),
                    amount = amount,
                    currency = doc.getString("currency") ?: "RUB",
                    paidAt = doc.getLong("paidAt") ?: 0L
                )
            }
        }.getOrElse { emptyList() }
}
