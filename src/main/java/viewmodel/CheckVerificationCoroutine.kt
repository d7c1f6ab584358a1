/*
 * Reloads the user within 20 seconds and, if the email is verified, stores the uid in
 * pendingOperation and launches ResponseCoroutine. Otherwise it shows a prompt to confirm the
 * email. isBusyState covers only this call.
 */
package viewmodel

import ga.ActionCallback
import ab.ResponseCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

suspend fun HomeViewModel.checkVerification(user: ActionCallback) {
    errorMessageState.value = null
    isBusyState.value = true
    try {
        // A timeout throws an exception that the catch below turns into a user message.
        withTimeout(20_000) {
            reloadUser(user)
        }
        val refreshed = authService.currentUser()
        // A null current user sets no message.
        if (refreshed != null) {
            if (refreshed.user.isEmailVerified) {
                pendingOperation.uid = refreshed.uid()

                // The launch is not awaited, so isBusyState is cleared before ResponseCoroutine
                // finishes.
                viewModelScope.launch {
                    ResponseCoroutine(
                        callback = this@checkVerification,
                        user = refreshed
                    )
                }
            } else {
                errorMessageState.value = "Почта ещё не подтверждена. Откройте письмо и нажмите ссылку."
            }
        }
    } catch (e: Exception) {
        errorMessageState.value = e.toUserMessage()
    } finally {
        isBusyState.value = false
    }
}

suspend inline fun HomeViewModel.loadUserProfile(user: ActionCallback) = firestoreRepository.loadProfile(user.uid())
