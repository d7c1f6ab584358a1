package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/**
 * TariffLoadAction variant 1's save job: [SaveTariffAction] in its compiled suspend-lambda form (the same label, profile,
 * two parsers, tariff and seven states in the same order, then the continuation).
 */
@Suppress("UNCHECKED_CAST")
class TariffSaveTask(
    label: String, profile: UserProfile, parseRate: Function1<*, *>, parseValue: Function1<*, *>, tariff: HourlyTariff,
    resultState: MutableState<*>, visitRateState: MutableState<*>, callRateState: MutableState<*>, paymentRateState: MutableState<*>,
    serviceRateState: MutableState<*>, phoneState: MutableState<*>, callbackOrState: MutableState<*>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    private val action = SaveTariffAction(label, profile, parseRate as (String) -> Double?, parseValue as (String) -> Double?, tariff,
        resultState as MutableState<Boolean>, visitRateState as MutableState<String>, callRateState as MutableState<String>,
        paymentRateState as MutableState<String>, serviceRateState as MutableState<String>, phoneState as MutableState<String>,
        callbackOrState as MutableState<String>)

    override suspend fun invoke(scope: CoroutineScope) = action.invokeTariff(scope)
}
