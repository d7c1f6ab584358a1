package ui

import com.google.firebase.auth.FirebaseAuth
import ga.AuthUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel
import viewmodel.NeedEmailVerification
import viewmodel.SignedOut

/**
 * The session of [viewModel]. Kind 1 (started by the view model) follows every change of the
 * signed-in user and hands each loaded profile to the hooks; kind 3 applies the current user once.
 */
class SessionTask(private val viewModel: HomeViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) return apply(scope, viewModel.auth.currentUser)
        scope.launch { viewModel.profileUpdates.collect { viewModel.hooks.onProfileLoaded(it) } }
        callbackFlow {
            val listener = FirebaseAuth.AuthStateListener { trySend(Unit) }
            viewModel.auth.firebaseAuth.addAuthStateListener(listener)
            awaitClose { viewModel.auth.firebaseAuth.removeAuthStateListener(listener) }
        }.collect { apply(scope, viewModel.auth.currentUser) }
    }

    private suspend fun apply(scope: CoroutineScope, user: AuthUser?) {
        val tracker = viewModel.profileLoadTracker
        when {
            user == null -> {
                tracker.first = null
                tracker.second = null
                viewModel.currentProfile = null
                viewModel.profileState.value = SignedOut
            }
            !user.user.isEmailVerified -> viewModel.profileState.value = NeedEmailVerification(user.user.email)
            // A user whose profile is loading or loaded already is not loaded again.
            tracker.pendingUid != user.uid && tracker.loadedUid != user.uid -> {
                tracker.pendingUid = user.uid
                ab.ResponseCoroutine(viewModel, user)
            }
        }
    }
}
