@file:JvmName("TaskComponentsKt")

package app.ui.actions

/** The task components' default-argument mask: no argument left to its default. */
@JvmField
val defaultFlags: Int = 0

/**
 * TaskItemCard in its compiled form (HomeListContent2's task rows): the done dialog's amount as typed and comment reach
 * the four-value done action as (cost, remark, no attachments, no mileage); bits 16 and 512 of [default] leave out the
 * long click and the modifier.
 */
fun TaskItemCard(item: app.fixy.home.data.TaskWithCategory, isAppAdmin: Boolean, homeTitle: String?, onClick: Function0<Any?>,
                 onLongClick: Function0<Any?>?, onEdit: Function0<Any?>?, onCategoryClick: Function0<Any?>,
                 onWorkerClick: Function1<Any?, Any?>, onDone: Function4<Any?, Any?, Any?, Any?, Any?>, modifier: Any?,
                 composer: Any?, changed: Int, default: Int) =
    TaskItemCard(item, isAppAdmin, homeTitle, { onClick() }, if (default and 16 != 0) null else onLongClick?.let { f -> { f(); Unit } },
        onEdit?.let { f -> { f(); Unit } }, { onCategoryClick() }, { onWorkerClick(it) },
        { _, cost, remark -> onDone(cost.toDoubleOrNull(), remark, emptyList<Any>(), null) },
        if (default and 512 != 0) androidx.compose.ui.Modifier else modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)

/** [TaskItemCard] under the name ListItemRenderer 2 calls it by (the same thirteen values). */
fun TaskCard(item: app.fixy.home.data.TaskWithCategory, isAppAdmin: Boolean, homeTitle: String?, onClick: Function0<Any?>,
             onLongClick: Function0<Any?>?, onEdit: Function0<Any?>?, onCategoryClick: Function0<Any?>,
             onWorkerClick: Function1<Any?, Any?>, onDone: Function4<Any?, Any?, Any?, Any?, Any?>, modifier: Any?,
             composer: Any?, changed: Int, default: Int) =
    TaskItemCard(item, isAppAdmin, homeTitle, onClick, onLongClick, onEdit, onCategoryClick, onWorkerClick, onDone, modifier,
        composer, changed, default)

/** [TaskDialogs.TaskDetailDialog] under the name RepositoryCallAction 4 calls it by (task, scope, then its two actions). */
fun TaskDetailDialog(task: app.fixy.home.data.Task, scope: ad.g0_2, onEdit: nc.a_2?, onDismiss: nc.a_2, composer: Any?, changed: Int,
                     default: Int) =
    TaskDialogs.TaskDetailDialog(task, scope, onEdit?.let { f -> { f.invoke(); Unit } }, { onDismiss.invoke() }, composer, changed, default)

/** [TaskItemCard] under the name TaskDispatchAction 1 (its restart) calls it by (the same thirteen values). */
fun TaskRow(item: app.fixy.home.data.TaskWithCategory, isAppAdmin: Boolean, homeTitle: String?, onClick: Function0<Any?>,
            onLongClick: Function0<Any?>?, onEdit: Function0<Any?>?, onCategoryClick: Function0<Any?>,
            onWorkerClick: Function1<Any?, Any?>, onDone: Function4<Any?, Any?, Any?, Any?, Any?>, modifier: Any?,
            composer: Any?, changed: Int, default: Int) =
    TaskItemCard(item, isAppAdmin, homeTitle, onClick, onLongClick, onEdit, onCategoryClick, onWorkerClick, onDone, modifier,
        composer, changed, default)
