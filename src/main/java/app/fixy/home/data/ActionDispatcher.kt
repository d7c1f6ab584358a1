/*
 * Chooses one of four behaviours by kind: 0 requests a documents flow from AssetsRepository, 1
 * passes text to a callback, 2 navigates for a worker name when the flag is set, and any other
 * kind appends one byte to a StringBuilder. Every kind but 0 returns Unit.
 */
package app.fixy.home.data

import app.ui.actions.bg
import o6.x_2

class ActionDispatcher(
    private val target: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind 2 and puts the navigator first as the target.
     */
    constructor(autoDismiss: Boolean, nav: x_2) : this(nav, autoDismiss, 2)

    override operator fun invoke(p0: Any?): Any? = when (kind) {
        0 -> (target as AssetsRepository).documentsFlow(p0 as String, flag)
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val onValue = target as (String) -> Any?
            val raw = p0 as String
            // Currency input keeps only digits and decimal separators
            onValue.invoke(if (flag) raw.filter { it.isDigit() || it == '.' || it == ',' } else raw)
            Unit
        }
        2 -> {
            val nav = target as x_2
            val name = p0 as String
            if (flag) {
                // Builds the route from "tasks/worker/" and bg.a0(name).
                a0.e_2.x("tasks/worker/", bg.a0(name), nav)
            }
            Unit
        }
        else -> {
            val sb = target as StringBuilder
            val b = p0 as Byte
            // Bytes in ib.a_2.a or ib.a_2.d are appended as they are. With the flag set, a space
            // becomes '+'. Every other byte goes through ib.a_2.g.
            if (b !in ib.a_2.a && b !in ib.a_2.d) {
                if (!flag || b != ' '.code.toByte()) {
                    sb.append(ib.a_2.g(b))
                } else {
                    sb.append('+')
                }
            } else {
                sb.append(b.toInt().toChar())
            }
            Unit
        }
    }
}
