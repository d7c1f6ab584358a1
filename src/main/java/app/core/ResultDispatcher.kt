/*
 * Adapts activity results, effects and text-field input onto one `MutableState` chosen per
 * instance by `kind`. Kinds 0 to 8 call a callback held in `state` or wrap it, while the rest
 * overwrite `state` with the cast input. Kind 5 is the only one that returns something other than
 * Unit.
 */
package app.core

import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.fixy.home.data.DeadlineRepeat
import app.report.PendingAttachment

class ResultDispatcher(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pending: Any?): Any {
        when (kind) {
            0 -> {
                // Reports true only if every requested permission was granted. An empty result map
                // also gives true.
                val perms = pending as Map<String, Boolean>
                (state.value as (Boolean) -> Unit).invoke(perms.values.all { it })
            }
            1 -> {
                val uri = pending as Uri?
                if (uri != null) {
                    (state.value as (PendingAttachment) -> Unit).invoke(PendingAttachment(uri.toString(), null, "photo_${System.currentTimeMillis()}.jpg", true))
                }
            }
            2 -> {
                (state.value as (PendingAttachment) -> Unit).invoke(pending as PendingAttachment)
            }
            3 -> {
                // The cast only checks the type; the callback runs whatever was granted.
                pending as Map<*, *>
                (state.value as () -> Unit).invoke()
            }
            4 -> {
                // The Boolean result is type-checked but ignored, so the callback runs on success
                // and failure alike.
                pending as Boolean
                (state.value as () -> Unit).invoke()
            }
            // Kind 5 hands back a StateDisposeResult built from the effect scope and this state,
            // as the effect's return value.
            5 -> return StateDisposeResult(pending as DisposableEffectScope, state)
            6 -> {
                pending as Map<*, *>
                (state.value as () -> Unit).invoke()
            }
            7 -> {
                pending as Boolean
                (state.value as () -> Unit).invoke()
            }
            8 -> { (state.value as (Boolean) -> Unit).invoke(pending as Boolean) }
            9 -> state.value = pending as String
            10 -> state.value = pending as String
            11 -> state.value = pending as String
            12 -> state.value = pending as String
            13 -> state.value = pending as String
            // Uppercases and keeps at most 9 characters, so "ab12cdefghij" becomes "AB12CDEFG".
            14 -> state.value = (pending as String).uppercase().take(9)
            15 -> state.value = pending as String
            16 -> state.value = pending as String
            17 -> state.value = pending as String
            18 -> state.value = pending as String
            19 -> state.value = pending as String
            20 -> state.value = pending as String
            21 -> state.value = pending as String
            22 -> state.value = pending as String
            23 -> state.value = pending as String
            // A null pair or a null first element stores null, and a non-String first element
            // throws.
            24 -> state.value = (pending as Pair<*, *>?)?.first as String?
            25 -> state.value = pending as String
            26 -> state.value = pending as String
            // A null timestamp is accepted and stored as null.
            27 -> state.value = pending as Long?
            28 -> state.value = pending as DeadlineRepeat
            // Keeps only the digits of the entered text.
            else -> state.value = (pending as String).filter { it.isDigit() }
        }
        // All kinds except 5 return Unit.
        return Unit
    }
}
