/*
 * Holds two independent suspend loaders that publish into Compose states. loadOwnerNames maps each
 * distinct home owner uid to a display label in savedMap. loadPayroll gathers payouts, expenses
 * and deadline payments into one Triple in result.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.report.ChartPoint
import app.repository.RepositoryProvider

class PayrollSummaryCoroutine(
    private val profile: UserProfile,
    private val result: MutableState<Any?>,
    private val savedMap: MutableState<Map<String, String>>,
) {
    suspend fun loadOwnerNames(homes: MutableState<List<Home>>) {
        // Чистому владельцу (роль OWNER, не MIXED) имена владельцев не нужны.
        if (profile.role == UserRole.OWNER && !profile.isMixed) return

        // toSet removes duplicates, so each owner is looked up once. Empty homes still writes an
        // empty map.
        val ownerUids = homes.value.map { it.ownerUid }.toSet()
        val names = ownerUids.associateWith { ownerUid ->
            when {
                // The profile's own uid and selfClientsUid get fixed labels and are checked before
                // any repository call.
                ownerUid == profile.uid -> "Мои дома"
                ownerUid == profile.selfClientsUid -> "Клиенты без Fixy"
                else -> {
                    val name = RepositoryProvider.chat().ownerNameFor(ownerUid, profile.uid)
                    // В смешанном режиме к именам чужих владельцев добавляется префикс.
                    if (profile.isMixed) "Работаю у: $name" else name
                }
            }
        }
        savedMap.value = names
    }

    suspend fun loadPayroll() {
        // Only loadTeam is wrapped, and its failure yields an empty team. Later loads are
        // unwrapped, so an exception there leaves result untouched.
        val team = runCatching {
            RepositoryProvider.firestore().loadTeam(profile.uid)
        }.getOrDefault(emptyList())
        // Payouts come only from workers flagged unpaid, while expenses below are loaded for the
        // whole team.
        val unpaidWorkers = team.filter { it.unpaid }
        val calc = unpaidWorkers.flatMap { worker ->
            RepositoryProvider.deadlines().loadPayouts(profile.uid, worker.uid).map { ChartPoint(it.amount, it.paidAt) }
        }
        val pay = team.flatMap { worker ->
            RepositoryProvider.money().loadExpenses(profile.uid, worker.uid)
        }
        val incomeSrc = RepositoryProvider.money().loadDeadlinePayments(profile.uid).map { ChartPoint(it.amount, it.paidAt) }
        // Readers must unpack this in the order payouts, expenses, deadline payments.
        result.value = Triple(calc, pay, incomeSrc)
    }
}
