package app.fixy.home.data

/**
 * Every field has a default, so the class can be built with no arguments and absent values stay
 * empty rather than null.
 */
data class UserProfile(
    val uid: String = "",
    val email: String = "",
    val displayName: String = "",
    val role: UserRole = UserRole.OWNER,
    val homeIds: List<String> = emptyList(),
    val activeHomeId: String = "",
    val ownerUids: List<String> = emptyList(),
    val createdAt: Long = 0,
    val homeViewAll: Boolean? = null,
    val homeViewSelected: List<String> = emptyList(),
    val hiddenSections: List<String> = emptyList(),
    val workHomeIds: List<String> = emptyList(),
    // Homes where this user is the client; they count as own regardless of role.
    val clientHomeIds: List<String> = emptyList(),
    // The profile form's fields, read as text by ProfileSaveCoroutine (no other field holds them).
    val address: String = "",
    val photoUrl: String = "",
    val emergencyContact: String = "",
    val source: String = "",
    val position: String = "",
    val salary: String = "",
    val rating: String = "",
    val isVerified: String = "",
    val isBlocked: String = "",
) {
    val id get() = uid
    val name get() = displayName
    /**
     * True for a worker role, or for an owner with at least one work home.
     */
    val worksSomewhere: Boolean get() = role == UserRole.WORKER || workHomeIds.isNotEmpty()
    /** Homes of an owner, without those where the user only works. */
    val ownHomeIds: List<String>
        get() = if (role == UserRole.OWNER) homeIds.filterNot { it in workHomeIds } else emptyList()
    /** True if the home is one of the user's client homes; false for null. */
    fun isClientHome(homeId: String?): Boolean = homeId != null && homeId in clientHomeIds
    /** Id of the user's own clients collection. */
    val selfClientsUid: String get() = "clients_$uid"
    /**
     * Client homes are checked first, so a worker still owns them. An owner owns any id outside
     * workHomeIds, even one missing from homeIds.
     */
    fun ownsHome(homeId: String?): Boolean {
        if (homeId == null) return false
        if (homeId in clientHomeIds) return true
        return role == UserRole.OWNER && homeId !in workHomeIds
    }
    /** Mixed mode: an owner who also works somewhere. */
    val isMixed: Boolean get() = role == UserRole.OWNER && workHomeIds.isNotEmpty()
}
