package app.ui.actions

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The amount fields of [TariffCardContent]: one labelled single-line field. */
object TariffFields {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun priceField(label: String, value: String, modifier: Any?, onChange: (String) -> Unit, composer: Any?, changed: Int) =
        OutlinedTextField(value = value, onValueChange = onChange, modifier = modifier as Modifier? ?: Modifier,
            label = { Text(label) }, singleLine = true)
}

/** The labels of [TariffCardContent]'s trigger chips and save button (no file gives their text: chosen here). */
object TariffCardSingletons {
    @JvmField val geoChipLabel: () -> Unit = { Text("По геолокации") }
    @JvmField val wifiChipLabel: () -> Unit = { Text("По Wi‑Fi") }
    @JvmField val saveButtonContent: () -> Unit = { Text("Сохранить") }
}

/** The trigger chips' clicks (kind 5: geolocation, 6: Wi-Fi): set the mode and clear the card's error. */
class ActionCallback(private val kind: Int, private val mode: MutableState<String>,
                     private val errorMessage: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        mode.value = if (kind == 5) "geo" else "wifi"
        errorMessage.value = null
    }
}

/**
 * The card's save click: [SaveTariffAction]'s tariff save with the card's holders (blank or non-numeric amounts
 * count as 0, the outcome lands in [errorMessage]), then [onSaved] and [onMessage] are told.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SaveTariffAction(repository: app.data.Repository, clientId: String, profile: app.fixy.home.data.UserProfile,
                     onSaved: (Boolean) -> Unit, onMessage: (Boolean) -> Unit, tariff: app.fixy.home.data.HourlyTariff,
                     hourlyEnabled: MutableState<Boolean>, tripFee: MutableState<String>, hourFee: MutableState<String>,
                     discount: MutableState<String>, oneTimeDiscount: MutableState<String>, locationMode: MutableState<String>,
                     errorMessage: MutableState<String?>): () -> Unit {
    val amount: (String) -> Double? = { it.replace(',', '.').trim().toDoubleOrNull() }
    val save = SaveTariffAction(clientId, profile, amount, amount, tariff, hourlyEnabled, tripFee, hourFee, discount,
        oneTimeDiscount, locationMode, errorMessage as MutableState<String>)
    return {
        CoroutineScope(Dispatchers.Main).launch {
            save.invokeTariff(this)
            onSaved(true)
            onMessage(true)
        }
    }
}
