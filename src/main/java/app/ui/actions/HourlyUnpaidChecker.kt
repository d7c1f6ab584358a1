/*
 * Decides a visibility flag by walking the profile's owners one after another. The flag becomes
 * true at the first owner whose tariff is hourly and for whom isUnpaid returns false, and it is
 * set to false otherwise. An empty owner list sets false without any repository call.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.core.RepositoryProvider
import app.fixy.home.data.UserProfile

internal class HourlyUnpaidChecker(
    private val userProfile: UserProfile
) {
    suspend fun run(visibilityState: MutableState<Boolean>) {
        val owners = userProfile.ownerUids
        if (owners != null && owners.isEmpty()) {
            visibilityState.value = false
            return
        }
        for (ownerUid in owners!!) {
            val visits = RepositoryProvider.visits
            val uid = userProfile.uid
            // Each owner's tariff is loaded in turn, and each call suspends before the next owner
            // is checked.
            val tariff = visits.loadTariff(ownerUid, uid)
            if (tariff.hourly) {
                val unpaid = RepositoryProvider.visits.isUnpaid(ownerUid, userProfile.uid)
                if (!unpaid) {
                    visibilityState.value = true
                    return
                }
            }
        }
        visibilityState.value = false
    }
}
