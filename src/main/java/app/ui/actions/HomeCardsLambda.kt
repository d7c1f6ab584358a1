/*
 * Bundles many unrelated three-argument callbacks into one Function3 class. The integer kind picks
 * the behaviour, and capture1 and capture2 supply the two stored inputs. Most kinds draw UI
 * through the composer passed as p2, behind the same gate on the bits in p3. The other kinds clamp
 * a zoom, fill a map, forward a save call, choose a fling bound, build a pointer or animated
 * modifier, or put a typeface span on text. The longer kinds live in private helpers that invoke
 * dispatches to, and each helper casts the captures to the types its kind expects. Whoever creates
 * an instance must therefore pair kind and captures correctly, or the first cast throws
 * ClassCastException.
 */
package app.ui.actions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.fixy.home.data.Contractor
import app.fixy.home.data.Home
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.PassportItem
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.SalaryPayout
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Vehicle
import app.report.DateUtils as DateUtilsKt
import app.ui.common.CommonLambda

/**
 * kind is read only by the when in invoke. Values 0 to 21 each have a branch, and every other
 * value, including negatives, runs the final else branch. capture1 and capture2 have no fixed
 * type. Each branch casts them itself, so the same instance only works for the kind it was built
 * with.
 */
class HomeCardsLambda(
    val kind: Int,
    val capture1: Any?,
    val capture2: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    // Takes the two captured values in reverse order.
    constructor(kind: Int, capture2: Any?, capture1: Any?, forward: Boolean) : this(kind, capture1, capture2)

    /**
     * Draws a column for one Contractor: the name first, then an icon row for the phone and
     * another for the address when each field is non-blank, and finally a row of buttons. p1 is
     * never read. p2 must be the composer and p3 the changed bits. If both phone and address are
     * blank, only the name and an empty button row appear.
     */
    private fun contractorCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contractor = capture1 as Contractor
        val context = capture2 as Context
        val composer = p2 as g2.h0_2
        val changed = p3 as Int
        val centerVertically = w2.b_2.X
        // When composer.T returns false, the whole body is skipped and only composer.W() runs in
        // the else branch. Every drawing branch in this class uses this same gate on changed.
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            // contentSize feeds both the outer column's modifier and each row icon's size through
            // d1.b2_2.n. Editing this one value changes both.
            val contentSize = 16f
            val modifier = w2.n_2.b
            // Only the outer column uses the derived paddedModifier. The inner rows and the button
            // row are given the bare modifier.
            val paddedModifier = d1.c_2.C(modifier, contentSize)
            val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = w2.a_2.c(composer, paddedModifier)
            val nodeFactory = w3.g_2.b
            // Every layout block in this file opens a node with the same sequence. First
            // composer.f0(). Then composer.l(nodeFactory) when composer.S is true, otherwise
            // composer.p0(). Then four g2.q_2.H setters and one g2.q_2.D, in exactly this order.
            // Each block is later matched by a composer.q(true), so adding or removing a block
            // means adding or removing both ends.
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = w3.g_2.f
            g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
            val setLocals = w3.g_2.e
            g2.q_2.H(composer, columnLocals, setLocals)
            val setKeyHash = w3.g_2.g
            g2.q_2.H(composer, columnKeyHash, setKeyHash)
            val applyKeyHash = w3.g_2.h
            g2.q_2.D(composer, applyKeyHash)
            val setModifier = w3.g_2.d
            g2.q_2.H(composer, columnModifier, setModifier)
            // The name uses the .i style read from the typography through composer.k. The phone
            // and address texts below pass null instead.
            c2.ba_2.b(contractor.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.k(c2.pb_2.a) as c2.ob_2).i, composer, 0, 0, 131070)
            // Each optional part is bracketed by composer.b0 with its own integer and a closing
            // composer.q(false) in both branches. The count of b0/q(false) pairs is therefore the
            // same whether or not the field is blank.
            if (!contractor.phone.isBlank()) {
                composer.b0(1300655039)
                d1.c_2.i(composer, d1.b2_2.f(modifier, 4f))
                // The row's policy uses centerVertically from w2.b_2.X with the int 48. The column
                // above uses w2.b_2.Z with 0.
                val rowPolicy = d1.v1_2.a(d1.i.a, centerVertically, composer, 48)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.m()
                val rowModifier = w2.a_2.c(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
                g2.q_2.H(composer, rowLocals, setLocals)
                g2.q_2.H(composer, rowKeyHash, setKeyHash)
                g2.q_2.D(composer, applyKeyHash)
                g2.q_2.H(composer, rowModifier, setModifier)
                // The icon comes from c0.i.y() and is given d1.b2_2.n(modifier, contentSize). A
                // gap from d1.b2_2.r(modifier, 6f) follows it, then the phone text.
                c2.b6_2.b(c0.i.y(), null, d1.b2_2.n(modifier, contentSize), 0L, composer, 432, 8)
                d1.c_2.i(composer, d1.b2_2.r(modifier, 6f))
                c2.ba_2.b(contractor.phone, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
                // This q(true) matches the row node opened above, and the q(false) matches the b0
                // group that wraps the row.
                composer.q(true)
                composer.q(false)
            } else {
                composer.b0(1301143227)
                composer.q(false)
            }
            // The address row repeats the phone row step for step. Only the icon differs: it comes
            // from a.a_2.s() instead of c0.i.y().
            if (!contractor.address.isBlank()) {
                composer.b0(1301235545)
                d1.c_2.i(composer, d1.b2_2.f(modifier, 4f))
                val rowPolicy = d1.v1_2.a(d1.i.a, centerVertically, composer, 48)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.m()
                val rowModifier = w2.a_2.c(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
                g2.q_2.H(composer, rowLocals, setLocals)
                g2.q_2.H(composer, rowKeyHash, setKeyHash)
                g2.q_2.D(composer, applyKeyHash)
                g2.q_2.H(composer, rowModifier, setModifier)
                c2.b6_2.b(a.a_2.s(), null, d1.b2_2.n(modifier, contentSize), 0L, composer, 432, 8)
                d1.c_2.i(composer, d1.b2_2.r(modifier, 6f))
                c2.ba_2.b(contractor.address, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
                composer.q(true)
                composer.q(false)
            } else {
                composer.b0(1301821755)
                composer.q(false)
            }
            // buttonGap is used twice: for the gap before the button row and as the row's
            // arrangement argument d1.i.g(buttonGap).
            val buttonGap = 8f
            d1.c_2.i(composer, d1.b2_2.f(modifier, buttonGap))
            // The button row uses w2.b_2.W with the int 6, not the centered alignment used by the
            // phone and address rows.
            val buttonsPolicy = d1.v1_2.a(d1.i.g(buttonGap), w2.b_2.W, composer, 6)
            val buttonsKeyHash = composer.T.hashCode()
            val buttonsLocals = composer.m()
            val buttonsModifier = w2.a_2.c(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, buttonsPolicy, setMeasurePolicy)
            g2.q_2.H(composer, buttonsLocals, setLocals)
            g2.q_2.H(composer, buttonsKeyHash, setKeyHash)
            g2.q_2.D(composer, applyKeyHash)
            g2.q_2.H(composer, buttonsModifier, setModifier)
            // The blank check is run again here. The button for the phone therefore appears only
            // in the same cases as the phone row above.
            val noPhone = contractor.phone.isBlank()
            val empty = g2.k_2.a
            if (!noPhone) {
                composer.b0(1539680969)
                // The click lambda is rebuilt only when composer.i(context) or
                // composer.g(contractor) reports a change, or when composer.Q() returns the marker
                // held in empty. Otherwise the stored instance is reused. The two checks are
                // joined with the non-short-circuit `or`, so both calls run on every pass.
                val keysChanged = composer.i(context) or composer.g(contractor)
                var onCall = composer.Q()
                if (keysChanged || onCall === empty) {
                    // ContractorActionLambda gets action 0 for the phone button. The address
                    // button below passes 1 with the same context and contractor.
                    onCall = ContractorActionLambda(context, contractor, 0)
                    composer.m0(onCall)
                }
                // The lambda is cast to () -> Unit before it is passed. The button body comes from
                // CardComposables.phoneButtonContent.
                c2.i8_2.j(onCall as () -> Unit, null, false, null, null, null, null,
                    CardComposables.phoneButtonContent, composer, 805306368, 510)
                composer.q(false)
            } else {
                composer.b0(1539917375)
                composer.q(false)
            }
            if (!contractor.address.isBlank()) {
                composer.b0(1540002625)
                val keysChanged = composer.i(context) or composer.g(contractor)
                var onOpenAddress = composer.Q()
                if (keysChanged || onOpenAddress === empty) {
                    onOpenAddress = ContractorActionLambda(context, contractor, 1)
                    composer.m0(onOpenAddress)
                }
                // The address button uses CardComposables.addressButtonContent and otherwise the
                // same arguments as the phone button.
                c2.i8_2.j(onOpenAddress as () -> Unit, null, false, null, null, null, null,
                    CardComposables.addressButtonContent, composer, 805306368, 510)
                composer.q(false)
            } else {
                composer.b0(1540246719)
                composer.q(false)
            }
            // The two q(true) calls match the button row and the outer column, in that order.
            composer.q(true)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Draws a row holding a column of two texts and a confirm button. The title joins a fixed
     * prefix with CurrencyFormatter.formatCurrency of the payout's own currency and amount. The
     * second text names payout.ownerName, or a fixed word when that name is blank. capture1 must
     * be an ad.g0_2 and capture2 a SalaryPayout.
     */
    private fun salaryPayoutCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = capture1 as ad.g0_2
        val payout = capture2 as SalaryPayout
        val composer = p2 as g2.h0_2
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val paddedModifier = d1.c_2.C(w2.n_2.b, 16f)
            val centerVertically = w2.b_2.X
            val rowPolicy = d1.v1_2.a(d1.i.a, centerVertically, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.m()
            // The outer row gets the derived paddedModifier. The column inside gets only the
            // weight modifier.
            val rowModifier = w2.a_2.c(composer, paddedModifier)
            val nodeFactory = w3.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = w3.g_2.f
            g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
            val setLocals = w3.g_2.e
            g2.q_2.H(composer, rowLocals, setLocals)
            val setKeyHash = w3.g_2.g
            g2.q_2.H(composer, rowKeyHash, setKeyHash)
            val applyKeyHash = w3.g_2.h
            g2.q_2.D(composer, applyKeyHash)
            val setModifier = w3.g_2.d
            g2.q_2.H(composer, rowModifier, setModifier)
            if (!(1.0f > 0.0)) {
                e1.a_2.a("invalid weight; must be greater than zero")
            }
            // The column is laid out with d1.g1_2(1.0f, true). The button added after it has no
            // such modifier.
            val weightModifier = d1.g1_2(1.0f, true)
            val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = w2.a_2.c(composer, weightModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
            g2.q_2.H(composer, columnLocals, setLocals)
            g2.q_2.H(composer, columnKeyHash, setKeyHash)
            g2.q_2.D(composer, applyKeyHash)
            g2.q_2.H(composer, columnModifier, setModifier)
            val amount = payout.amount
            // The currency comes from payout.currency and is passed to formatCurrency together
            // with the amount. The text is the fixed prefix followed by whatever formatCurrency
            // returns.
            val title = "\uD83D\uDCB0 Зарплата " + CurrencyFormatter.formatCurrency(payout.currency, amount)
            val typography = c2.pb_2.a
            val titleStyle = (composer.k(typography) as c2.ob_2).h
            c2.ba_2.b(title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                1572864, 0, 131006)
            val ownerName = payout.ownerName
            // isBlank is also true for whitespace-only names, so "   " falls back to the fixed
            // word. The question suffix is appended in both cases.
            c2.ba_2.b((if (ownerName.isBlank()) "Заказчик" else ownerName) + " отметил выплату. Получили?",
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.k(typography) as c2.ob_2).l,
                composer, 0, 0, 131070)
            // This q(true) closes the column. The button created next is therefore the row's
            // second child, not part of the column.
            composer.q(true)
            // The confirm lambda CardActionLambda(23, scope, payout) is rebuilt when
            // composer.i(scope) or composer.g(payout) reports a change, or when the slot holds the
            // empty marker.
            val keysChanged = composer.i(scope) or composer.g(payout)
            var onConfirm = composer.Q()
            if (keysChanged || onConfirm === g2.k_2.a) {
                onConfirm = CardActionLambda(23, scope, payout)
                composer.m0(onConfirm)
            }
            // This button is drawn with c2.i8_2.a, the same call the expense kind uses. The
            // vehicle and task buttons use c2.i8_2.n instead.
            c2.i8_2.a(onConfirm as () -> Unit, null, false, null, null, null, null, null,
                CardComposables.salaryConfirmContent, composer, 805306368, 510)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Draws a column for an unfinished Task: a fixed heading, the note captured in capture1 when
     * it is not blank, and an updated line when task.lastProgressAt is non-null. p1 is never read.
     */
    private fun unfinishedTaskCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val note = capture1 as String
        val task = capture2 as Task
        val composer = p2 as g2.h0_2
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = w2.n_2.b
            val paddedModifier = d1.c_2.C(modifier, 16f)
            val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = w2.a_2.c(composer, paddedModifier)
            val nodeFactory = w3.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, columnPolicy, w3.g_2.f)
            g2.q_2.H(composer, columnLocals, w3.g_2.e)
            g2.q_2.H(composer, columnKeyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, columnModifier, w3.g_2.d)
            val typography = c2.pb_2.a
            val titleStyle = (composer.k(typography) as c2.ob_2).i
            c2.ba_2.b("Работа не закончена", null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 1572870, 0, 131006)
            // A blank or whitespace-only note shows nothing. Both branches still open and close
            // their own b0 group.
            if (!note.isBlank()) {
                composer.b0(1229721067)
                val noteStyle = (composer.k(typography) as c2.ob_2).k
                // The note and the date line below use the same d1.c_2.G(modifier, 0.0f, 4f, 0.0f,
                // 0.0f, 13) modifier. The heading has no modifier.
                c2.ba_2.b(note, d1.c_2.G(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, noteStyle, composer, 48, 0, 131068)
                composer.q(false)
            } else {
                composer.b0(1229902169)
                composer.q(false)
            }
            val lastProgressAt = task.lastProgressAt
            // The marker integers of the two branches differ only in the last digit. Each branch
            // closes its group with q(false).
            if (lastProgressAt == null) {
                composer.b0(1229945382)
                composer.q(false)
            } else {
                composer.b0(1229945383)
                // lastProgressAt goes through toLong() and then DateUtilsKt.formatDate, and the
                // result is appended to a fixed prefix.
                val updatedText = "Обновлено " + DateUtilsKt.formatDate(lastProgressAt.toLong())
                val updatedStyle = (composer.k(typography) as c2.ob_2).l
                // Only this line gets a color: the .s field of the value from
                // composer.k(c2.u1_2.a). It also uses the .l text style instead of .k.
                val updatedColor = (composer.k(c2.u1_2.a) as c2.t1_2).s
                c2.ba_2.b(updatedText, d1.c_2.G(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), updatedColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, updatedStyle, composer, 48, 0, 131064)
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Draws a column for one PassportItem: a fixed heading, the item name, labelled rows for
     * brand/model, serial number and room, a warranty row when warrantyUntil is set, then one
     * document entry per HomeDocument in capture2's value. capture2 must be a g2.a1_2 holding a
     * List of HomeDocument.
     */
    private fun passportItemCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = capture1 as PassportItem
        val documents: g2.s2_2 = capture2 as g2.a1_2
        val composer = p2 as g2.h0_2
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = w2.n_2.b
            val paddedModifier = d1.c_2.C(modifier, 16f)
            val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = w2.a_2.c(composer, paddedModifier)
            val nodeFactory = w3.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, columnPolicy, w3.g_2.f)
            g2.q_2.H(composer, columnLocals, w3.g_2.e)
            g2.q_2.H(composer, columnKeyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, columnModifier, w3.g_2.d)
            val typography = c2.pb_2.a
            val titleStyle = (composer.k(typography) as c2.ob_2).h
            c2.ba_2.b("Техника", null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 1572870, 0, 131006)
            d1.c_2.i(composer, d1.b2_2.f(modifier, 6f))
            c2.ba_2.b(item.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.k(typography) as c2.ob_2).i, composer, 0, 0, 131070)
            // showAmountRow takes a label, a value and a flag. Only the serial-number row passes
            // true, and it also passes different trailing ints (390, 0 instead of 6, 4).
            CurrencyFormatter.showAmountRow("Марка и модель", item.brandModel, false, composer, 6, 4)
            CurrencyFormatter.showAmountRow("Серийный номер", item.serialNumber, true, composer, 390, 0)
            CurrencyFormatter.showAmountRow("Где стоит", item.room, false, composer, 6, 4)
            val warrantyUntil = item.warrantyUntil
            // A null warrantyUntil skips the row entirely. When it is set, the value goes through
            // toLong() and formatDate before display.
            if (warrantyUntil == null) {
                composer.b0(-1264021015)
                composer.q(false)
            } else {
                composer.b0(-1264021014)
                CurrencyFormatter.showAmountRow("Гарантия до", DateUtilsKt.formatDate(warrantyUntil.toLong()), false,
                    composer, 6, 4)
                composer.q(false)
            }
            // This b0 group wraps the whole document loop and is closed by the q(false) after it.
            // The column's own q(true) follows that.
            composer.b0(-594955158)
            // documents.value is read on each pass, and an empty list draws nothing inside the
            // group. onClick is CommonLambda(22), created only when composer.Q() returns the
            // marker. It is not keyed on the document, so every entry gets the same instance.
            for (document in documents.value as List<HomeDocument>) {
                var onClick = composer.Q()
                if (onClick === g2.k_2.a) {
                    onClick = CommonLambda(22)
                    composer.m0(onClick)
                }
                // Each document is passed with false and two nulls. Only the click lambda comes
                // from this method.
                CurrencyFormatter.showDocumentCard(document, false, onClick as () -> Unit, null, null, composer, 432, 24)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Draws a column for a Vehicle. The title comes first, then rows for plate, brand and model,
     * year, color, VIN and mileage. Notes appear as free text only when present, and an edit
     * button comes last. capture2 is the g2.a1_2 handed to the edit action.
     */
    private fun vehicleCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val vehicle = capture1 as Vehicle
        val editState = capture2 as g2.a1_2
        val composer = p2 as g2.h0_2
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val paddedModifier = d1.c_2.C(w2.n_2.b, 16f)
            // The column's arrangement uses d1.i.g(6f) with the int 6. The contractor and task
            // columns use d1.i.c with 0.
            val columnPolicy = d1.v_2.a(d1.i.g(6f), w2.b_2.Z, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = w2.a_2.c(composer, paddedModifier)
            val nodeFactory = w3.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, columnPolicy, w3.g_2.f)
            g2.q_2.H(composer, columnLocals, w3.g_2.e)
            g2.q_2.H(composer, columnKeyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, columnModifier, w3.g_2.d)
            val title = vehicle.title
            val titleStyle = (composer.k(c2.pb_2.a) as c2.ob_2).f
            c2.ba_2.b(title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                1572864, 0, 131006)
            // Plate and VIN pass true and the ints 390, 0. The other rows pass false with 6, 4,
            // the same split as in the passport rows.
            CurrencyFormatter.showAmountRow("Госномер", vehicle.plate, true, composer, 390, 0)
            CurrencyFormatter.showAmountRow("Марка и модель",
                listOfNotNull(vehicle.brand, vehicle.model).joinToString(" "), false, composer, 6, 4)
            val year = vehicle.year
            // A null year is passed as null rather than converted. A set year is turned into text
            // with toString().
            CurrencyFormatter.showAmountRow("Год", if (year != null) year.toString() else null, false, composer, 6, 4)
            CurrencyFormatter.showAmountRow("Цвет", vehicle.color, false, composer, 6, 4)
            CurrencyFormatter.showAmountRow("VIN", vehicle.vin, true, composer, 390, 0)
            val mileage = vehicle.mileage
            val mileageText: String?
            if (mileage != null) {
                // mileage goes through toInt() before CurrencyFormatter.formatGroupedNumber. The
                // text is that result, a space and a fixed unit, plus a dated suffix in
                // parentheses only when mileageAt is set. With mileage null, the row receives
                // null.
                val mileageValue = CurrencyFormatter.formatGroupedNumber(mileage.toInt())
                val mileageAt = vehicle.mileageAt
                val mileageDate: String = if (mileageAt != null) {
                    " (на " + DateUtilsKt.formatDate(mileageAt.toLong()) + ")"
                } else {
                    ""
                }
                mileageText = "$mileageValue км$mileageDate"
            } else {
                mileageText = null
            }
            CurrencyFormatter.showAmountRow("Пробег", mileageText, false, composer, 6, 4)
            // Blank notes are turned into null, so whitespace-only notes behave like missing ones.
            var notes = vehicle.notes
            if (notes == null || notes.isBlank()) {
                notes = null
            }
            // Unlike the other optional parts, the two branches here share the single
            // composer.q(false) after the if.
            if (notes == null) {
                composer.b0(-206312260)
            } else {
                composer.b0(-206312259)
                c2.ba_2.b(notes, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142)
            }
            composer.q(false)
            // StateActionLambda(editState, 10) is created only when the slot holds the empty
            // marker. editState is not passed to any change check before this.
            var onEdit = composer.Q()
            if (onEdit === g2.k_2.a) {
                onEdit = StateActionLambda(editState, 10)
                composer.m0(onEdit)
            }
            // The button body is CardComposables.vehicleButtonContent. Its first int, 805306374,
            // differs from the 805306368 used by most other buttons.
            c2.i8_2.n(onEdit as () -> Unit, null, false, null, null, null, CardComposables.vehicleButtonContent,
                composer, 805306374, 510)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Draws a column with a fixed heading, a hint when the task list is empty, and one button per
     * task. capture1 must be the o6.x_2 used by each task's action, and capture2 a g2.a1_2 holding
     * the List of Task.
     */
    private fun openTasksCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tasksState: g2.s2_2 = capture2 as g2.a1_2
        val navController = capture1 as o6.x_2
        val composer = p2 as g2.h0_2
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val paddedModifier = d1.c_2.C(w2.n_2.b, 16f)
            val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = w2.a_2.c(composer, paddedModifier)
            val nodeFactory = w3.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, columnPolicy, w3.g_2.f)
            g2.q_2.H(composer, columnLocals, w3.g_2.e)
            g2.q_2.H(composer, columnKeyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, columnModifier, w3.g_2.d)
            val typography = c2.pb_2.a
            val titleStyle = (composer.k(typography) as c2.ob_2).h
            c2.ba_2.b("Открытые поручения", null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 1572870, 0, 131006)
            // tasksState.value is read here and again below. An empty list shows the hint and then
            // runs the loop zero times, so only the heading and the hint appear.
            if ((tasksState.value as List<*>).isEmpty()) {
                composer.b0(-1580433060)
                val hintStyle = (composer.k(typography) as c2.ob_2).l
                // The hint takes its color from the .s field of composer.k(c2.u1_2.a), like the
                // updated line of an unfinished task.
                c2.ba_2.b("Нет открытых поручений", null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066)
                composer.q(false)
            } else {
                composer.b0(-1580263242)
                composer.q(false)
            }
            composer.b0(1750141316)
            val tasks = tasksState.value as List<Task>
            // sortedWith returns a new list ordered by ListComparator(20). The list held in
            // tasksState stays in its original order.
            for (task in tasks.sortedWith(ListComparator(20))) {
                // Both keys go through composer.i and are joined with the non-short-circuit `or`.
                // A changed task or navController rebuilds that task's
                // TaskActionLambda(navController, task, 2).
                val keysChanged = composer.i(navController) or composer.i(task)
                var onOpen = composer.Q()
                if (keysChanged || onOpen === g2.k_2.a) {
                    onOpen = TaskActionLambda(navController, task, 2)
                    composer.m0(onOpen)
                }
                // Each button's body is built with q2.j_2.d and the same integer for every task.
                // Only the TaskContentLambda(task, 2) inside differs.
                c2.i8_2.n(onOpen as () -> Unit, null, false, null, null, null,
                    q2.j_2.d(-453321101, TaskContentLambda(task, 2), composer), composer, 805306368, 510)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    // Picks the fling target bound from the velocity and the current page offset.
    private fun pagerFlingBound(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is the velocity, and p2 and p3 are the two candidate bounds. Every reachable path
        // returns either p2 or p3 as cast here.
        val pagerState = capture1 as i1.b0_2
        val layoutDirection = capture2 as t4.m_2
        val velocity = p1 as Float
        var lowerBound = p2 as Float
        val upperBound = p3 as Float
        // isForward starts from k7.a0_2.H(pagerState, velocity). It is inverted when the
        // orientation is anything other than z0.p1_2.Vertical and the layout direction is not
        // t4.m_2.Ltr.
        var isForward = k7.a0_2.H(pagerState, velocity)
        val orientation = pagerState.k().e
        val vertical = z0.p1_2.Vertical
        var direction = 0
        if (orientation != vertical && layoutDirection != t4.m_2.Ltr) {
            if (!isForward) {
                isForward = true
            } else {
                isForward = false
            }
        }
        val pageSize = pagerState.k().b
        val pageOffset: Float
        // The zero check keeps pageOffset at 0.0f. Otherwise a Float divided by a zero page size
        // would give an infinite or NaN offset.
        if (pageSize == 0) {
            pageOffset = 0.0f
        } else {
            pageOffset = k7.a0_2.v(pagerState) / pageSize
        }
        // toInt() truncates toward zero. A pageOffset of 2.7 gives a fraction of 0.7, and -2.7
        // gives -0.7, which is why the checks below compare absolute values.
        val offsetFraction = pageOffset - pageOffset.toInt()
        val density = pagerState.n
        // direction stays 0 when |velocity| is below density.Y(a1.k_2.a). Otherwise it is 1 for a
        // positive velocity and 2 for zero or a negative one at or above that threshold.
        if (!(Math.abs(velocity) < density.Y(a1.k_2.a))) {
            if (velocity > 0.0f) {
                direction = 1
            } else {
                direction = 2
            }
        }
        // For slow flings the rules are checked in order. If |fraction| is above 0.5, upperBound
        // is taken when isForward. Otherwise, if |pageOffset| reaches the ratio computed from
        // pagerState.n.Y(i1.e0_2.a) and pagerState.m(), upperBound is taken when not isForward.
        // Otherwise the bound nearer zero wins, with ties going to upperBound. Example: with
        // fraction 0.3, an offset below the ratio, lower -40 and upper 60, |−40| < |60| holds, so
        // -40 is returned.
        if (direction == 0) {
            if (if (Math.abs(offsetFraction) > 0.5f) isForward
                else if (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.n.Y(i1.e0_2.a), pagerState.m() / 2.0f) / pagerState.m())) !isForward
                else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                lowerBound = upperBound
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0f
            }
        } else {
            // direction 1, a fast positive fling, always returns p3.
            lowerBound = upperBound
        }
        return lowerBound
    }

    /**
     * Builds and returns a pointer-input modifier from cached pieces. Each piece is stored in the
     * composer slots and created only on the first pass or when its keys change. p1 and p3 are not
     * read. The body is bracketed by composer.b0(-102778667) and composer.q(false).
     */
    private fun pressPointerModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pressState = capture1 as m1.v0_2
        val interactionSource = capture2 as b1.k_2
        val composer = p2 as g2.h0_2
        composer.b0(-102778667)
        var rememberedScope = composer.Q()
        val empty = g2.k_2.a
        if (rememberedScope === empty) {
            // The scope comes from g2.q_2.n(composer) on the first pass only and is reused
            // afterwards with no keys.
            rememberedScope = g2.q_2.n(composer)
            composer.m0(rememberedScope)
        }
        val scope = rememberedScope as ad.g0_2
        var rememberedPress = composer.Q()
        if (rememberedPress === empty) {
            // pressInteraction starts from g2.q_2.x(null) and is created once. The same instance
            // is shared by the effect and the handler below.
            rememberedPress = g2.q_2.x(null)
            composer.m0(rememberedPress)
        }
        val pressInteraction = rememberedPress as g2.a1_2
        // currentState comes from pressState through g2.q_2.F on every pass. It is one of the
        // handler's keys, so a new value rebuilds the handler.
        val currentState = g2.q_2.F(pressState, composer)
        val sourceChanged = composer.g(interactionSource)
        var disposeEffect = composer.Q()
        // The effect g1.i(15, pressInteraction, interactionSource) is rebuilt only when
        // composer.g(interactionSource) reports a change. It is then passed with interactionSource
        // to g2.q_2.d.
        if (sourceChanged || disposeEffect === empty) {
            disposeEffect = g1.i(15, pressInteraction, interactionSource)
            composer.m0(disposeEffect)
        }
        g2.q_2.d(interactionSource, disposeEffect as (Any?) -> Any?, composer)
        // The handler m1.x0_2 takes all four pieces and is rebuilt when any of scope,
        // interactionSource or currentState reports a change. `or` runs all three checks every
        // time.
        val keysChanged = composer.i(scope) or composer.g(interactionSource) or composer.g(currentState)
        var rememberedHandler = composer.Q()
        if (keysChanged || rememberedHandler === empty) {
            rememberedHandler = m1.x0_2(scope, pressInteraction, interactionSource, currentState)
            composer.m0(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        // The returned modifier is built from the bare w2.n_2.b with interactionSource and the
        // handler. Nothing from the caller's modifier chain is included.
        val pointerModifier = q3.j0_2.b(w2.n_2.b, interactionSource, handler)
        composer.q(false)
        return pointerModifier
    }

    /**
     * Puts a typeface span on capture1's Spannable over p2 to p3, using the font fields of the
     * h4.f0_2 passed as p1. The font resolver comes from capture2's fontResolver. Returns Unit.
     */
    private fun applyTypefaceSpan(p1: Any?, p2: Any?, p3: Any?): Any? {
        val spannable = capture1 as Spannable
        val spanHolder = capture2 as TypefaceSpanHolder
        val spanStyle = p1 as h4.f0_2
        val start = p2 as Int
        val end = p3 as Int
        val fontFamily = spanStyle.f
        val spanWeight = spanStyle.c
        // A null weight falls back to l4.u_2.e, a null style to 0, and a null synthesis (below) to
        // 65535. The resolver therefore always receives non-null arguments.
        val fontWeight = if (spanWeight == null) l4.u_2.e else spanWeight
        val fontStyle = spanStyle.d
        val style = if (fontStyle != null) fontStyle.a else 0
        val fontSynthesis = spanStyle.e
        val synthesis = if (fontSynthesis != null) fontSynthesis.a else 65535
        val resolver = spanHolder.fontResolver as p4.c_2
        val resolved = (resolver.e as l4.k_2).b(fontFamily, fontWeight, style, synthesis)
        val typeface: Typeface
        // An l4.c0_2 result gives its typeface directly from .a. Any other result is wrapped in
        // t7.s_2 together with the previous resolver.W, stored back into resolver.W, and its .d is
        // used. Each such call thus replaces resolver.W with a new wrapper.
        if (resolved !is l4.c0_2) {
            val previous = resolver.W
            val tracker = t7.s_2(resolved, previous)
            resolver.W = tracker
            typeface = tracker.d as Typeface
        } else {
            typeface = resolved.a as Typeface
        }
        // The span covers start to end as given, with flag 33. The range is not checked here.
        spannable.setSpan(k4.b_2(typeface, 1), start, end, 33)
        return Unit
    }

    /**
     * Returns a modifier built by capture2's factory from an animated value that follows
     * capture1's provider. p1 and p3 are not read. The body is bracketed by composer.b0(759876635)
     * and composer.q(false).
     */
    private fun animatedModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val targetProvider = capture1 as () -> Any?
        val modifierFactory = capture2 as (Any?) -> Any?
        val composer = p2 as g2.h0_2
        composer.b0(759876635)
        var rememberedTarget = composer.Q()
        val empty = g2.k_2.a
        if (rememberedTarget === empty) {
            // g2.q_2.q(targetProvider) is created once. A different targetProvider passed on a
            // later pass is not picked up, because there is no key check here.
            rememberedTarget = g2.q_2.q(targetProvider)
            composer.m0(rememberedTarget)
        }
        val targetState = rememberedTarget as g2.s2_2
        var rememberedAnimatable = composer.Q()
        if (rememberedAnimatable === empty) {
            // The Animatable starts from the target's current .a value at first creation only.
            // After that, only the effect below moves it toward new targets.
            val initialValue = (targetState.value as c3.b_2).a
            val initial = c3.b_2(initialValue)
            val converter = x1.s0_2.b
            val threshold = x1.s0_2.c
            val visibilityThreshold = c3.b_2(threshold)
            // v0.c_2 gets the x1.s0_2.b converter, a threshold built from x1.s0_2.c, and the int
            // 8.
            rememberedAnimatable = v0.c_2(initial, converter, visibilityThreshold, 8)
            composer.m0(rememberedAnimatable)
        }
        val animatable = rememberedAnimatable as v0.c_2
        val animatableChanged = composer.i(animatable)
        var rememberedEffect = composer.Q()
        // The effect g2.x1_2(targetState, animatable, null, 20) is rebuilt only when
        // composer.i(animatable) reports a change. It is then passed to g2.q_2.e with Unit as its
        // key.
        if (animatableChanged || rememberedEffect === empty) {
            rememberedEffect = g2.x1_2(targetState, animatable, null, 20)
            composer.m0(rememberedEffect)
        }
        val effect = rememberedEffect as (Any?, Any?) -> Any?
        g2.q_2.e(composer, Unit, effect)
        val animationState = animatable.c
        val stateChanged = composer.g(animationState)
        var rememberedProvider = composer.Q()
        if (stateChanged || rememberedProvider === empty) {
            // The provider d2.d1_2(animationState, 3) is rebuilt when animatable.c changes.
            // modifierFactory receives that provider function itself rather than a value read at
            // this point.
            rememberedProvider = d2.d1_2(animationState, 3)
            composer.m0(rememberedProvider)
        }
        // The factory's result is cast to w2.q_2 and returned as this kind's value.
        val result = modifierFactory.invoke(rememberedProvider as () -> Any?) as w2.q_2
        composer.q(false)
        return result
    }

    /**
     * Drawing kinds and kinds 4, 6 and 18 return Unit. Kind 17 returns a Float bound, and kinds 19
     * and 21 return the modifier they build. empty and modifier are read once here and shared by
     * the inline branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = g2.k_2.a
        val modifier = w2.n_2.b
        return when (kind) {
            0 -> {
                // capture1 must be a g2.s2_2 holding a Boolean for loading, and capture2 a g2.a1_2
                // holding a Boolean for the register mode.
                val loading = capture1 as g2.s2_2
                val registerMode: g2.s2_2 = capture2 as g2.a1_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // While loading is true, only the indicator from c2.d8_2.a is drawn, sized
                    // through d1.b2_2.n(modifier, 20f) and colored from the .b field. Otherwise
                    // the text shows one of two fixed labels, chosen by registerMode.
                    if (loading.value as Boolean) {
                        composer.b0(-1868532988)
                        c2.d8_2.a(d1.b2_2.n(modifier, 20f), (composer.k(c2.u1_2.a) as c2.t1_2).b, 2f, 0L, 0, 0.0f,
                            composer, 390, 56)
                        composer.q(false)
                    } else {
                        composer.b0(-1868297574)
                        CardComposables.buttonText(
                            if (registerMode.value as Boolean) "Зарегистрироваться" else "Войти",
                            null, 0L, 0L, null, null, null, 0, composer, 0, 510
                        )
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                Unit
            }
            1 -> {
                // Draws a column for a Home: its name, then up to three detail lines, then a row
                // holding one button. capture2 must be the o6.x_2 handed to the button's action.
                val home = capture1 as Home
                val navController = capture2 as o6.x_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = d1.c_2.C(modifier, 16f)
                    val columnPolicy = d1.v_2.a(d1.i.g(4f), w2.b_2.Z, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, columnLocals, w3.g_2.e)
                    g2.q_2.H(composer, columnKeyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, columnModifier, w3.g_2.d)
                    val name = home.name
                    val titleStyle = (composer.k(c2.pb_2.a) as c2.ob_2).h
                    c2.ba_2.b(name, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 1572864, 0, 131006)
                    // This b0 group wraps only the detail-line loop. The q(false) after the loop
                    // closes it before the button row opens.
                    composer.b0(491317392)
                    val address = home.address
                    val addressLine = if (address.isBlank()) null else address
                    val clientPhone = home.clientPhone
                    val phoneLine = if (clientPhone == null || clientPhone.isBlank()) null else clientPhone
                    val clientEmail = home.clientEmail
                    // Lines keep the order address, phone, email. The address is dropped when
                    // blank, and the phone and email when null or blank. Example: blank address,
                    // phone "1", email null gives a single line "1".
                    val lines = listOfNotNull(addressLine, phoneLine,
                        if (clientEmail != null) (if (clientEmail.isBlank()) null else clientEmail) else null)
                    for (line in lines) {
                        c2.ba_2.b(line, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.k(c2.pb_2.a) as c2.ob_2).l, composer, 0, 0, 131070)
                    }
                    composer.q(false)
                    val rowPolicy = d1.v1_2.a(d1.i.g(8f), w2.b_2.W, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = w2.a_2.c(composer, modifier)
                    val rowNodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(rowNodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, rowPolicy, w3.g_2.f)
                    g2.q_2.H(composer, rowLocals, w3.g_2.e)
                    g2.q_2.H(composer, rowKeyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, rowModifier, w3.g_2.d)
                    // The open lambda CardActionLambda(2, navController, home) is rebuilt when
                    // composer.i reports a change on either key, or when the slot holds the empty
                    // marker.
                    val keysChanged = composer.i(navController) or composer.i(home)
                    var onOpen = composer.Q()
                    if (keysChanged || onOpen === empty) {
                        onOpen = CardActionLambda(2, navController, home)
                        composer.m0(onOpen)
                    }
                    c2.i8_2.a(onOpen as () -> Unit, null, false, null, null, null, null, null,
                        HomeListComposables.openHomeButtonContent, composer, 805306368, 510)
                    // The first q(true) matches the button row and the second the outer column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            2 -> {
                // Draws a row with a progress indicator or a cached icon, a gap, then text. While
                // capture2's Boolean value is true, the text is replaced with a fixed scanning
                // label. Otherwise capture1's label is shown.
                val label = capture1 as String
                val scanning: g2.s2_2 = capture2 as g2.a1_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = w2.b_2.X
                    val rowPolicy = d1.v1_2.a(d1.i.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = w2.a_2.c(composer, modifier)
                    val nodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, rowPolicy, w3.g_2.f)
                    g2.q_2.H(composer, rowLocals, w3.g_2.e)
                    g2.q_2.H(composer, rowKeyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, rowModifier, w3.g_2.d)
                    if (scanning.value as Boolean) {
                        composer.b0(-642666438)
                        c2.d8_2.a(d1.b2_2.n(modifier, 18f), 0L, 2f, 0L, 0, 0.0f, composer, 390, 58)
                        composer.q(false)
                    } else {
                        composer.b0(-642663561)
                        // a.a_2.d is a shared static field. The icon is built only while it is
                        // null, and every later call in any instance reuses the stored vector.
                        var icon = a.a_2.d
                        if (icon == null) {
                            // Builds the "Outlined.DocumentScanner" vector once and caches it.
                            val iconBuilder = j3.e_2("Outlined.DocumentScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96)
                            val fill = d3.q0_2(d3.u_2.b)
                            val path = a0.v1_2(2, 0.toByte())
                            path.q(7.0f, 3.0f)
                            path.m(4.0f)
                            path.A(3.0f)
                            path.m(2.0f)
                            path.z(1.0f)
                            path.n(5.0f)
                            path.z(3.0f)
                            path.g()
                            path.q(22.0f, 6.0f)
                            path.z(1.0f)
                            path.n(-5.0f)
                            path.A(2.0f)
                            path.n(3.0f)
                            path.A(3.0f)
                            path.m(22.0f)
                            path.g()
                            path.q(7.0f, 21.0f)
                            path.m(4.0f)
                            path.A(-3.0f)
                            path.m(2.0f)
                            path.A(5.0f)
                            path.n(5.0f)
                            path.z(21.0f)
                            path.g()
                            path.q(20.0f, 18.0f)
                            path.A(3.0f)
                            path.n(-3.0f)
                            path.A(2.0f)
                            path.n(5.0f)
                            path.A(-5.0f)
                            path.m(20.0f)
                            path.g()
                            path.q(17.0f, 6.0f)
                            path.m(7.0f)
                            path.A(12.0f)
                            path.n(10.0f)
                            path.z(6.0f)
                            path.g()
                            path.q(19.0f, 18.0f)
                            path.j(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                            path.m(7.0f)
                            path.j(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                            path.z(6.0f)
                            path.j(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                            path.n(10.0f)
                            path.j(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                            path.z(18.0f)
                            path.g()
                            path.q(15.0f, 8.0f)
                            path.m(9.0f)
                            path.A(2.0f)
                            path.n(6.0f)
                            path.z(8.0f)
                            path.g()
                            path.q(15.0f, 11.0f)
                            path.m(9.0f)
                            path.A(2.0f)
                            path.n(6.0f)
                            path.z(11.0f)
                            path.g()
                            path.q(15.0f, 14.0f)
                            path.m(9.0f)
                            path.A(2.0f)
                            path.n(6.0f)
                            path.z(14.0f)
                            path.g()
                            j3.e_2.a(iconBuilder, path.b, fill, 14336)
                            val builtIcon = iconBuilder.b()
                            a.a_2.d = builtIcon
                            icon = builtIcon
                        }
                        c2.b6_2.b(icon, null, d1.b2_2.n(modifier, 18f), 0L, composer, 432, 8)
                        composer.q(false)
                    }
                    d1.c_2.i(composer, d1.b2_2.r(modifier, 8f))
                    // scanning.value is read again here, so the icon branch and the label come
                    // from the same check on this pass.
                    CardComposables.buttonText(if (scanning.value as Boolean) "Распознаю…" else label, null, 0L, 0L,
                        null, null, null, 0, composer, 0, 510)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            3 -> {
                // Draws one chip per ChipOption in the order of values(), marking only the option
                // equal to capture1. Each click goes through CardActionLambda(8, onSelect,
                // option).
                val selected = capture1 as ChipOption
                val onSelect = capture2 as (Any?) -> Any?
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    for (option in ChipOption.values()) {
                        val isSelected = selected == option
                        // The key is the option's ordinal passed through composer.e, together with
                        // composer.g(onSelect). Each option's click lambda is rebuilt when either
                        // reports a change.
                        val keysChanged = composer.g(onSelect) or composer.e(option.ordinal)
                        var onClick = composer.Q()
                        if (keysChanged || onClick === empty) {
                            onClick = CardActionLambda(8, onSelect, option)
                            composer.m0(onClick)
                        }
                        // The chip's label is built with q2.j_2.d(1444493933,
                        // ChipLabelLambda(option, 1), composer). Only the option changes between
                        // chips.
                        c2.k1_2.e(isSelected, onClick as () -> Unit,
                            q2.j_2.d(1444493933, ChipLabelLambda(option, 1), composer), null, false, null, null, null,
                            null, null, composer, 384, 4088)
                    }
                } else {
                    composer.W()
                }
                Unit
            }
            4 -> {
                // Applies one zoom step. p1 is the zoom factor and p2 the centroid, while p3 is
                // not read. scale.i receives scale.h() times zoom, clamped to 1.0 to 5.0. Example:
                // scale 4 with zoom 2 gives 8, which is clamped to 5. Scale 1.2 with zoom 0.5
                // gives 0.6, which is raised to 1.
                val scale = capture1 as g2.g1_2
                val offset = capture2 as g2.a1_2
                val zoom = p1 as Float
                val centroid = p2 as c3.b_2
                scale.i((scale.h() * zoom).coerceIn(1.0f, 5.0f))
                val newOffset: Long
                // When the clamped scale is exactly 1.0, the offset resets to 0L. Otherwise the
                // new offset comes from c3.b_2.f of the current offset and c3.b_2.g(scale.h(),
                // centroid). offset.value is always overwritten.
                if (scale.h() == 1.0f) {
                    newOffset = 0L
                } else {
                    val currentOffset = (offset.value as c3.b_2).a
                    val centroidValue = centroid.a
                    newOffset = c3.b_2.f(currentOffset, c3.b_2.g(scale.h(), centroidValue))
                }
                offset.value = c3.b_2(newOffset)
                Unit
            }
            5 -> {
                // Here capture2 is the PassportItem and capture1 the list of homes, the reverse of
                // the passport card helper's order. The column shows the item's system label, name
                // and fixed rows, with a home row only when there are several homes.
                val item = capture2 as PassportItem
                val homes = capture1 as g2.s2_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = d1.c_2.C(modifier, 16f)
                    val columnPolicy = d1.v_2.a(d1.i.g(6f), w2.b_2.Z, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, columnLocals, w3.g_2.e)
                    g2.q_2.H(composer, columnKeyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, columnModifier, w3.g_2.d)
                    val systemLabel = item.systemLabel
                    val typography = c2.pb_2.a
                    val labelStyle = (composer.k(typography) as c2.ob_2).m
                    // The system label uses the .m style and the .a color field. The name below
                    // uses .f with l4.u_2.T and no color.
                    c2.ba_2.b(systemLabel, null, (composer.k(c2.u1_2.a) as c2.t1_2).a, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066)
                    val name = item.name
                    val nameStyle = (composer.k(typography) as c2.ob_2).f
                    c2.ba_2.b(name, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle,
                        composer, 1572864, 0, 131006)
                    CurrencyFormatter.showAmountRow("Марка и модель", item.brandModel, false, composer, 6, 4)
                    CurrencyFormatter.showAmountRow("Серийный номер", item.serialNumber, true, composer, 390, 0)
                    // With zero or one home, the home row is skipped. With more, the home is found
                    // by matching Home.id to item.homeId, and a missing match passes null as the
                    // name. Both branches share the q(false) after the if.
                    if ((homes.value as List<*>).size > 1) {
                        composer.b0(2121026839)
                        val home = (homes.value as List<*>).firstOrNull { (it as Home).id == item.homeId } as Home?
                        CurrencyFormatter.showAmountRow("Дом", home?.name, false, composer, 6, 4)
                    } else {
                        composer.b0(1327384075)
                    }
                    composer.q(false)
                    CurrencyFormatter.showAmountRow("Где стоит", item.room, false, composer, 6, 4)
                    val purchasedAt = item.purchasedAt
                    // Null purchase or installation dates pass null to their rows. Set dates go
                    // through toLong() and DateUtilsKt.formatDate.
                    val purchasedText: String? = if (purchasedAt != null) {
                        DateUtilsKt.formatDate(purchasedAt.toLong())
                    } else {
                        null
                    }
                    CurrencyFormatter.showAmountRow("Куплено", purchasedText, false, composer, 6, 4)
                    val installedAt = item.installedAt
                    val installedText: String? = if (installedAt != null) {
                        DateUtilsKt.formatDate(installedAt.toLong())
                    } else {
                        null
                    }
                    CurrencyFormatter.showAmountRow("Установлено", installedText, false, composer, 6, 4)
                    var notes = item.notes
                    // Blank notes become null. Present notes get a gap from d1.b2_2.f(modifier,
                    // 4f) and the .k style.
                    if (notes == null || notes.isBlank()) {
                        notes = null
                    }
                    if (notes == null) {
                        composer.b0(1327664779)
                        composer.q(false)
                    } else {
                        composer.b0(1327664780)
                        d1.c_2.i(composer, d1.b2_2.f(modifier, 4f))
                        c2.ba_2.b(notes, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.k(c2.pb_2.a) as c2.ob_2).k, composer, 0, 0, 131070)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            6 -> {
                // Forwards one save call to capture1 with capture2's PurchaseItem first. p1 must
                // be a Boolean, while p2 and p3 may be null but otherwise must be a Double and a
                // List. Any other type throws at the cast before onSave runs.
                val onSave = capture1 as (Any?, Any?, Any?, Any?) -> Any?
                val item = capture2 as PurchaseItem
                val flag = p1 as Boolean
                onSave.invoke(item, flag, p2 as Double?, p3 as List<*>?)
                Unit
            }
            7 -> {
                // capture1 must be a List of Triple(label String, d3.u_2 color, Number amount),
                // and capture2 the currency passed to every formatCurrency call. The column shows
                // a fixed heading, one row per entry, c2.i8_2.e, then a total row.
                val costs = capture1 as List<*>
                val currency = capture2 as String
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = d1.c_2.C(modifier, 16f)
                    val columnPolicy = d1.v_2.a(d1.i.g(6f), w2.b_2.Z, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, columnLocals, w3.g_2.e)
                    g2.q_2.H(composer, columnKeyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, columnModifier, w3.g_2.d)
                    val titleStyle = (composer.k(c2.pb_2.a) as c2.ob_2).h
                    c2.ba_2.b("Стоимость обслуживания", null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0,
                        0, titleStyle, composer, 1572870, 0, 131006)
                    // This b0 group wraps only the per-cost loop and is closed by the q(false)
                    // after it. Each row's node is closed by its own q(true).
                    composer.b0(-1485554502)
                    for (entry in costs) {
                        val cost = entry as Triple<*, *, *>
                        val costLabel = cost.first as String
                        val costColor = (cost.second as d3.u_2).a
                        val costAmount = (cost.third as Number).toDouble()
                        val centerVertically = w2.b_2.X
                        val rowPolicy = d1.v1_2.a(d1.i.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowModifier = w2.a_2.c(composer, modifier)
                        val rowNodeFactory = w3.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(rowNodeFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, rowPolicy, w3.g_2.f)
                        g2.q_2.H(composer, rowLocals, w3.g_2.e)
                        g2.q_2.H(composer, rowKeyHash, w3.g_2.g)
                        g2.q_2.D(composer, w3.g_2.h)
                        g2.q_2.H(composer, rowModifier, w3.g_2.d)
                        val dotSize = 8f
                        // The dot uses dotSize both for its size and for the gap after it. Its
                        // color is the .a field of the Triple's second element.
                        d1.o_2.a(x0.n_2.e(a3.i.b(d1.b2_2.n(modifier, dotSize), l1.e_2.a), costColor, d3.a0_2.b),
                            composer, 0)
                        d1.c_2.i(composer, d1.b2_2.r(modifier, dotSize))
                        val typography = c2.pb_2.a
                        val labelStyle = (composer.k(typography) as c2.ob_2).k
                        if (!(1.0f > 0.0)) {
                            e1.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The label is given d1.g1_2(1.0f, true), and the amount after it has no
                        // such modifier.
                        c2.ba_2.b(costLabel, d1.g1_2(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, labelStyle, composer, 0, 0, 131068)
                        // Each row formats its own amount with the shared currency. The numbers
                        // are not rounded before formatting.
                        val amountText = CurrencyFormatter.formatCurrency(currency, costAmount)
                        val amountStyle = (composer.k(typography) as c2.ob_2).k
                        c2.ba_2.b(amountText, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0,
                            amountStyle, composer, 1572864, 0, 131006)
                        composer.q(true)
                    }
                    composer.q(false)
                    // c2.i8_2.e is called with all default arguments, between the rows and the
                    // total row.
                    c2.i8_2.e(null, 0.0f, 0L, composer, 0, 7)
                    val totalPolicy = d1.v1_2.a(d1.i.a, w2.b_2.W, composer, 0)
                    val totalKeyHash = composer.T.hashCode()
                    val totalLocals = composer.m()
                    val totalModifier = w2.a_2.c(composer, modifier)
                    val totalNodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(totalNodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, totalPolicy, w3.g_2.f)
                    g2.q_2.H(composer, totalLocals, w3.g_2.e)
                    g2.q_2.H(composer, totalKeyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, totalModifier, w3.g_2.d)
                    val totalLabelStyle = (composer.k(c2.pb_2.a) as c2.ob_2).i
                    val labelWeight = l4.u_2.T
                    if (!(1.0f > 0.0)) {
                        e1.a_2.a("invalid weight; must be greater than zero")
                    }
                    c2.ba_2.b("Общая стоимость комфорта", d1.g1_2(1.0f, true), 0L, 0L, labelWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, totalLabelStyle, composer, 1572870, 0, 131004)
                    // The total is summed in a second pass over costs. Example: amounts 100 and
                    // 250.5 give 350.5. An empty list gives 0.0, which is still formatted and
                    // shown.
                    var total = 0.0
                    for (entry in costs) {
                        total += ((entry as Triple<*, *, *>).third as Number).toDouble()
                    }
                    val totalText = CurrencyFormatter.formatCurrency(currency, total)
                    val totalStyle = (composer.k(c2.pb_2.a) as c2.ob_2).i
                    val totalWeight = l4.u_2.U
                    // The total uses AppColors.totalAmountColor and weight l4.u_2.U, while its
                    // label uses l4.u_2.T.
                    c2.ba_2.b(totalText, null, AppColors.totalAmountColor, 0L, totalWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, totalStyle, composer, 1573248, 0, 131002)
                    // The first q(true) matches the total row and the second the outer column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            8 -> {
                // Draws an icon from capture1, a gap from d1.b2_2.r(modifier, 8f), and capture2's
                // text. No node is opened here, so the three pieces go straight into the caller's
                // container.
                val icon = capture1 as j3.f_2
                val label = capture2 as String
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    c2.b6_2.b(icon, null, d1.b2_2.n(modifier, 18f), 0L, composer, 432, 8)
                    d1.c_2.i(composer, d1.b2_2.r(modifier, 8f))
                    CardComposables.buttonText(label, null, 0L, 0L, null, null, null, 0, composer, 0, 510)
                } else {
                    composer.W()
                }
                Unit
            }
            9 -> contractorCard(p1, p2, p3)
            10 -> {
                // Mirrors the salary payout helper for an OwnExpense. The title joins a different
                // fixed prefix with the formatted amount, and the second text is expense.what, or
                // a fixed phrase when it is blank. The confirm action is CardActionLambda(22,
                // scope, expense).
                val scope = capture1 as ad.g0_2
                val expense = capture2 as OwnExpense
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = d1.c_2.C(modifier, 16f)
                    val centerVertically = w2.b_2.X
                    val rowPolicy = d1.v1_2.a(d1.i.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = w3.g_2.f
                    g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = w3.g_2.e
                    g2.q_2.H(composer, rowLocals, setLocals)
                    val setKeyHash = w3.g_2.g
                    g2.q_2.H(composer, rowKeyHash, setKeyHash)
                    val applyKeyHash = w3.g_2.h
                    g2.q_2.D(composer, applyKeyHash)
                    val setModifier = w3.g_2.d
                    g2.q_2.H(composer, rowModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        e1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = d1.g1_2(1.0f, true)
                    val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = w2.a_2.c(composer, weightModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
                    g2.q_2.H(composer, columnLocals, setLocals)
                    g2.q_2.H(composer, columnKeyHash, setKeyHash)
                    g2.q_2.D(composer, applyKeyHash)
                    g2.q_2.H(composer, columnModifier, setModifier)
                    val amount = expense.amount
                    val title = "\uD83D\uDCB3 Вам вернули " + CurrencyFormatter.formatCurrency(expense.currency, amount)
                    val typography = c2.pb_2.a
                    val titleStyle = (composer.k(typography) as c2.ob_2).h
                    c2.ba_2.b(title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 1572864, 0, 131006)
                    val what = expense.what
                    c2.ba_2.b((if (what.isBlank()) "Потратил свои" else what) + ". Получили?", null, 0L, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, (composer.k(typography) as c2.ob_2).l, composer, 0,
                        0, 131070)
                    // This q(true) closes the column, so the button below sits beside it in the
                    // row. The final q(true) closes the row.
                    composer.q(true)
                    val keysChanged = composer.i(scope) or composer.g(expense)
                    var onConfirm = composer.Q()
                    if (keysChanged || onConfirm === empty) {
                        onConfirm = CardActionLambda(22, scope, expense)
                        composer.m0(onConfirm)
                    }
                    c2.i8_2.a(onConfirm as () -> Unit, null, false, null, null, null, null, null,
                        CardComposables.expenseConfirmContent, composer, 805306368, 510)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            11 -> salaryPayoutCard(p1, p2, p3)
            12 -> unfinishedTaskCard(p1, p2, p3)
            13 -> passportItemCard(p1, p2, p3)
            14 -> {
                // capture1 must be the tip amount and capture2 the TaskHistory whose currency is
                // used.
                val tip = capture1 as Double?
                val history = capture2 as TaskHistory
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // tip!! throws NullPointerException when capture1 is null and the gate passes.
                    // This kind can only be used with a non-null tip.
                    val tipAmount: Double = tip!!
                    CardComposables.buttonText(
                        "Дать чаевые " + CurrencyFormatter.formatCurrency(history.currency, tipAmount),
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            15 -> vehicleCard(p1, p2, p3)
            16 -> openTasksCard(p1, p2, p3)
            17 -> pagerFlingBound(p1, p2, p3)
            18 -> {
                // Stores p3 under descriptor.g(index) in capture1's LinkedHashMap, with p2 as the
                // index and p1 unused. A repeated key replaces the value but keeps the key's first
                // insertion position.
                val elements = capture1 as LinkedHashMap<Any?, Any?>
                val descriptor = capture2 as xd.g_2
                val index = p2 as Int
                elements.put(descriptor.g(index), p3)
                Unit
            }
            19 -> pressPointerModifier(p1, p2, p3)
            20 -> applyTypefaceSpan(p1, p2, p3)
            21 -> animatedModifier(p1, p2, p3)
            else -> {
                // Handles every kind not listed above. capture1 is a content function and capture2
                // the y0.c_2 passed to the scope's final call.
                val content = capture1 as (Any?) -> Any?
                val listState = capture2 as y0.c_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    var rememberedScope = composer.Q()
                    if (rememberedScope === empty) {
                        // The y0.d_2 scope is created once and reused on later passes.
                        rememberedScope = y0.d_2()
                        composer.m0(rememberedScope)
                    }
                    val listScope = rememberedScope as y0.d_2
                    // The reused scope's collection a is cleared before content runs. Anything
                    // added on the previous pass is therefore dropped before content adds again.
                    listScope.a.clear()
                    content.invoke(listScope)
                    // listScope.a is called only after content has run, so it sees the entries
                    // added on this pass.
                    listScope.a(listState, composer, 0)
                } else {
                    composer.W()
                }
                Unit
            }
        }
    }
}
