/*
 * Wraps a one-argument callback: in mode 0 it casts the argument to PendingAttachment, appends it
 * to items, passes the new list on and returns Unit. Any other mode treats the argument as an
 * index and returns onConfirm's result for that item.
 */
package app.ui.actions

import app.report.PendingAttachment

class ListSelectionLambda(
    private val onConfirm: (Any?) -> Any?,
    private val items: List<*>,
    private val selectionMode: Int
) : (Any?) -> Any? {

    override fun invoke(select: Any?): Any? {
        when (selectionMode) {
            0 -> {
                val next = select as PendingAttachment
                val newList = items + next
                onConfirm(newList)
                return Unit
            }
            else -> {
                val index = select as Int
                val selected = items[index]
                return onConfirm(selected)
            }
        }
    }
}
