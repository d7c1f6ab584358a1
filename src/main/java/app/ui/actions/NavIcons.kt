package app.ui.actions

/** listOf under the name HomeSyncCoroutine calls it by: one user's id as the list of ids to load. */
object NavIcons {
    fun homeIds(id: String): List<String> = listOf(id)
}
