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
