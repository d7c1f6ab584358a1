/*
 * Applies one edit to a state holder, and branch picks how the incoming value is cast and filtered
 * before it is stored. Several branches clean text input, keeping only digits or decimal
 * characters, and one stores a Home's id instead of the Home. A value of the wrong type makes its
 * cast throw ClassCastException.
 */
package app.ui.actions

import app.fixy.home.data.Home
import java.util.Locale

class ValueSetter(
    val target: g2.a1_2,
    val branch: Int
) : nc.c_2 {
    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                // Example: "ab-1c" becomes "AB1C" before the wc.j_2.s0 call, and Locale.ROOT keeps
                // the uppercasing independent of the device locale.
                val code = (value as String)
                    .uppercase(Locale.ROOT)
                    .filter { it.isLetterOrDigit() }
                target.value = wc.j_2.s0(6, code)
            }
            1 -> target.value = wc.j_2.s0(60, value as String)
            2 -> {
                val selected = value as UserRole
                target.value = selected
            }
            3 -> {
                val selected = value as UserRole
                target.value = selected
            }
            4 -> target.value = value as String
            5 -> target.value = value as Long?
            6 -> target.value = value as Long?
            7 -> target.value = value as Long?
            8 -> {
                val candidate = value as String
                // Example: "+1 (555)" keeps only "1555".
                target.value = candidate.filter { it.isDigit() }
            }
            9 -> target.value = value as Long?
            10 -> target.value = value as String
            11 -> {
                val selected = value as Home
                // Only the id is stored, not the Home itself.
                target.value = selected.id
            }
            12 -> target.value = value as String
            13 -> target.value = value as String
            14 -> target.value = value as String
            15 -> target.value = value as String
            16 -> {
                val raw = value as String
                // Example: "12,50 €" keeps "12,50" at this step.
                val filtered = raw
                    .filter { it.isDigit() || it == '.' || it == ',' }
                // Comma decimal separators become dots
                val dotSeparated = wc.q_2.I(filtered, ',', '.')
                target.value = dotSeparated
            }
            17 -> target.value = wc.j_2.s0(60, value as String)
            18 -> target.value = value as Int?
            19 -> {
                val candidate = value as String
                target.value = candidate.filter { it.isDigit() }
            }
            20 -> target.value = value as String
            21 -> target.value = value as String
            22 -> {
                val candidate = value as String
                // Unlike branch 16, this branch drops commas instead of converting them, so "3,5"
                // becomes "35".
                target.value = candidate.filter { it.isDigit() || it == '.' }
            }
            23 -> {
                val candidate = value as String
                target.value = candidate.filter { it.isDigit() || it == '.' }
            }
            24 -> target.value = value as String
            25 -> target.value = value as String
            26 -> target.value = value as String
            27 -> target.value = value as Boolean
            28 -> target.value = value as String
            else -> target.value = value as List<*>
        }
        // Any branch outside 0 to 28 falls to the list cast above, and every branch returns Unit.
        return Unit
    }
}
