package shared

/**
 * The one placeholder item an empty chat gets (ProfileListContent, kind 1), in compiled form (item scope, composer,
 * flags). No file gives a text for it, so it shows none.
 */
class EmptyListContent(private val chat: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
