/*
 * On invoke, copies the given passport item with each editable field replaced by the current value
 * of its form state, and hands the copy to onSave.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.EngineeringSystem
import app.fixy.home.data.Home
import app.fixy.home.data.PassportItem

class PassportItemBuilder(
    private val onSave: (PassportItem) -> Unit,
    private val passportItem: PassportItem,
    private val nameField: MutableState<String>,
    private val systemField: MutableState<EngineeringSystem>,
    private val detailsField: MutableState<String>,
    private val idField: MutableState<String>,
    private val homes: List<Home>,
    private val issuerField: MutableState<String>,
    private val placeField: MutableState<String>,
    private val notesField: MutableState<String>,
    private val issuedMillis: MutableState<Long?>,
    private val expiryMillis: MutableState<Long?>,
    private val reminderMillis: MutableState<Long?>,
    private val quantityField: MutableState<String>,
    private val priceField: MutableState<Long?>,
    private val extraField: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // A blank home id field falls back to the first home's id, or to an empty string when
        // homes is empty.
        val homeId = idField.value.ifBlank { homes.firstOrNull()?.id.orEmpty() }
        // Trimmed optional texts become null when blank. Name is trimmed but kept even if blank,
        // and details is passed as typed. Quantity is null unless it parses to a positive Int, so
        // "3" gives 3 while "0" or "x" give null.
        onSave.invoke(passportItem.copy(
            homeId = homeId,
            name = nameField.value.trim(),
            system = systemField.value,
            details = detailsField.value,
            issuer = issuerField.value.trim().takeIf{ it.isNotBlank() },
            place = placeField.value.trim().takeIf{ it.isNotBlank() },
            notes = notesField.value.trim().takeIf{ it.isNotBlank() },
            issuedMillis = issuedMillis.value,
            expiryMillis = expiryMillis.value,
            reminderMillis = reminderMillis.value,
            quantity = quantityField.value.toIntOrNull()?.takeIf{ it > 0 },
            pricePaidCents = priceField.value,
            installedByUid = extraField.value.trim().takeIf{ it.isNotBlank() }
        ))
    }
}
