/*
 * Holds a user's public profile and builds it either from a loosely typed map or from a
 * UserProfile. The map path tolerates missing or mistyped entries by falling back to defaults or
 * null, while the UserProfile path fills only uid, name, role and email.
 */
package app.fixy.home.data

/**
 * Profil publiczny użytkownika.
 *
 * Niesie też opcjonalne pola **widoczności publicznej**:
 * `publicId` / `ordersCreated` / `ordersDone` / `cardColor`.
 * `null` gdy pole nie zapisane.
 */
data class PublicProfile(
    val uid: String = "",
    val name: String = "",
    val role: UserRole = UserRole.WORKER,
    val email: String = "",
    val phone: String = "",
    val about: String = "",
    val photoUrl: String? = null,
    // Widoczność publiczna
    val publicId: String? = null,
    val ordersCreated: Int? = null,
    val ordersDone: Int? = null,
    val cardColor: Int? = null
) {
    companion object {
        /**
         * An absent or unknown role string makes valueOf throw, so the role falls back to WORKER.
         * Blank photoUrl or publicId become null. Counts and cardColor accept any Number, so 3L
         * gives 3 and 3.9 truncates to 3.
         */
        fun fromMap(uid: String, m: Map<String, Any?>): PublicProfile = PublicProfile(
            uid = uid,
            name = m["name"] as? String ?: "",
            role = runCatching { UserRole.valueOf(m["role"] as? String ?: "") }
                .getOrDefault(UserRole.WORKER),
            email = m["email"] as? String ?: "",
            phone = m["phone"] as? String ?: "",
            about = m["about"] as? String ?: "",
            photoUrl = (m["photoUrl"] as? String)?.takeIf { it.isNotBlank() },
            publicId = (m["publicId"] as? String)?.takeIf { it.isNotBlank() },
            ordersCreated = (m["ordersCreated"] as? Number)?.toInt(),
            ordersDone = (m["ordersDone"] as? Number)?.toInt(),
            cardColor = (m["cardColor"] as? Number)?.toInt()
        )

        /** Buduje profil publiczny z uid, nazwy, roli i e-maila `UserProfile`. */
        fun of(p: UserProfile): PublicProfile =
            PublicProfile(uid = p.uid, name = p.displayName, role = p.role, email = p.email)
    }
}
