package app.ui.actions

/** A slot handed on wrapped (ActionFormContent's placeholder, kind 2; SlotContent): runs [content] with the composer it gets. */
open class WrappedContent(val content: Any?, val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
}
