package app.ui.actions

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The amount fields of [TariffCardContent]: one labelled single-line field. */
object TariffFields {
    @Suppress("UNUSED_PARAMETER")
    @Composable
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
