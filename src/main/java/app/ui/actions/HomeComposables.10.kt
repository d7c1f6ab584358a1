package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.fixy.home.data.ConnectRequest
import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.UserProfile
import app.report.DeadlineStatus
import dates.formatDate
import kotlinx.coroutines.launch

object HomeComposables {
    @Composable
    fun HourlyTariffCard(
        profile: UserProfile,
        providerId: String,
        scopeId: String
    ) {
        val scope = rememberCoroutineScope()
        val tariffState = remember {
            mutableStateOf<HourlyTariff?>(null)
        }
        val busy = remember { mutableStateOf(false) }
        // Keyed on providerId only, so a new profile with the same providerId does not reload the
        // tariff.
        LaunchedEffect(providerId) {
            busy.value = true
            tariffState.value = loadHourlyTariff(profile, providerId)
            busy.value = false
        }
        // Nothing is shown until the tariff has been loaded
        val tariff = tariffState.value ?: return
        // Keyed on the loaded tariff: each newly loaded tariff resets every field below to its
        // stored values and drops unsaved edits.
        val useHourly = remember(tariff) {
            mutableStateOf(tariff.hourly)
        }
        val callout = remember(tariff) {
            mutableStateOf(
                HomeComposables.formatAmount(tariff.calloutFee)
            )
        }
        val hourly = remember(tariff) {
            mutableStateOf(
                HomeComposables.formatAmount(tariff.hourRate)
            )
        }
        val thresholdText = remember(tariff) {
            mutableStateOf(
                HomeComposables.formatAmount(tariff.discountPct)
            )
        }
        val warrantyText = remember(tariff) {
            mutableStateOf(
                HomeComposables.formatAmount(tariff.oneTimeDiscountPct)
            )
        }
        // No control in this card changes it, so it is saved back exactly as loaded.
        val bankDraftEnabled = remember(tariff) {
            mutableStateOf(tariff.trigger)
        }
        // Not keyed on the tariff, so an error message stays shown across reloads until the next
        // save attempt clears it.
        val error = remember { mutableStateOf<String?>(null) }
        // Returns the text when non-empty and null otherwise; null means invalid. remember with no
        // key keeps one lambda instance across recompositions.
        val validatePositive = remember { { text: String ->
            if (text.isNotEmpty()) text else null
        } }
        val validatePct = remember { { text: String ->
            if (text.isNotEmpty()) text else null
        } }
        // Without hourly billing there is nothing to validate; otherwise both rates are required
        // and the optional percentages must be valid when filled in
        val canSave = !useHourly.value ||
            validatePositive(callout.value) != null &&
            validatePositive(hourly.value) != null &&
            (thresholdText.value.isBlank() || validatePct(thresholdText.value) != null) &&
            (warrantyText.value.isBlank() || validatePct(warrantyText.value) != null)

        Card(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Switch(
                    checked = useHourly.value,
                    onCheckedChange = { useHourly.value = it }
                )
                // Hiding the fields keeps their values, and the save below still passes them along
                // with useHourly = false.
                if (useHourly.value) {
                    OutlinedTextField(
                        value = callout.value,
                        onValueChange = { callout.value = it },
                        isError = validatePositive(callout.value) == null,
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = hourly.value,
                        onValueChange = { hourly.value = it },
                        isError = validatePositive(hourly.value) == null,
                        singleLine = true
                    )
                    // A blank percentage is allowed, so the field is marked as an error only when
                    // it has text that fails validation.
                    OutlinedTextField(
                        value = thresholdText.value,
                        onValueChange = { thresholdText.value = it },
                        isError = thresholdText.value.isNotBlank() && validatePct(thresholdText.value) == null,
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = warrantyText.value,
                        onValueChange = { warrantyText.value = it },
                        isError = warrantyText.value.isNotBlank() && validatePct(warrantyText.value) == null,
                        singleLine = true
                    )
                }
                error.value?.let {
                    Text(text = it, color = MaterialTheme.colorScheme.error)
                }
                // busy disables the button while a save runs, so a second tap cannot start a
                // parallel save.
                Button(
                    onClick = {
                        scope.launch {
                            busy.value = true
                            error.value = null
                            try {
                                saveHourlyTariff(
                                    profile,
                                    providerId,
                                    scopeId,
                                    tariff,
                                    useHourly.value,
                                    callout.value,
                                    hourly.value,
                                    thresholdText.value,
                                    warrantyText.value,
                                    bankDraftEnabled.value
                                )
                            } catch (e: Exception) {
                                // The message may be null, in which case no error text is shown
                                // even though the save failed.
                                error.value = e.message
                            }
                            // Reached after both success and a caught exception, so the button is
                            // re-enabled in either case.
                            busy.value = false
                        }
                    },
                    enabled = canSave && !busy.value
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }

    @Composable
    fun ConnectRequestSheet(
        r: ConnectRequest,
        onDismiss: () -> kotlin.Unit
    ) {
        val scope = rememberCoroutineScope()
        val busy = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        Card(modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp)) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                error.value?.let {
                    Text(text = it, color = MaterialTheme.colorScheme.error)
                }
                Button(
                    onClick = {
                        scope.launch {
                            busy.value = true
                            error.value = null
                            try {
                                acceptConnectRequest(r)
                                // Called only after a successful accept; on failure the sheet
                                // stays open with the error.
                                onDismiss()
                            } catch (e: Exception) {
                                error.value = e.message
                            }
                            busy.value = false
                        }
                    },
                    enabled = !busy.value
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}
