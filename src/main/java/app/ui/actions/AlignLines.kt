package app.ui.actions

/** The rulers block ActionButtonContent5 23 hands to layout (kind 19): it sets no ruler. */
class AlignLines(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
