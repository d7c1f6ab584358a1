/*
 * Draws the body of a task's purchase card inside a padded column. It shows a header row with the
 * title, a remaining-items note and an optional buy button, then a pledged-amount line, an
 * empty-list hint, one PurchaseItemRow per shown item and a closing warning. What appears depends
 * on hasBuyAction, canEdit and the counts passed in. For each item the card works out edit rights
 * and builds six callbacks, which are stored through parent.Q and parent.m0 and rebuilt only when
 * parent.g flags their inputs or the slot is empty.
 */
package app.ui.actions

import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task

/** Содержимое карточки задания со списком покупок. */
class TaskCardLambda(
    val pledgedAmount: Double,
    val task: Task,
    val items: List<PurchaseItem>,
    val canEdit: Boolean,
    val shownItems: List<PurchaseItem>,
    val hasBuyAction: Boolean,
    val remainingCount: Int,
    val removedCount: Int,
    val onAction: g2.a1_2,
    val currentUserId: String?,
    val rowContent: nc.g_2,
    val onStrike: nc.e_2,
    val onUnstrike: nc.e_2,
    val onDelete: nc.e_2,
    val boughtState: g2.a1_2,
    val strikeState: g2.a1_2,
) : nc.f_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNUSED_VARIABLE")
        val column = p1 as d1.x_2
        val parent = p2 as g2.h0_2
        val changed = p3 as Int
        // The second argument is false only when bit 16 of changed is set and bit 1 is clear, for
        // example changed = 16; changed = 0 or changed = 17 gives true. When T returns false, the
        // card body is skipped through parent.W().
        if (parent.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = w2.n_2.b
            val padded = d1.c_2.C(modifier, 16f)
            val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, parent, 0)
            val keyHash = parent.T.hashCode()
            val locals = parent.m()
            val columnModifier = w2.a_2.c(parent, padded)
            val constructor = w3.g_2.b
            // The column node starts here and is closed by the last parent.q(true). The header row
            // below nests inside it and is closed by the q(true) right after the buy button.
            parent.f0()
            if (parent.S) {
                parent.l(constructor)
            } else {
                parent.p0()
            }
            val setPolicy = w3.g_2.f
            g2.q_2.H(parent, columnPolicy, setPolicy)
            val setLocals = w3.g_2.e
            g2.q_2.H(parent, locals, setLocals)
            val setKeyHash = w3.g_2.g
            g2.q_2.H(parent, keyHash, setKeyHash)
            val setKeyHashIfNeeded = w3.g_2.h
            g2.q_2.D(parent, setKeyHashIfNeeded)
            val setModifier = w3.g_2.d
            g2.q_2.H(parent, columnModifier, setModifier)

            // Заголовок: «Купить», остаток и кнопка действия.
            val rowAlignment = w2.b_2.X
            val rowPolicy = d1.v1_2.a(d1.i.a, rowAlignment, parent, 48)
            val rowKeyHash = parent.T.hashCode()
            val rowLocals = parent.m()
            val rowModifier = w2.a_2.c(parent, modifier)
            parent.f0()
            if (parent.S) {
                parent.l(constructor)
            } else {
                parent.p0()
            }
            g2.q_2.H(parent, rowPolicy, setPolicy)
            g2.q_2.H(parent, rowLocals, setLocals)
            a0.e_2.v(rowKeyHash, parent, setKeyHash, parent, setKeyHashIfNeeded)
            g2.q_2.H(parent, rowModifier, setModifier)
            val titleStyle = (parent.k(c2.pb_2.a) as c2.ob_2).h
            c2.ba_2.b(
                "Купить", null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0,
                false, 0, 0, titleStyle, parent, 1572870, 0, 131006,
            )
            // The status text appears only while at least one item is not struck. While
            // remainingCount is above 0 it is drawn in the color from parent.k(c2.u1_2.a);
            // otherwise it shows the fixed text in doneColor.
            if (items.any { !it.isStruck }) {
                parent.b0(-1938259710)
                val remainingPart = if (remainingCount > 0) {
                    d9.c_2.i(remainingCount, " · осталось ")
                } else {
                    " · всё куплено"
                }
                val style = (parent.k(c2.pb_2.a) as c2.ob_2).l
                val color: Long
                if (remainingCount > 0) {
                    parent.b0(-1309443244)
                    color = (parent.k(c2.u1_2.a) as c2.t1_2).s
                    parent.q(false)
                } else {
                    parent.b0(-1309441528)
                    parent.q(false)
                    color = doneColor
                }
                c2.ba_2.b(
                    remainingPart, null, color, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, style, parent, 0, 0, 131066,
                )
                parent.q(false)
            } else {
                parent.b0(-1937938178)
                parent.q(false)
            }
            if (!(1.0f > 0.0)) {
                e1.a_2.a("invalid weight; must be greater than zero")
            }
            d1.o_2.a(d1.g1_2(1.0f, true), parent, 0)
            // hasBuyAction also controls whether each row can be modified and whether the closing
            // note is shown, not just the button.
            val editable = hasBuyAction
            val emptySlot = g2.k_2.a
            if (editable) {
                parent.b0(-1937864801)
                var onClick = parent.Q()
                // The click lambda is built only when Q returns the empty marker g2.k_2.a and is
                // then stored with m0; later calls reuse the stored value without checking
                // onAction.
                if (onClick === emptySlot) {
                    onClick = StateLambda(onAction, 9)
                    parent.m0(onClick)
                }
                c2.i8_2.f(
                    onClick as nc.a_2, null, false, null, null,
                    TaskCardSingletons.iconButtonContent, parent, 1572870, 62,
                )
                parent.q(false)
            } else {
                parent.b0(-1937681250)
                parent.q(false)
            }
            parent.q(true)

            val amount = pledgedAmount
            // Only a positive amount is shown; zero or a negative amount leaves an empty b0/q
            // group.
            if (amount > 0.0) {
                parent.b0(-2093346985)
                val text = r.r_2.d("Заложено: ", formatCurrency(task.currency, amount))
                val style = (parent.k(c2.pb_2.a) as c2.ob_2).l
                val color = (parent.k(c2.u1_2.a) as c2.t1_2).s
                c2.ba_2.b(
                    text, d1.c_2.G(modifier, 0f, 2f, 0f, 0f, 13), color, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, style, parent, 48, 0, 131064,
                )
                parent.q(false)
            } else {
                parent.b0(-2093053446)
                parent.q(false)
            }
            val listEmpty = items.isEmpty()
            val canEdit = canEdit
            if (listEmpty) {
                parent.b0(-2092985742)
                // The hint text depends only on canEdit, and it appears whenever items is empty,
                // whatever shownItems holds.
                val empty = if (canEdit) {
                    "Список пуст. Добавьте, что нужно купить, — исполнитель увидит и тоже сможет дополнить."
                } else {
                    "Список пуст. Если для работы что-то нужно, добавьте — заказчик увидит."
                }
                val style = (parent.k(c2.pb_2.a) as c2.ob_2).l
                val color = (parent.k(c2.u1_2.a) as c2.t1_2).s
                c2.ba_2.b(
                    empty, d1.c_2.G(modifier, 0f, 8f, 0f, 0f, 13), color, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, style, parent, 48, 0, 131064,
                )
                parent.q(false)
            } else {
                parent.b0(-2092502886)
                parent.q(false)
            }
            parent.b0(1179427496)
            for (item in shownItems) {
                val userId = currentUserId
                // Свою покупку можно менять; владелец списка может менять любую.
                val own = canEdit || item.createdByUid != null && item.createdByUid == userId
                val homeId = task.homeId
                // For example, a user without canEdit, looking at their own unstruck item with
                // hasBuyAction true, can modify it while it is unbought but not once isBought is
                // true. Struck items can never be modified here.
                val canModify = editable && own && !item.isStruck && (canEdit || !item.isBought)
                val toggleSource = rowContent
                // Each of the six callback blocks follows the same rule. It reuses the value from
                // parent.Q() unless parent.g flags the source or the item, or Q returns the empty
                // marker; in those cases it builds a new lambda and stores it with m0. The blocks
                // run unconditionally and in a fixed order for every item.
                val toggleChanged = parent.g(toggleSource) or parent.g(item)
                var toggle = parent.Q()
                if (toggleChanged || toggle === emptySlot) {
                    toggle = CallbackLambda(6, toggleSource, item)
                    parent.m0(toggle)
                }
                val boughtChanged = parent.g(item)
                var markBought = parent.Q()
                if (boughtChanged || markBought === emptySlot) {
                    // Only item is passed to parent.g here; the last argument, 0 or 1, decides
                    // which of the two state holders the lambda gets.
                    markBought = ItemStateLambda(item, boughtState, 0)
                    parent.m0(markBought)
                }
                val struckChanged = parent.g(item)
                var markStruck = parent.Q()
                if (struckChanged || markStruck === emptySlot) {
                    markStruck = ItemStateLambda(item, strikeState, 1)
                    parent.m0(markStruck)
                }
                val editSource = onStrike
                val editChanged = parent.g(editSource) or parent.g(item)
                var edit = parent.Q()
                if (editChanged || edit === emptySlot) {
                    // One ItemCallbackLambda class serves edit, unstrike and delete, told apart by
                    // the last argument: 0, 1 or 2.
                    edit = ItemCallbackLambda(editSource, item, 0)
                    parent.m0(edit)
                }
                val unstrikeSource = onUnstrike
                val unstrikeChanged = parent.g(unstrikeSource) or parent.g(item)
                var unstrike = parent.Q()
                if (unstrikeChanged || unstrike === emptySlot) {
                    unstrike = ItemCallbackLambda(unstrikeSource, item, 1)
                    parent.m0(unstrike)
                }
                val deleteSource = onDelete
                val deleteChanged = parent.g(deleteSource) or parent.g(item)
                var delete = parent.Q()
                if (deleteChanged || delete === emptySlot) {
                    delete = ItemCallbackLambda(deleteSource, item, 2)
                    parent.m0(delete)
                }
                PurchaseItemRow(
                    item, homeId, canEdit, userId, canModify, editable,
                    toggle as nc.f_2, markBought as nc.a_2, markStruck as nc.a_2,
                    edit as nc.c_2, unstrike as nc.c_2, delete as nc.c_2, parent, 0,
                )
            }
            parent.q(false)
            // The closing warning needs hasBuyAction and at least one remaining or removed item.
            // When both counts are 0, only an empty group is emitted.
            if (editable && (remainingCount > 0 || removedCount > 0)) {
                parent.b0(-2091477499)
                val style = (parent.k(c2.pb_2.a) as c2.ob_2).l
                val color = (parent.k(c2.u1_2.a) as c2.t1_2).s
                c2.ba_2.b(
                    "При закрытии задания незакупленное и убранное исчезнет из списка. Купленное останется вместе с чеками.",
                    d1.c_2.G(modifier, 0f, 10f, 0f, 0f, 13), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    style, parent, 48, 0, 131064,
                )
                parent.q(false)
            } else {
                parent.b0(-2091105158)
                parent.q(false)
            }
            parent.q(true)
        } else {
            parent.W()
        }
        return yb.z_2.a
    }
}
