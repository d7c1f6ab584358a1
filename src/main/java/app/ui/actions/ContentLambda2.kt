/*
 * Packs five different callbacks into one (Any?) -> Any? class. Each constructor stores its
 * captured values in the same six generic slots plus flag and sets kind, and invoke casts the
 * slots back according to kind. Which slot holds a value differs between constructors, so a change
 * to one constructor must be mirrored in the matching invoke branch, or the casts fail at runtime.
 * Kind 0 fills a grid, kind 1 handles an edited purchase item, kind 2 fills a list, and kinds 3
 * and 4 add keyed entries to an e4.z_2 receiver.
 */
package app.ui.actions

import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile

class ContentLambda2 : (Any?) -> Any? {
    /**
     * Fixed by the constructor that ran, from 0 to 4, and used only to choose the invoke branch.
     */
    @JvmField val kind: Int
    /**
     * The six slots hold different types for each kind. Every constructor assigns all of them, and
     * invoke reads them back with unchecked casts that must match that constructor.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?
    @JvmField val fifthArg: Any?
    @JvmField val sixthArg: Any?
    @JvmField val flag: Boolean

    constructor(
        action: () -> Any?,
        gridOwner: a0.f_2,
        ref: kotlin.jvm.internal.a0_2,
        dialogState: g2.a1_2,
        flag: Boolean,
        itemsState: g2.a1_2,
        scope: ad.g0_2,
    ) {
        kind = 0
        firstArg = action
        secondArg = gridOwner
        thirdArg = ref
        fourthArg = dialogState
        this.flag = flag
        fifthArg = itemsState
        sixthArg = scope
    }

    constructor(
        onEdit: (Any?, Any?) -> Any?,
        item: PurchaseItem,
        flag: Boolean,
        list: List<*>,
        scope: ad.g0_2,
        task: Task,
        editingState: g2.a1_2,
    ) {
        kind = 1
        firstArg = onEdit
        secondArg = item
        this.flag = flag
        thirdArg = list
        sixthArg = scope
        fifthArg = task
        fourthArg = editingState
    }

    constructor(
        flag: Boolean,
        items: List<*>,
        profile: UserProfile?,
        itemState: u2.u_2,
        itemOwner: o6.x_2,
        scope: ad.g0_2,
        state: g2.a1_2,
    ) {
        kind = 2
        this.flag = flag
        firstArg = items
        secondArg = profile
        thirdArg = itemState
        fifthArg = itemOwner
        sixthArg = scope
        fourthArg = state
    }

    constructor(
        anchorType: String,
        flag: Boolean,
        expandedText: String,
        collapsedText: String,
        description: String,
        menuBox: MenuBox,
        focus: x3.f2_2,
    ) {
        kind = 3
        firstArg = anchorType
        this.flag = flag
        secondArg = expandedText
        thirdArg = collapsedText
        fourthArg = description
        fifthArg = menuBox
        sixthArg = focus
    }

    constructor(
        flag: Boolean,
        sheetState: c2.c9_2,
        dismissLabel: String,
        expandLabel: String,
        partialExpandLabel: String,
        onDismiss: () -> Any?,
        scope: ad.g0_2,
    ) {
        kind = 4
        this.flag = flag
        secondArg = sheetState
        thirdArg = dismissLabel
        fourthArg = expandLabel
        fifthArg = partialExpandLabel
        firstArg = onDismiss
        sixthArg = scope
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val action = firstArg as () -> Any?
                val gridOwner = secondArg as a0.f_2
                val ref = thirdArg as kotlin.jvm.internal.a0_2
                val dialogState = fourthArg as g2.a1_2
                val itemsState: g2.s2_2 = fifthArg as g2.a1_2
                val scope = sixthArg as ad.g0_2
                // Grid content is added in a fixed order: first one interval with count 1 keyed
                // "camera", then one interval covering every item, so the header always comes
                // before the items.
                val grid = p1 as g1.f_2
                val header = HomeScreenLambda2(action, gridOwner, ref, dialogState, flag)
                val headerContent = q2.e_2(header, true, 1359710077)
                val intervals = grid.c
                val cameraKey = f1.f_2("camera", 0)
                val cameraType = com.google.firebase.firestore.pipeline.evaluation.b_2(15)
                val wrapper = ContentWrapper(headerContent, 2)
                val cameraContent = q2.e_2(wrapper, true, -291643851)
                val span = g1.f_2.d
                intervals.a(1, g1.e_2(cameraKey, span, cameraType, cameraContent))
                // The items are read from itemsState when invoke runs, not when the lambda is
                // built; an empty list still adds an interval, with count 0, after the header.
                val items = itemsState.value as List<*>
                val itemKey = GridItemKey(24)
                val size = items.size
                val key = IndexedKey(15, itemKey, items)
                val contentType = IndexedContentType(items, 10)
                val itemContent = GridItemContent(items, scope, gridOwner, action, 1)
                val content = q2.e_2(itemContent, true, -1117249557)
                intervals.a(size, g1.e_2(key, span, contentType, content))
                return Unit
            }
            1 -> {
                val onEdit = firstArg as (Any?, Any?) -> Any?
                val item = secondArg as PurchaseItem
                val list = thirdArg as List<*>
                val scope = sixthArg as ad.g0_2
                val task = fifthArg as Task
                val editingState = fourthArg as g2.a1_2
                val text = p1 as String
                // The edit callback runs first, then PurchaseActions.onItemEdited with the same
                // text, and only after both return is editingState cleared to null; an exception
                // in either call leaves the editing state set.
                onEdit(item, text)
                PurchaseActions.onItemEdited(flag, list, scope, task, text)
                editingState.value = null
                return Unit
            }
            2 -> {
                val items = firstArg as List<*>
                val profile = secondArg as UserProfile?
                val itemState = thirdArg as u2.u_2
                val itemOwner = fifthArg as o6.x_2
                val scope = sixthArg as ad.g0_2
                val state = fourthArg as g2.a1_2
                val list = p1 as f1.h_2
                // When flag is true, the entries come from the rows returned by zb.l_2.C0(items,
                // 3, 3) and the count is rows.size; otherwise each item is one entry. Both paths
                // use the content key 802480018 and differ only in their data and the last
                // argument of InviteListItemLambda.
                if (flag) {
                    val rows = zb.l_2.C0(items, 3, 3)
                    val rowKey = ListItemKey(15)
                    val size = rows.size
                    val key = IndexedKey(18, rowKey, rows)
                    val contentType = ListContentType(4, rows)
                    val content = InviteListItemLambda(rows, profile, itemState, itemOwner, scope, state, 1)
                    list.q(size, key, contentType, q2.e_2(content, true, 802480018))
                } else {
                    val itemKey = ListItemKey(16)
                    val size = items.size
                    val key = IndexedKey(19, itemKey, items)
                    val contentType = IndexedContentType(items, 13)
                    val content = InviteListItemLambda(items, profile, itemState, itemOwner, scope, state, 2)
                    list.q(size, key, contentType, q2.e_2(content, true, 802480018))
                }
                // The footer is appended after either branch, so it follows the last entry even
                // when items is empty.
                f1.h_2.p(list, null, ActionsComposables.footerContent, 3)
                return Unit
            }
            3 -> {
                val anchorType = firstArg as String
                val expandedText = secondArg as String
                val collapsedText = thirdArg as String
                val description = fourthArg as String
                val menuBox = fifthArg as MenuBox
                val focus = sixthArg as x3.f2_2
                val receiver = p1 as e4.z_2
                // This is an exact, case-sensitive match. Only this anchor type gets the state
                // text and description, and flag picks expandedText when true and collapsedText
                // when false.
                if (anchorType == "SecondaryEditable") {
                    e4.x_2.f(receiver, 0)
                    val stateText = if (!flag) collapsedText else expandedText
                    val key = e4.v_2.b
                    receiver.a(key, stateText)
                    e4.x_2.c(receiver, description)
                } else {
                    e4.x_2.f(receiver, 6)
                }
                // Added for every anchor type, after whichever branch ran.
                val action = a8.m_2(menuBox, anchorType, focus, 27)
                receiver.a(e4.m_2.b, e4.a_2(null, action))
                return Unit
            }
            else -> {
                // Reached for kind 4 and for any other value. The casts and the read of
                // sheetState.d happen before flag is checked, so a wrong slot type fails even when
                // flag is false.
                val sheetState = secondArg as c2.c9_2
                val anchored = sheetState.d
                val dismissLabel = thirdArg as String
                val expandLabel = fourthArg as String
                val partialExpandLabel = fifthArg as String
                val onDismiss = firstArg as () -> Any?
                val scope = sixthArg as ad.g0_2
                val receiver = p1 as e4.z_2
                // With flag false nothing is added. With flag true the dismiss entry is always
                // added, then at most one more entry: expand when the current value equals
                // PartiallyExpanded, partial-expand when it does not but PartiallyExpanded is
                // among the anchors, and neither otherwise.
                if (flag) {
                    val dismissAction = ActionWrapper(9, onDismiss)
                    receiver.a(e4.m_2.v, e4.a_2(dismissLabel, dismissAction))
                    val current = anchored.g.value as c2.d9_2
                    val partial = c2.d9_2.PartiallyExpanded
                    if (current == partial) {
                        val expandAction = a8.m_2(sheetState, scope, sheetState, 28)
                        receiver.a(e4.m_2.t, e4.a_2(expandLabel, expandAction))
                    } else if (anchored.d().a.containsKey(partial)) {
                        val partialAction = be.n_2(1, sheetState, scope)
                        receiver.a(e4.m_2.u, e4.a_2(partialExpandLabel, partialAction))
                    }
                }
                return Unit
            }
        }
    }
}
