package app.fixy.home.data

/**
 * Kategorie fuer Aufgaben.
 */
data class Category(
    val id: String = "",
    val name: String = "",
    val sortOrder: Int = 0,
    /**
     * `true` = Kategorie für unbezahlte Aufgaben.
     * `false` = Kategorie für bezahlte Aufgaben.
     */
    val forUnpaid: Boolean = false
)
