/*
 * Draws one labelled row from a two-part entry and passes the constructor's title through to it.
 * For kind 0 the entry's second part is read as a number and drawn with AmountLine; for any other
 * kind it is cast to yb.p_2 and drawn with BreakdownRow. Both branches build the same flag word,
 * then either draw the row or call parent.W(), and return yb.z_2.a.
 */
package app.ui.actions

/** Строка для пары «подпись — значение»; вид строки выбирает [kind]. */
class ItemAmountLambda(
    val title: String,
    val kind: Int,
) : nc.g_2 {

    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val kind = this.kind
        val entry = p1 as yb.j_2
        when (kind) {
            0 -> {
                val modifier = p2 as w2.q_2
                val parent = p3 as g2.h0_2
                val changed = p4 as Int
                // If bits 6 of changed are clear, they are filled from parent.g(entry): 4 if true,
                // 2 if false. Bits 0x30 are filled the same way from the modifier check, with 32
                // or 16. For example, changed = 0 with g(entry) true and g(modifier) false gives
                // dirty = 20.
                var dirty = if ((changed and 6) == 0) {
                    (if (parent.g(entry)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (parent.g(modifier)) 32 else 16)
                }
                // With dirty = 20, dirty and 0x93 is 16, not 146, so the second argument is true.
                // The flags passed down are then (20 shl 6) and 0x1c00 = 1024.
                if (parent.T(dirty and 1, (dirty and 0x93) != 146)) {
                    AmountLine(
                        entry.a as String,
                        (entry.b as Number).toDouble(),
                        title,
                        modifier,
                        parent,
                        (dirty shl 6) and 0x1c00,
                    )
                } else {
                    parent.W()
                }
                return yb.z_2.a
            }
            else -> {
                val modifier = p2 as w2.q_2
                val parent = p3 as g2.h0_2
                val changed = p4 as Int
                var dirty = if ((changed and 6) == 0) {
                    (if (parent.g(entry)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (parent.g(modifier)) 32 else 16)
                }
                if (parent.T(dirty and 1, (dirty and 0x93) != 146)) {
                    // Only the row drawn and the cast of the entry's second part differ from the
                    // kind 0 branch.
                    BreakdownRow(entry.a as String, entry.b as yb.p_2, title, modifier, parent, (dirty shl 6) and 0x1c00)
                } else {
                    parent.W()
                }
                return yb.z_2.a
            }
        }
    }
}
