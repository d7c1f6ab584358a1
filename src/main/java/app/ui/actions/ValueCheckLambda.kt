package app.ui.actions

// Kind 0 ignores its argument; any other kind always answers false.
class ValueCheckLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> Unit
            else -> false
        }
    }

    companion object {
        /**
         * A shared kind-0 instance, so callers reuse one object.
         */
        @JvmField
        val STRING_IGNORER = ValueCheckLambda(0)
    }
}
