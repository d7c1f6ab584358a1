package app.ui.actions

import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile

/** The hourly tariff that the worker [profile] keeps with the client [ownerUid] (the visit section's form). */
suspend fun loadHourlyTariff(ownerUid: String, profile: UserProfile): HourlyTariff =
    RepositoryProvider.visits.loadTariff(ownerUid, profile.uid)

/** The same tariff in the tariff card's argument order: the worker [profile], the client [providerId]. */
suspend fun loadHourlyTariff(profile: UserProfile, providerId: String): HourlyTariff =
    RepositoryProvider.visits.loadTariff(providerId, profile.uid)

/**
 * Saves the tariff card's fields for the worker [profile] and the client [providerId]; blank or non-numeric amounts
 * are stored as 0, the rounding step stays as loaded. A failed write throws to the card, which shows its message.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun saveHourlyTariff(
    profile: UserProfile, providerId: String, scopeId: String, tariff: HourlyTariff, hourly: Boolean,
    calloutFee: String, hourRate: String, discountPct: String, oneTimeDiscountPct: String, trigger: String,
) {
    fun amount(text: String) = text.replace(',', '.').trim().toDoubleOrNull() ?: 0.0
    RepositoryProvider.visits.saveTariff(
        providerId, profile.uid,
        HourlyTariff(hourly, amount(calloutFee), amount(hourRate), amount(discountPct), amount(oneTimeDiscountPct), trigger, tariff.roundTo),
    )
}
