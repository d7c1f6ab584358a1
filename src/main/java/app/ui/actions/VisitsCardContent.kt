/*
 * Builds a client card: a column with the home's name, its non-blank phone and email, a payment
 * line when there are visits, and a row of buttons. The row always holds a button wired to
 * onClick, plus a second one, acting on a ScopedListAction over the visits still to pay, when such
 * visits exist. visibilityState is handed to that action and also decides whether the second
 * button is enabled.
 */
package app.ui.actions

import app.fixy.home.data.Home
import app.fixy.home.data.Visit
import callbacks.ScopedListAction
import kotlinx.coroutines.CoroutineScope

class VisitsCardContent(
    val home: Home?,
    val visits: ArrayList<Visit>,
    val total: Double,
    val paidAmount: Double,
    val onClick: () -> Unit,
    val scope: CoroutineScope,
    val visibilityState: g2.a1_2
) : (d1.x_2, g2.h0_2, Int) -> Unit {
    override fun invoke(cardScope: d1.x_2, composer: g2.h0_2, changed: Int) {
        // shouldCompose is false only when bits 0 and 4 of changed are 0 and 1: changed = 16 masks
        // to 16 and gives false, while 17 and 0 both give true.
        val shouldCompose = (changed and 0x11) != 16
        // When composer.T returns false, the else branch calls only composer.W() and none of the
        // card is built.
        if (composer.T(changed and 1, shouldCompose)) {
            val modifier = w2.n_2.b

            // Column node holding the card lines
            val columnModifier = d1.c_2.C(modifier, 16)
            val columnPolicy = d1.v_2.a(d1.i.g(6), w2.b_2.Z, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = w2.a_2.c(composer, columnModifier)
            val columnConstructor = w3.g_2.b
            // The column and the row below follow the same call order: f0, then l or p0 depending
            // on composer.S, then the H and D calls.
            composer.f0()
            if (composer.S) {
                composer.l(columnConstructor)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, columnPolicy, w3.g_2.f)
            g2.q_2.H(composer, columnLocals, w3.g_2.e)
            g2.q_2.H(composer, columnKeyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, columnMaterialized, w3.g_2.d)

            // A null home or a null name leaves the label with an empty value.
            val primaryText = "Клиент: ${home?.name ?: ""}"
            val titleStyle = (composer.k(c2.pb_2.a) as c2.ob_2).i
            c2.ba_2.b(primaryText, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006)

            // Each b0 key is closed by q(false) in the same branch, empty else branches included,
            // so every path makes one call of each.
            composer.b0(-1012149244)
            // Null or blank values are dropped, and phone stays before email, so a blank phone
            // with a filled email gives one line.
            val phone = home?.clientPhone?.takeUnless { it.isBlank() }
            val email = home?.clientEmail?.takeUnless { it.isBlank() }
            val secondaryValues = listOfNotNull(phone, email)

            for (value in secondaryValues) {
                c2.ba_2.b(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composer.k(c2.pb_2.a) as c2.ob_2).l, composer, 0, 0, 131070)
            }
            composer.q(false)

            if (visits.isNotEmpty()) {
                composer.b0(-1311734187)
                val totalLabel = CurrencyFormatter
                    .formatMoney("RUB", total)
                // Both tests are needed: total 0 with paidAmount 0 fails the second, so a zero
                // bill shows no suffix, while total 500 with paidAmount 500 gets it.
                val paidSuffix = if (paidAmount >= total && paidAmount > 0.0) " · оплачено" else ""
                val summaryText = "К оплате: $totalLabel$paidSuffix"
                val summaryStyle = (composer.k(c2.pb_2.a) as c2.ob_2).h
                c2.ba_2.b(summaryText, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 1572864, 0,
                    131006)
                composer.q(false)
            } else {
                composer.b0(-1311527138)
                composer.q(false)
            }

            // Row node holding the action buttons
            val rowPolicy = d1.v1_2.a(d1.i.g(8), w2.b_2.W, composer, 6)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowMaterialized = w2.a_2.c(composer, modifier)
            val rowConstructor = w3.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(rowConstructor)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, rowPolicy, w3.g_2.f)
            g2.q_2.H(composer, rowLocals, w3.g_2.e)
            g2.q_2.H(composer, rowKeyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, rowMaterialized, w3.g_2.d)

            val primaryButtonModifier = d1.y1.a(modifier, 1.0f)
            c2.i8_2.j(onClick, primaryButtonModifier, false, null, null, null, null,
                VisitsCardSingletons.primaryButtonContent, composer, 805306368, 508)

            // Keeps inactive visits paid below their total: total 1000 with paidAmount 400 is kept
            // if inactive and dropped if active.
            val visitsToPay = visits.filter { !it.isActive && it.paidAmount < it.total }

            if (visitsToPay.isNotEmpty()) {
                composer.b0(-1792644220)
                // The pay button is disabled while visibilityState holds true; the cast throws if
                // it holds a non-Boolean.
                val enabled = !(visibilityState.value as Boolean)
                val payButtonModifier = d1.y1.a(modifier, 1.0f)
                val inputsChanged = composer.i(scope) or composer.i(visitsToPay)
                var payAction = composer.Q()
                // A new ScopedListAction is built and stored with m0 only when either composer.i
                // call returns true or Q() returned g2.k_2.a; otherwise the earlier one is reused.
                if (inputsChanged || payAction === g2.k_2.a) {
                    payAction = ScopedListAction(scope, visibilityState, visitsToPay, 26)
                    composer.m0(payAction)
                }
                @Suppress("UNCHECKED_CAST")
                c2.i8_2.a(payAction as () -> Unit, payButtonModifier, enabled, null, null, null, null, null,
                    VisitsCardSingletons.unpaidVisitsButtonContent, composer, 805306368, 504)
                composer.q(false)
            } else {
                composer.b0(-1791969598)
                composer.q(false)
            }
            composer.q(true)
            composer.q(true)
        } else {
            composer.W()
        }
    }
}
