/*
 * Turns a four-argument call into a TaskHistoryItem for one history entry. It derives change
 * flags, reuses a remembered click callback where it can, and labels the entry with the result of
 * the content function.
 */
package app.ui.actions

import app.fixy.home.data.TaskHistory

class TaskHistoryItemLambda(
    val content: (Any?) -> Any?,
    val style: j3.f_2,
    val durationMillis: Long,
    val action: (Any?) -> Any?
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any? {
        val history = first as TaskHistory
        val modifier = second as w2.q_2
        val composer = third as g2.h0_2
        val changed = fourth as Int
        // Change flags: low bits for the entry, next bits for the modifier
        var flags = if ((changed and 6) == 0) {
            (if (composer.g(history)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.g(modifier)) 32 else 16)
        }
        // Example: with changed 0, history reported unchanged and modifier changed, flags is 2 or
        // 32, which is 34.
        if (composer.T(flags and 1, (flags and 0x93) != 146)) {
            val statusLabel = content.invoke(history) as String
            val entryFlags = flags and 0xe
            val invalid = composer.g(action) or (entryFlags == 4)
            var callback = composer.Q()
            // A new HistoryActionCallback is stored when action changed, when entryFlags is 4, or
            // when the remembered value equals g2.k_2.a.
            if (invalid || callback === g2.k_2.a) {
                callback = HistoryActionCallback(action, history, 0)
                composer.m0(callback)
            }

            // For flags 34, entryFlags is 2 and (34 shl 12) and 0x70000 is 0x20000, so 0x20002 is
            // passed.
            TaskHistoryItem(
                history,
                statusLabel,
                style,
                durationMillis,
                callback as () -> Any?,
                modifier,
                composer,
                entryFlags or ((flags shl 12) and 0x70000)
            )
        } else {
            composer.W()
        }
        return Unit
    }
}
