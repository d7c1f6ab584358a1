/*
 * Two actions copy Compose form state to the backend and write the outcome back into state.
 * SaveSettingsAction puts six text fields into a map and sends it to the addSelfClient function.
 * SaveTariffAction builds an HourlyTariff and saves it through the visits repository under a label
 * and the profile's uid. In both, a failed call becomes a message in callbackOrState and is not
 * rethrown.
 */
package app.ui.actions

import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.UserProfile
import app.fixy.home.data.fs.callFunction
import viewmodel.HomeViewModel
import app.fixy.home.data.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class SaveSettingsAction(
    private val nameState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val floorState: MutableState<String>,
    private val intercomState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val profileOrState: HomeViewModel,
    private val resultState: MutableState<Boolean>,
    private val callbackOrState: MutableState<String?>,
    private val statusState: MutableState<Boolean>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // runCatching catches whatever callFunction throws, so a failed save lands in
        // callbackOrState and never reaches the caller.
        runCatching {
            val payload = mapOf(
                "name" to nameState.value,
                "address" to addressState.value,
                "floor" to floorState.value,
                "intercomCode" to intercomState.value,
                "phone" to phoneState.value,
                "email" to emailState.value
            )
            callFunction("addSelfClient", payload)
        }
            .onSuccess { profileOrState.hide(); resultState.value = false }
            .onFailure { callbackOrState.value = it.message }
        // Runs after either outcome, so statusState is cleared whether the call succeeded or
        // failed.
        statusState.value = false
    }
}

class SaveTariffAction(
    private val label: String,
    private val profile: UserProfile,
    private val parseRate: (String) -> Double?,
    private val parseValue: (String) -> Double?,
    private val tariff: HourlyTariff,
    private val resultState: MutableState<Boolean>,
    private val visitRateState: MutableState<String>,
    private val callRateState: MutableState<String>,
    private val paymentRateState: MutableState<String>,
    private val serviceRateState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val callbackOrState: MutableState<String>
) {
    suspend fun invokeTariff(scope: CoroutineScope) {
        // The tariff takes its first argument from the Boolean in resultState and only roundTo
        // from the existing tariff; every other field comes from the form.
        runCatching {
            val repo = RepositoryProvider.visits
            val uid = profile.uid
            // Пустые или нечисловые поля сохраняются как 0.0
            val rate = HourlyTariff(
                resultState.value,
                parseRate(visitRateState.value) ?: 0.0,
                parseRate(callRateState.value) ?: 0.0,
                parseValue(paymentRateState.value) ?: 0.0,
                parseValue(serviceRateState.value) ?: 0.0,
                phoneState.value, tariff.roundTo
            )
            // On success callbackOrState gets a fixed confirmation and ClickCounter is
            // incremented; on failure it gets the exception message.
            repo.saveTariff(label, uid, rate)
        }
            .onSuccess { callbackOrState.value = "Сохранено"; ClickCounter.increment() }
            .onFailure { callbackOrState.value = "Не сохранилось: ${it.message}" }
    }
}
