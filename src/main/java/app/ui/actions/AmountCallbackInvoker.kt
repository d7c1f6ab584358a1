/*
 * Hands the stored amount and the state's current value to onResult when invoked.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState

class AmountCallbackInvoker(
    private val kind: Int,
    private val source: MutableState<*>,
    private val amount: Double?,
    private val onResult: (Double, Any?) -> Any?,
) : nc.Function0<Unit> {
    /**
     * Kind 0 expects a Set and passes it as a list; other kinds expect text, which is trimmed,
     * with blank text becoming null.
     */
    override fun invoke() { when (kind) {
        0 -> onResult(amount!!, (source.value as Set<*>).toList())
        else -> onResult(amount!!, (source.value as String).trim().ifBlank { null })
    } }
}
