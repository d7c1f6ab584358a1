package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.services.ServiceLocator
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// True only when the worker is unpaid at every owner other than their own client account
suspend fun workerUnpaidCheck(
    profile: UserProfile,
    resultState: MutableState<Boolean>
) {
    var unpaid = false
    // Non-workers, and workers whose only owner uid is their own client uid, always get false.
    if (profile.role == UserRole.WORKER) {
        val others = profile.ownerUids
            .filter { it != profile.selfClientsUid }
        if (others.isNotEmpty()) {
            unpaid = true
            // Owners are checked one after another, and the loop stops at the first owner where
            // the worker is not unpaid.
            for (uid in others) {
                val repository = ServiceLocator.firestoreRepository
                if (!repository.isUnpaid(uid, profile.uid)) {
                    unpaid = false
                    break
                }
            }
        }
    }
    // Written only once all checks finish. If isUnpaid throws, resultState keeps its old value.
    resultState.value = unpaid
}

/** produceState's producer in its compiled form (ProfileSectionLambda 0, keyed on the uid and the owners): [workerUnpaidCheck]
 *  of the profile into the produced state. */
class WorkerUnpaidCheck(private val profile: UserProfile, completion: kotlin.coroutines.Continuation<*>?) : nc.e_2 {
    private val body: suspend (MutableState<Boolean>) -> Unit = { workerUnpaidCheck(profile, it) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = body.startCoroutineUninterceptedOrReturn(
        scope as MutableState<Boolean>, completion as kotlin.coroutines.Continuation<Unit>)
}
