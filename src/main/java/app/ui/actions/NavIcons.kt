package app.ui.actions

/** listOf under the name HomeSyncCoroutine calls it by: one user's id as the list of ids to load. */
object NavIcons {
    fun homeIds(id: String): List<String> = listOf(id)

    /** ScreenContentLambda2's slots (case 1's field label and placeholder, the button labels of cases 3 and 5): no file
     *  gives their texts, so they draw nothing. */
    @JvmField val Prefix = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    @JvmField val Suffix = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    @JvmField val ContentModifier = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    @JvmField val LabelModifier = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
}
