package app.ui.actions

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.fixy.home.data.Contractor
import app.fixy.home.data.Home
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.report.PendingAttachment
import kotlinx.coroutines.CoroutineScope

// The names ComposeDropdownLambda (the pickers' fields and menus, the dashboard button's menu, a step's tick) and ActionLambda6
// (uploads, a lazy row) give their parts: the project's classes of the same role under other names, and the few parts
// no file holds, written from these calls.

/** A dropdown item's text: [itemLabel] of the item, drawn as [LabelLambda] draws a text built from its input. */
@Suppress("UNCHECKED_CAST")
fun DropdownItemText(kind: Int, item: Any?, itemLabel: Function1<*, *>) =
    LabelLambda(kind, item) { (itemLabel as (Any?) -> Any?)(it) }

/** The picker field's trailing arrow, up while the menu is open. */
class TrailingIconContent(private val expanded: MutableState<*>, private val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded.value as Boolean)
        return Unit
    }
}

/** A read-only picker field's onValueChange (ComposeDropdownLambda 1, 2, 3): typing changes nothing. A one-value
 *  function, as the field takes it. */
fun ValueCallback(kind: Int): (Any?) -> Unit = { }

/** A picker's menu: ComposeDropdownLambda kind 0 lists the items (kind 0 homes by name, kind 1 the members as given),
 * a tap hands the item on and closes the menu. */
fun DropdownMenuContent(items: List<*>, onChange: Function1<*, *>, expanded: MutableState<*>, kind: Int) =
    ComposeDropdownLambda(DropdownItemLabel(kind), expanded, items, onChange, 0)

class DropdownItemLabel(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (kind == 0) (item as Home).name else item.toString()
}

/** The menu of ComposeDropdownLambda kind 3 (onAction, onValueSelect, expanded): no file gives its entries, so it
 * draws nothing. */
fun ClickAction(onAction: Function0<*>, onValueSelect: Function1<*, *>, expanded: MutableState<*>, kind: Int): nc.f_2 =
    MenuContentSingletons.EmptyMenu

/** The dashboard button's menu (ComposeDropdownLambda kind 4) and the kind 3 field's label. No file gives the menu's texts:
 *  each item reads as the first commit labels its action elsewhere (sign out, the role dialog's title on a worker's side, the
 *  owners' list); no file gives the icons or the field's label, so they draw nothing. */
object MenuContentSingletons {
    @JvmField val fieldLabel = emptyMenuSlot(201)
    @JvmField val firstItemText = q2.e_2({ _: Any?, _: Any? -> Text("Выйти из аккаунта") }, true, 202)
    @JvmField val firstItemIcon = emptyMenuSlot(203)
    @JvmField val secondItemText = q2.e_2({ _: Any?, _: Any? -> Text("Request access") }, true, 204)
    @JvmField val secondItemIcon = emptyMenuSlot(205)
    @JvmField val ownersItemText = q2.e_2({ _: Any?, _: Any? -> Text("Мои заказчики") }, true, 206)
    @JvmField val ownersItemIcon = emptyMenuSlot(207)

    object EmptyMenu : nc.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
    }
}

private fun emptyMenuSlot(key: Int) = q2.e_2({ _: Any?, _: Any? -> }, true, key)

/** The dashboard button's menu's second item: close the menu and open the role dialog ([CloseMenuAction]). */
@Suppress("UNCHECKED_CAST")
fun StatePairAction(kind: Int, menuExpanded: MutableState<*>, dialogState: MutableState<*>) =
    CloseMenuAction(kind, menuExpanded as MutableState<Boolean>, dialogState as MutableState<Boolean>)

/** A step's tick (ComposeDropdownLambda kind 5): TaskActionCoroutine's step case (setStepDone, then the steps reload). */
fun ContinuationSystem(task: Task, step: Subtask, done: Boolean, profile: UserProfile, list: List<*>, steps: MutableState<*>,
                       continuation: Any?) = TaskActionCoroutine(task, step, done, profile, list, steps)

/** The text cursor's blink (ComposeDropdownLambda kind 6's effect): the engine draws no cursor, so it does nothing. */
class TaskScreenContent(private val cursorAnimation: v1.g_2, private val continuation: Any?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The key of a lazy row's item [index]: [keyOf] of it ([ListItemKeyFactory]). */
fun ListKeyLambda(kind: Int, keyOf: (Any?) -> Any?, list: Any?) = ListItemKeyFactory(kind, keyOf, list)

/** A lazy row's content type by index: none ([ListItemGetter]). */
fun ListContentTypeLambda(list: Any?, kind: Int) = ListItemGetter(list as List<*>, kind)

/** ActionLambda6 kind 3's item key: no file says which field keys the row's items, so the item itself. */
fun ItemKeyLambda(kind: Int): (Any?) -> Any? = { it }

/** ActionLambda6 kind 3's row item: no file gives what it draws, so it draws nothing. */
class RowItemContent(items: List<*>, nav: o6.x_2?, profile: UserProfile?, selection: MutableState<*>?, dialog: MutableState<*>?,
                     private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** What ActionLambda6 kind 0 holds while the contractor picker is open: no file reads anything from it. */
class PendingSelection

/** ActionLambda6 kind 0's job after a contractor is picked: no file says what the pending selection holds or where
 * the contractor goes, so it does nothing (a reading to review). */
class AssignContractorCoroutine(selection: PendingSelection?, items: List<*>?, contractor: Contractor, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/**
 * ActionLambda6 kind 1: uploads [attachment] under [ownerId] as attachmentUploadCoroutine does, then hands the
 * attachment and its url to [onUploaded]; a failed upload shows AttachmentUploadJob's message. The busy flag is cleared
 * at the end.
 */
class UploadAttachmentCoroutine(
    private val ownerId: String?,
    private val uri: String,
    private val attachment: PendingAttachment,
    private val onUploaded: nc.e_2?,
    private val errorState: MutableState<Any?>,
    private val uploadingState: MutableState<Boolean>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = RepositoryProvider.fileStore().uploadAttachment(ownerId ?: "", uri, attachment.extension)
        if (url == null) {
            errorState.value =
                "Не удалось загрузить «${attachment.displayName}». Поддерживаются фото, видео, PDF и документы Word/Excel."
        } else {
            onUploaded?.invoke(attachment, url)
        }
        uploadingState.value = false
    }
}

/** ActionDispatcher 3's upload of a picked attachment under [uid]: [UploadAttachmentCoroutine] with no callback. */
@Suppress("UNCHECKED_CAST")
fun AppSnackbarLambda(uid: String, uri: String, attachment: PendingAttachment, error: MutableState<String?>,
                      pending: MutableState<Boolean>, continuation: Any?) =
    UploadAttachmentCoroutine(uid, uri, attachment, null, error as MutableState<Any?>, pending, null)

/** ActionDispatcher 1's key of a task row (kind 28: the task's id): [ScreenLambdas]. */
typealias TasksDeps = ScreenLambdas

/** ActionDispatcher 1's task rows: ListItemRenderer's task cards on the caller's scope. */
fun ListItemRenderer(items: List<*>, navController: o6.x_2, scope: CoroutineScope, state: MutableState<*>) =
    ListItemRenderer(items, navController, ad.g0_2.of(scope), null)
