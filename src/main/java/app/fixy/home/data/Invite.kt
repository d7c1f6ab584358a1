package app.fixy.home.data

/**
 * One invite code covers every home listed in homeIds.
 */
data class Invite(
    val code: String = "",
    val ownerUid: String = "",
    val ownerName: String = "",
    val homeIds: List<String> = emptyList(),
    val createdAt: Long = 0,
    val note: String? = null,
    val email: String? = null,
    /** Кто использовал код приглашения. */
    val usedBy: String? = null,
) {
    /** An invite is stored under its code (invites/{code}). */
    val id: String get() = code
}
