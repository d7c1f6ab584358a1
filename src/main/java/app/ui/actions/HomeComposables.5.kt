package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.EngineeringSystem
import app.fixy.home.data.Home
import app.fixy.home.data.PassportItem
import kotlinx.datetime.DatePeriod

@Composable
fun EditPassportItem(
    item: PassportItem,
    homes: List<Home>,
    homeLabels: List<String>,
    modifier: Modifier,
    onDone: (PassportItem) -> Unit,
) {
    // Each field is seeded from item on first composition only; remember has no key, so a
    // different item passed later does not reset these values.
    var name by remember { mutableStateOf(item.name) }
    var system by remember { mutableStateOf(item.system) }
    var customSystem by remember { mutableStateOf(item.customSystem) }
    var homeId by remember { mutableStateOf(item.homeId) }
    var brand by remember { mutableStateOf(item.brand ?: "") }
    var model by remember { mutableStateOf(item.model ?: "") }
    var serial by remember { mutableStateOf(item.serialNumber ?: "") }
    var purchased by remember { mutableStateOf(item.purchasedAt) }
    var installed by remember { mutableStateOf(item.installedAt) }
    var warranty by remember { mutableStateOf(item.warrantyUntil) }
    // The interval is kept as text for the input field and parsed only on save, where empty or
    // non-numeric text becomes null.
    var interval by remember { mutableStateOf(item.serviceIntervalDays?.toString() ?: "") }
    var lastService by remember { mutableStateOf(item.lastServiceAt) }
    var notes by remember { mutableStateOf(item.notes ?: "") }

    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        EditableField(
            "Название", name, { name = it },
            placeholder = "Газовый котёл",
        )

        // OTHER gets no chip of its own; it is selected only by typing a custom system name.
        val systems = EngineeringSystem.entries.filterTo(ArrayList()) { it != EngineeringSystem.OTHER }
        // Choosing a listed system clears the custom name, so the picker shows that system's label
        // again.
        val onSystemChanged: (EngineeringSystem) -> Unit = { system = it; customSystem = null }
        // Empty text is stored as null, so the picker falls back to OTHER's label.
        val onCustomSystemChanged: (String) -> Unit = {
            system = EngineeringSystem.OTHER
            customSystem = it.ifEmpty { null }
        }
        OptionPicker(
            "Система",
            systems,
            { it.label },
            homeLabels,
            customSystem ?: system.label,
            onSystemChanged,
            onCustomSystemChanged,
        )

        // An unknown homeId shows the first home, matching the home that saving falls back to.
        val currentHome = homes.find { it.id == homeId } ?: homes.firstOrNull()
        // With no homes the picker is hidden, and saving keeps the item's existing homeId.
        if (homes.isNotEmpty()) {
            showOptionPicker(
                label = "В каком доме",
                options = homes,
                current = currentHome,
                optionLabel = { home: Home -> home.displayName() },
                onSelect = { home: Home -> homeId = home.id },
            )
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            EditableField(
                "Марка", brand, { brand = it },
                modifier = Modifier.weight(1f),
            )
            EditableField(
                "Модель", model, { model = it },
                modifier = Modifier.weight(1f),
            )
        }

        EditableField(
            "Серийный номер", serial, { serial = it },
        )

        ShowText("Даты")
        DateField("Дата покупки", purchased, { purchased = it })
        DateField("Дата установки", installed, { installed = it })

        ShowText("Гарантия и обслуживание")
        DateField("Гарантия до", warranty, { warranty = it })

        // The purchase date takes precedence, and the install date is used only when no purchase
        // date is set.
        val base = purchased ?: installed
        if (base != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                listOf(1, 2, 3, 5).forEach { years ->
                    val target = base.plusYears(DatePeriod(years = years))
                    // The chip is highlighted only on an exact date match, so a hand-picked
                    // warranty date highlights no chip.
                    val alreadySet = warranty != null && warranty == target
                    FilterChip(
                        selected = alreadySet,
                        onClick = { warranty = base.plusYears(DatePeriod(years = years)) },
                        label = { Text("$years г.") },
                    )
                }
            }
        }

        EditableField(
            "Обслуживание раз в … дней", interval, { interval = it },
            numeric = true,
            placeholder = "365",
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A chip is highlighted only when the text equals its number exactly, so "90" marks
            // "квартал" but " 90" does not, even though it saves as 90.
            listOf(
                30 to "мес.",
                90 to "квартал",
                180 to "полгода",
                365 to "год",
            ).forEach { (days, label) ->
                FilterChip(
                    selected = interval == days.toString(),
                    onClick = { interval = days.toString() },
                    label = { Text(label) },
                )
            }
        }

        DateField("Последнее обслуживание", lastService, { lastService = it })

        EditableField(
            "Заметки", notes, { notes = it },
            minLines = 3,
        )

        // Blank optional fields are saved as null rather than as empty strings.
        Button(
            onClick = {
                onDone(
                    item.copy(
                        name = name.trim(),
                        system = system,
                        customSystem = customSystem?.trim()?.takeIf { it.isNotEmpty() },
                        brand = brand.trim().ifEmpty { null },
                        model = model.trim().ifEmpty { null },
                        serialNumber = serial.trim().ifEmpty { null },
                        purchasedAt = purchased,
                        installedAt = installed,
                        warrantyUntil = warranty,
                        serviceIntervalDays = interval.trim().toIntOrNull(),
                        lastServiceAt = lastService,
                        notes = notes.trim().ifEmpty { null },
                        // Falls back to the home shown in the picker when the stored one is not in the list
                        homeId = homes.firstOrNull { it.id == homeId }?.id ?: homes.firstOrNull()?.id ?: homeId,
                    ),
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = name.isNotBlank(),
        ) {
            Text("Сохранить")
        }
        Spacer(Modifier.height(24.dp))
    }
}
