/*
 * Immutable record of a team member, with identity, join time, optional alias, invite code and
 * salary or unpaid fields.
 */
package app.fixy.home.data

data class TeamMember(
    val uid: String,
    val displayName: String,
    val joinedAt: Long,
    val alias: String? = null,
    val unpaid: Boolean = false,
    val salaryAmount: Double? = null,
    val salaryDays: List<Int> = emptyList(),
    val unpaidSince: Long? = null,
    val inviteCode: String? = null
)
