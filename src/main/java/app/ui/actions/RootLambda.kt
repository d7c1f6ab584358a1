package app.ui.actions

/** The themed root's content (FormContent 0, kind 0): runs [content] with the composer it gets. */
class RootLambda(val content: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
}
