package app.fixy.home.data

/**
 * Verejne udaje o uzivateli: jmeno, role a volitelne fotka.
 */
data class PublicIdInfo(
    val name: String,
    val role: String,
    val photoUrl: String?,   // null pokud user nema fotku
)
