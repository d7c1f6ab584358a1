/*
 * Acts as one callback type whose kind decides how it treats a captured MutableState. Most kinds
 * simply store the cast argument in that state. Kind 5 reads the state as a lookup map, kind 6
 * forwards the stored text to a receiver, and kind 8 and the default call a function held in the
 * state. A wrong argument type throws ClassCastException, while the Int? casts accept null.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.shared.KeyNormalizer

internal class StateUpdater2(
    private val target: MutableState<Any?>,
    private val kind: Int
) : nc.c_2 {
    override operator fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                target.value = p1 as String
                Unit
            }
            1 -> {
                target.value = p1 as String
                Unit
            }
            2 -> {
                target.value = p1 as Int?
                Unit
            }
            3 -> {
                target.value = p1 as Int?
                Unit
            }
            4 -> {
                target.value = p1 as String
                Unit
            }
            5 -> {
                // A null input yields an empty string. Otherwise the key is normalized and looked
                // up, and when it is missing the raw input is returned unchanged.
                val input = p1 as String?
                if (input == null) {
                    ""
                } else {
                    val map = target.value as Map<String, String>
                    val normalizedKey = KeyNormalizer.normalize(input)
                    map[normalizedKey] ?: input
                }
            }
            6 -> {
                val receiver = p1 as e4.z_2
                // Blank text, including text made only of whitespace, is not passed to the
                // receiver.
                if (!(target.value as CharSequence).isBlank()) {
                    val value = target.value as String
                    receiver.a(e4.v_2.M, value)
                }
                Unit
            }
            7 -> {
                target.value = p1 as u3.w
                Unit
            }
            8 -> {
                (target.value as (c3.b_2) -> Unit).invoke(p1 as c3.b_2)
                Unit
            }
            9 -> {
                target.value = p1 as u3.w
                Unit
            }
            10 -> {
                target.value = p1 as u3.w
                Unit
            }
            11 -> {
                target.value = p1 as u3.w
                Unit
            }
            12 -> {
                target.value = p1 as x1.y_2
                Unit
            }
            else -> {
                // The stored function's result must be a Number, so a Double 1.5 comes back as
                // 1.5f; any other result type throws.
                val f = p1 as Float
                ((target.value as (Float) -> Any?).invoke(f) as Number).toFloat()
            }
        }
    }
}
