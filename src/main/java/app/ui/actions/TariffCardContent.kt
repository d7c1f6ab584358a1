/*
 * Draws a tariff settings card for one client, as the body of a three-argument function object.
 * The card is a titled column whose content depends on two holders. When onSalary is true, the
 * card shows only the title row and a salary note. Otherwise it shows either a note that hourly
 * pay is off or the fee, discount and start-trigger inputs, followed in both cases by a save
 * button and an optional error line. Each input reads its MutableState holder for display and
 * writes back through a handler object built with that holder and errorMessage, so the card keeps
 * no state of its own. Handlers are stored with composer.m0 and taken back from composer.Q() until
 * a composer.g or composer.i check on their inputs returns true.
 */
package app.ui.actions

import app.adapter.BuilderAppender
import app.core.WifiNetworks
import app.data.Repository
import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.UserProfile

/**
 * The MutableState fields belong to the caller and are shared with the handlers built in invoke,
 * so edits made through the card show up in the caller's holders. tariff, enabled and title are
 * fixed for this instance and are read as they are.
 */
class TariffCardContent(
    @JvmField val repository: Repository,
    @JvmField val clientId: String,
    @JvmField val profile: UserProfile,
    @JvmField val hourlyEnabled: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val tripFee: androidx.compose.runtime.MutableState<String>,
    @JvmField val hourFee: androidx.compose.runtime.MutableState<String>,
    @JvmField val discount: androidx.compose.runtime.MutableState<String>,
    @JvmField val oneTimeDiscount: androidx.compose.runtime.MutableState<String>,
    @JvmField val locationMode: androidx.compose.runtime.MutableState<String>,
    @JvmField val tariff: HourlyTariff,
    @JvmField val enabled: Boolean,
    @JvmField val title: String,
    @JvmField val onSalary: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val errorMessage: androidx.compose.runtime.MutableState<String?>,
    @JvmField val onSaved: (Boolean) -> Unit,
    @JvmField val onMessage: (Boolean) -> Unit,
) : (d1.x_2, g2.h0_2, Int) -> Unit {

    override fun invoke(cardScope: d1.x_2, composer: g2.h0_2, changed: Int) {
        // Only the two bits 0x01 and 0x10 of changed are tested. For example, changed = 0x10 gives
        // 16, so shouldRun is false, while changed = 0x11 gives 17 and changed = 0 gives 0, both
        // true.
        val shouldRun = (changed and 0x11) != 16
        // When composer.T returns false, no part of the card is emitted and the else branch at the
        // end calls composer.W() instead.
        if (composer.T(changed and 1, shouldRun)) {
            val base = w2.n_2.b
            val columnModifier = d1.c_2.C(base, 16f)
            val spacing = 8f
            val columnPolicy = d1.v_2.a(d1.i.g(spacing), w2.b_2.Z, composer, 6)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = w2.a_2.c(composer, columnModifier)
            // constructor, setMeasurePolicy, setLocals, setHash, applyHash and setModifier are
            // read once here and reused by every nested row below. Each row repeats the same f0,
            // S, l-or-p0 and H sequence with its own policy, locals, hash and modifier.
            val constructor = w3.g_2.b
            // Outer column node
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = w3.g_2.f
            g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
            val setLocals = w3.g_2.e
            g2.q_2.H(composer, columnLocals, setLocals)
            val setHash = w3.g_2.g
            g2.q_2.H(composer, columnHash, setHash)
            val applyHash = w3.g_2.h
            g2.q_2.D(composer, applyHash)
            val setModifier = w3.g_2.d
            g2.q_2.H(composer, columnMaterialized, setModifier)
            // This key stays open until the second of the two closing composer.q(false) calls on
            // whichever branch runs. Every later b0 is closed by one q(false) and every f0 by one
            // q(true), so a new branch must keep those counts balanced on each path.
            composer.b0(-1729857876)

            // Title row with the hourly switch
            val centerVertically = w2.b_2.X
            val titleRowPolicy = d1.v1_2.a(d1.i.a, centerVertically, composer, 48)
            val titleRowHash = composer.T.hashCode()
            val titleRowLocals = composer.m()
            val titleRowModifier = w2.a_2.c(composer, base)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, titleRowPolicy, setMeasurePolicy)
            g2.q_2.H(composer, titleRowLocals, setLocals)
            // The nested rows pass setHash and applyHash together to a0.e_2.v, where the outer
            // column made two separate g2.q_2 calls with the same values.
            a0.e_2.v(titleRowHash, composer, setHash, composer, applyHash)
            g2.q_2.H(composer, titleRowModifier, setModifier)
            val titleStyle = c2.i8_2.u(composer).h
            val titleWeight = l4.u_2.T
            val titleModifier = d1.y1.a(base, 1.0f)
            c2.ba_2.b(title, titleModifier, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131004)
            val hourly = hourlyEnabled.value
            // switchEnabled is the negation of onSalary, so the switch is passed false exactly
            // when the salary note below is shown.
            val switchEnabled = !onSalary.value
            val hourlyChanged = composer.g(hourlyEnabled)
            var onHourlyChange: Any? = composer.Q()
            val empty = g2.k_2.a
            // A new handler is built only when composer.g reports the holder as changed or
            // composer.Q() returns the g2.k_2.a marker. Otherwise the object from composer.Q() is
            // reused. Every field handler below follows this same pattern with its own holder.
            if (hourlyChanged || onHourlyChange === empty) {
                onHourlyChange = BuilderAppender(8, hourlyEnabled, errorMessage)
                composer.m0(onHourlyChange)
            }
            @Suppress("UNCHECKED_CAST")
            c2.l9.a(hourly, onHourlyChange as (Boolean) -> Unit, null, switchEnabled, null, composer, 0, 108)
            composer.q(true)

            // On salary, only the title row and this note appear: no fee fields, no start-trigger
            // chips and no save button.
            if (onSalary.value) {
                composer.b0(-1729637560)
                val salaryStyle = c2.i8_2.u(composer).l
                c2.ba_2.b("У этого заказчика вы на зарплате — почасовая оплата не действует.",
                    null, c2.i8_2.s(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, salaryStyle, composer, 6, 0,
                    131066)
                composer.q(false)
                // The second call closes the key opened before the title row. The non-salary path
                // closes it after the error line instead.
                composer.q(false)
            } else {
                // This key wraps no content and is closed at once, before the choice between the
                // disabled note and the inputs.
                composer.b0(-1729396349)
                composer.q(false)
                // With hourly pay off, only the note is shown here, but control still falls
                // through to the save button below.
                if (!hourlyEnabled.value) {
                    composer.b0(-1729346718)
                    val disabledStyle = c2.i8_2.u(composer).l
                    c2.ba_2.b("Почасовая выключена: работа оплачивается суммой при закрытии задания.",
                        null, c2.i8_2.s(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, disabledStyle, composer, 6, 0,
                        131066)
                    composer.q(false)
                } else {
                    composer.b0(-1729067935)
                    val rowSpacing = d1.i.g(spacing)
                    val top = w2.b_2.W

                    // Trip fee and hour fee
                    val feesPolicy = d1.v1_2.a(rowSpacing, top, composer, 6)
                    val feesHash = composer.T.hashCode()
                    val feesLocals = composer.m()
                    val feesModifier = w2.a_2.c(composer, base)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, feesPolicy, setMeasurePolicy)
                    g2.q_2.H(composer, feesLocals, setLocals)
                    a0.e_2.v(feesHash, composer, setHash, composer, applyHash)
                    g2.q_2.H(composer, feesModifier, setModifier)
                    // Amounts are shown and edited as raw strings. They are parsed only by the
                    // save action, so a field can hold text that is not a number.
                    val tripValue = tripFee.value
                    val tripModifier = d1.y1.a(base, 1.0f)
                    val tripChanged = composer.g(tripFee)
                    var onTripChange: Any? = composer.Q()
                    if (tripChanged || onTripChange === empty) {
                        onTripChange = BuilderAppender(9, tripFee, errorMessage)
                        composer.m0(onTripChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TariffFields.priceField("Выезд, \u20bd", tripValue, tripModifier, onTripChange as (String) -> Unit, composer, 6)
                    val hourValue = hourFee.value
                    val hourModifier = d1.y1.a(base, 1.0f)
                    val hourChanged = composer.g(hourFee)
                    var onHourChange: Any? = composer.Q()
                    if (hourChanged || onHourChange === empty) {
                        onHourChange = BuilderAppender(5, hourFee, errorMessage)
                        composer.m0(onHourChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TariffFields.priceField("Час, \u20bd", hourValue, hourModifier, onHourChange as (String) -> Unit, composer, 6)
                    composer.q(true)

                    // Permanent and one-time discount
                    val discountsPolicy = d1.v1_2.a(d1.i.g(spacing), top, composer, 6)
                    val discountsHash = composer.T.hashCode()
                    val discountsLocals = composer.m()
                    val discountsModifier = w2.a_2.c(composer, base)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, discountsPolicy, setMeasurePolicy)
                    g2.q_2.H(composer, discountsLocals, setLocals)
                    a0.e_2.v(discountsHash, composer, setHash, composer, applyHash)
                    g2.q_2.H(composer, discountsModifier, setModifier)
                    val discountValue = discount.value
                    val discountModifier = d1.y1.a(base, 1.0f)
                    val discountChanged = composer.g(discount)
                    var onDiscountChange: Any? = composer.Q()
                    if (discountChanged || onDiscountChange === empty) {
                        onDiscountChange = BuilderAppender(6, discount, errorMessage)
                        composer.m0(onDiscountChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TariffFields.priceField("Скидка, %", discountValue, discountModifier, onDiscountChange as (String) -> Unit, composer, 6)
                    val oneTimeValue = oneTimeDiscount.value
                    val oneTimeModifier = d1.y1.a(base, 1.0f)
                    val oneTimeChanged = composer.g(oneTimeDiscount)
                    var onOneTimeChange: Any? = composer.Q()
                    if (oneTimeChanged || onOneTimeChange === empty) {
                        onOneTimeChange = BuilderAppender(7, oneTimeDiscount, errorMessage)
                        composer.m0(onOneTimeChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TariffFields.priceField("Разовая, %", oneTimeValue, oneTimeModifier, onOneTimeChange as (String) -> Unit, composer, 6)
                    composer.q(true)

                    val discountNoteStyle = c2.i8_2.u(composer).l
                    c2.ba_2.b("Постоянная скидка — на каждый визит. Разовая — только на следующий, потом обнуляется. Эти цифры — настройки этого заказчика по умолчанию.",
                        null, c2.i8_2.s(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, discountNoteStyle, composer, 0, 0,
                        131066)
                    c2.ba_2.b("Начинать отсчёт",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, c2.i8_2.u(composer).m, composer, 6, 0,
                        131070)

                    // Start trigger: geolocation or Wi-Fi
                    val modePolicy = d1.v1_2.a(d1.i.g(spacing), top, composer, 6)
                    val modeHash = composer.T.hashCode()
                    val modeLocals = composer.m()
                    val modeModifier = w2.a_2.c(composer, base)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, modePolicy, setMeasurePolicy)
                    g2.q_2.H(composer, modeLocals, setLocals)
                    a0.e_2.v(modeHash, composer, setHash, composer, applyHash)
                    g2.q_2.H(composer, modeModifier, setModifier)
                    // The geo chip is selected only for the exact value "geo". A value that is
                    // neither "geo" nor "wifi" leaves both chips unselected.
                    val geoSelected = locationMode.value == "geo"
                    val geoModeChanged = composer.g(locationMode)
                    var onGeoClick: Any? = composer.Q()
                    if (geoModeChanged || onGeoClick === empty) {
                        // Both chips get a SetFlagsAction built from the same two holders. They
                        // differ only in the first argument, 5 for geo and 6 for Wi-Fi.
                        onGeoClick = SetFlagsAction(5, locationMode as runtime.MutableState<Any?>, errorMessage as runtime.MutableState<Any?>)
                        composer.m0(onGeoClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    c2.k1_2.e(geoSelected, onGeoClick as () -> Unit, TariffCardSingletons.geoChipLabel, d1.y1.a(base, 1.0f), false, null, null, null, null, null, composer,
                        384, 4080)
                    val wifiSelected = locationMode.value == "wifi"
                    // WifiNetworks.enabled is read once, so the chip and the hint below agree
                    // within one invocation.
                    val wifiAvailable = WifiNetworks.enabled
                    val wifiModifier = d1.y1.a(base, 1.0f)
                    val wifiModeChanged = composer.g(locationMode)
                    var onWifiClick: Any? = composer.Q()
                    if (wifiModeChanged || onWifiClick === empty) {
                        onWifiClick = SetFlagsAction(6, locationMode as runtime.MutableState<Any?>, errorMessage as runtime.MutableState<Any?>)
                        composer.m0(onWifiClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val wifiClick = onWifiClick as () -> Unit
                    val wifiLabel = TariffCardSingletons.wifiChipLabel
                    // WifiNetworks.enabled is passed where the geo chip passes false. This is
                    // the only difference between the two chip calls besides the label and
                    // handler.
                    c2.k1_2.e(wifiSelected, wifiClick, wifiLabel, wifiModifier, wifiAvailable, null, null, null, null, null, composer, 384, 4064)
                    composer.q(true)
                    // The unavailable case wins over the selected mode. For example, with
                    // WifiNetworks.enabled false and locationMode "wifi", the first message is
                    // still shown. With Wi-Fi available, "wifi" gives the connection instructions,
                    // and any other mode, including "geo", gives the arrival message.
                    val hint = if (!wifiAvailable)
                        "На iPhone — только геолокация: Apple не даёт приложениям узнавать о подключении к Wi\u2011Fi в фоне."
                    else if (locationMode.value == "wifi")
                        "Первый раз у заказчика подключитесь к его Wi\u2011Fi и нажмите «Я на адресе» — сеть запомнится. Дальше отсчёт пойдёт сам при подключении (раз в день)."
                    else
                        "Отсчёт пойдёт сам, когда приедете к дому (раз в день)."
                    val hintStyle = c2.i8_2.u(composer).l
                    c2.ba_2.b(hint, null, c2.i8_2.s(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0,
                        0, 131066)
                    composer.q(false)
                }

                // Save button
                val buttonModifier = d1.b2_2.a
                val repositoryChanged = composer.i(repository)
                val idChanged = repositoryChanged or composer.g(clientId)
                // The save action is rebuilt when the repository, the client id, the profile, any
                // of the six edited holders, or the tariff changes. errorMessage is captured but is
                // not part of this check; TariffLoadAction tells onSaved and onMessage nothing.
                val statesChanged = idChanged or composer.i(profile) or composer.g(hourlyEnabled) or composer.g(tripFee) or composer.g(hourFee) or
                    composer.g(discount) or composer.g(oneTimeDiscount) or composer.g(locationMode)
                val saveChanged = statesChanged or composer.g(tariff)
                var onSave: Any? = composer.Q()
                if (saveChanged || onSave === empty) {
                    // The action receives the holders rather than their values. It therefore reads
                    // whatever the fields hold at click time, not at build time.
                    // Blank or non-numeric amounts count as 0; the outcome lands in errorMessage.
                    val amount: (String) -> Double? = { it.replace(',', '.').trim().toDoubleOrNull() }
                    // A fresh CoroutineScope on Dispatchers.Main is created every time the action
                    // is rebuilt. repository takes part only in the change check above and is not
                    // handed to the action.
                    val action = TariffLoadAction(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main), clientId, profile, amount, amount,
                        tariff, hourlyEnabled, tripFee, hourFee, discount, oneTimeDiscount, locationMode, errorMessage)
                    composer.m0(action)
                    onSave = action
                }
                @Suppress("UNCHECKED_CAST")
                val saveClick = onSave as () -> Unit
                val saveContent = TariffCardSingletons.saveButtonContent
                // The button is enabled by the enabled field alone. Neither hourlyEnabled nor the
                // field contents affect it.
                c2.i8_2.j(saveClick, buttonModifier, enabled, null, null, null, null, saveContent, composer, 805306416, 504)
                val error = errorMessage.value
                // The error line is emitted below the button whenever errorMessage is non-null.
                // The two keys differ by one between the null and non-null cases.
                if (error == null) {
                    composer.b0(-1725894714)
                } else {
                    composer.b0(-1725894713)
                    c2.ba_2.b(error, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, c2.i8_2.u(composer).l,
                        composer, 0, 0, 131070)
                }
                composer.q(false)
                composer.q(false)
            }
            // This call closes the f0 of the outer column, after every branch has closed its own
            // keys.
            composer.q(true)
        } else {
            // Reached when composer.T returned false, so nothing inside the card is read or
            // emitted on this call.
            composer.W()
        }
    }
}
