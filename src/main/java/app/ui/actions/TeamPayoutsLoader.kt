/*
 * Fills three Compose states for one profile: all team members' expenses as one sorted list, the
 * payout total of unpaid members, and the deadline payment total. Calling load does nothing unless
 * salaries are included.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.DeadlinePayment
import app.fixy.home.data.SalaryPayout
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import app.repository.RepositoryProvider

class TeamPayoutsLoader(
    private val includeSalaries: Boolean,
    private val profile: UserProfile,
    private val teamState: MutableState<List<Any>>,
    private val payoutsTotalState: MutableState<Double>,
    private val deadlineTotalState: MutableState<Double>,
) {
    suspend fun load() {
        if (!includeSalaries) return
        // A failed team load counts as an empty team, so the expense list ends up empty and the
        // payout total 0, while deadline payments are still summed.
        val team = runCatching { RepositoryProvider.firestore().loadTeam(profile.uid) }.getOrDefault(emptyList())
        // Expenses of every team member, merged into one sorted list.
        val mapped = team.flatMap { member ->
            RepositoryProvider.money()
                .loadExpenses(profile.uid, member.uid)
        }.sortedWith(ItemComparator(14))
        teamState.value = mapped
        // Only unpaid members count; for example, two unpaid members with payouts 100 and 50, and
        // 30, give 180.
        payoutsTotalState.value = team.filter { it.unpaid }
            .sumOf<TeamMember> { member ->
                RepositoryProvider.deadlines()
                    .loadPayouts(profile.uid, member.uid).sumOf<SalaryPayout> { it.amount }
            }
        deadlineTotalState.value = RepositoryProvider.money()
            .loadDeadlinePayments(profile.uid)
            .sumOf<DeadlinePayment> { it.amount }
    }
}
