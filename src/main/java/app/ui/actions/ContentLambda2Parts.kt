package app.ui.actions

import app.fixy.home.data.Task
import app.fixy.home.data.TaskWithCategory

// The names ContentLambda2 uses that no other file holds, written from its calls. The task lists build its kind 2.

/** Kind 1's follow-up after a purchase item's text is edited: [StringUtils.onPurchaseSaved] (same five values). */
object PurchaseActions {
    @Suppress("UNCHECKED_CAST")
    fun onItemEdited(isNew: Boolean, tasks: List<*>, scope: ad.g0_2, task: Task, text: String) =
        StringUtils.onPurchaseSaved(isNew, tasks as List<Task>, scope, task, text)
}

/** A single grid item's content (the photo grid's camera cell, kind 0) as an indexed item's: the index is dropped. */
class ContentWrapper(private val content: q2.e_2, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = content.call(scope, composer, changed)
}

/** The photo grid's key of an item (kind 0): the item itself. */
class GridItemKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}

/** A photo grid cell (kind 0): what a cell draws no line tells, so it draws nothing. */
class GridItemContent(private val items: List<*>, private val scope: ad.g0_2, private val launcher: a0.f_2,
                      private val onPick: () -> Any?, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** The task grid's keys (kind 2): 15 a row of three by its first task's id, 16 a task by its id. */
class ListItemKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        15 -> ((item as List<*>).first() as TaskWithCategory).task.id
        else -> (item as TaskWithCategory).task.id
    }
}

/** The exposed dropdown menu box's scope that a menu anchor (kind 3) belongs to. */
typealias MenuBox = androidx.compose.material3.ExposedDropdownMenuBoxScope

/** A semantics action (kind 4's dismiss): runs [action] and reports it handled. */
class ActionWrapper(private val kind: Int, private val action: () -> Any?) : nc.a_2 {
    override fun invoke(): Any? {
        action()
        return true
    }
}
