/*
 * Publishes unpaid-salary status into Compose states: for owners, the normalized names and payout
 * sums of unpaid team members; otherwise a flag that is true only when every visible owner marks
 * this user unpaid.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import app.report.TextNormalizer
import app.repository.RepositoryProvider

class SalaryStatusLoader(
    private val ownerOnly: Boolean,
    private val profile: UserProfile,
    private val ownerUidsState: MutableState<Boolean>,
    private val unpaidUidsState: MutableState<Set<String>>,
    private val salaryState: MutableState<Map<String, Pair<Double, Double>>>
) {

    suspend fun load() {
        if (ownerOnly) {
            ownerUidsState.value = false
            // A failed team load is treated as an empty team.
            val team = runCatching { RepositoryProvider.firestore().loadTeam(profile.uid) }.getOrDefault(emptyList())
            val unpaid = team.filter { it.unpaid }
            unpaidUidsState.value = unpaid.flatMap { listOf(it.displayName, it.alias) }.map { TextNormalizer.normalize(it) }.toSet()
            // Per member: sum of all payouts and sum of confirmed payouts
            salaryState.value = unpaid.associate { member ->
                val payouts = RepositoryProvider.deadlines().loadPayouts(profile.uid, member.uid)
                val total = payouts.sumOf { it.amount }
                val confirmed = payouts.filter { it.confirmed }.sumOf { it.amount }
                // Example: payouts of 100 confirmed and 50 unconfirmed yield (150.0, 100.0);
                // members with equal normalized names keep only the last pair.
                TextNormalizer.normalize(member.displayName) to Pair(total, confirmed)
            }
        } else {
            val visible = profile.ownerUids.filter { it != profile.selfClientsUid }
            // Guarded because all on an empty list is true; all stops at the first owner not
            // marked unpaid.
            ownerUidsState.value = if (visible.isEmpty()) false else visible.all { ownerUid ->
                RepositoryProvider.firestore().isUnpaid(ownerUid, profile.uid)
            }
        }
    }
}
