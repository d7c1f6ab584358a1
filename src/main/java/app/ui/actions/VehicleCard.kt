/*
 * Draws a vehicle card in one of two layouts chosen by details: a full column with title, plate,
 * color and optional notes, or a compact row with an icon, the title and a one-line summary. Both
 * layouts read only the given vehicle and hold no state.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Vehicle

@Composable
fun VehicleCard(
    vehicle: Vehicle,
    details: Boolean = false,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        // The details layout puts each field on its own line, using the shared labeled-value
        // helper.
        if (details) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = "Машина",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(text = vehicle.title, style = MaterialTheme.typography.titleSmall)
                HomeComposables.showLabeledValue("Госномер", vehicle.plate, true)
                HomeComposables.showLabeledValue("Цвет", vehicle.color)
                // Blank notes are treated like missing ones, so no empty text line is drawn.
                val notes = vehicle.notes?.takeUnless { it.isBlank() }
                if (notes != null) {
                    Text(text = notes, style = MaterialTheme.typography.bodySmall)
                }
            }
        } else {
            // The compact layout fills the card and centers the icon and the text vertically.
            Row(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = VehicleIcon,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.size(12.dp))
                // The weight lets the text column take the width left over after the icon and
                // spacer.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = vehicle.title,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Copying the plate into a local value lets the null check smart-cast it. For
                    // example, a blank plate, year 2015 and mileage 120000 give "2015 · " followed
                    // by the grouped mileage and " км". With all three missing, the summary is an
                    // empty string and an empty text is still drawn.
                    val plate = vehicle.plate
                    // Plate, year and mileage joined, skipping the missing ones
                    val summary = listOfNotNull(
                        if (plate == null || plate.isBlank()) null else plate,
                        vehicle.year?.toString(),
                        vehicle.mileage?.let { formatGroupedNumber(it.toLong()) + " км" },
                    ).joinToString(" · ")
                    Text(
                        text = summary,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
