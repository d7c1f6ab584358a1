/*
 * Provides suspend lambdas that run only when a caller invokes them. The first checks HTTP
 * responses: any status of 300 or above becomes a typed exception unless the call opted out or was
 * already checked. The second scrolls a list. The third loads the signed-in user's profile into a
 * HomeViewModel. That loader moves profileState to Ready, ProfileMissing or LoadFailed and keeps
 * profileLoadTracker in step, and it shares no state with the other lambdas beyond the view model
 * it is given.
 */
package app.session

import androidx.lifecycle.viewModelScope
import app.auth.AuthUser
import ad.CoroutineBuilders
import ad.CoroutineScope
import app.fixy.home.data.SyncRepository
import app.fixy.home.data.UserProfile
import app.network.HttpCall
import app.network.HttpResponse
import app.network.bodyString
import app.network.save
import app.text.DecodingException
import app.ui.actions.SessionActions
import app.ui.layout.animateScrollToItem
import app.ui.list.ListScrollScope
import app.ui.list.ListState
import app.ui.scroll.ScrollScope
import viewmodel.HomeViewModel
import viewmodel.LoadFailed
import viewmodel.Loading
import viewmodel.ProfileMissing
import viewmodel.Ready
import viewmodel.ensureCard
import viewmodel.loadUserProfile

object ResponseCoroutine {
    /**
     * Rejects responses with a status of 300 or above, unless validation is
     * turned off for the call or the call was already validated.
     */
    val validateDefaultResponse: suspend (HttpResponse) -> Unit = validate@{ response ->
        if (!response.call.attributes[expectSuccessKey]) {
            // When the expectSuccessKey attribute is false, the response is logged and passed
            // through, whatever its status.
            validationLogger.log("Skipping default response validation for ${response.call.request.url}")
            return@validate
        }

        val status = response.status.value
        val originCall: HttpCall = response.call
        // Statuses below 300, including 1xx, pass. For example, 204 returns here, while 404
        // continues on.
        if (status < 300) return@validate
        // Only the call's attributes are checked, so a call that already carries the mark is never
        // rejected a second time.
        if (validateMarkKey in originCall.attributes) {
            return@validate
        }

        // The mark is put on the saved call, not on the original. If the saved call is validated
        // again, the check above returns early for it.
        val savedCall = originCall.save()
        savedCall.attributes.put(validateMarkKey, Unit)
        val loadedResponse = savedCall.response
        // A body that cannot be decoded still produces an exception, with a placeholder text in
        // place of the body.
        val bodyText = try {
            loadedResponse.bodyString(Charsets.UTF_8)
        } catch (e: DecodingException) {
            "<body failed decoding>"
        }

        // Statuses map by range: 302 gives a redirect exception, 404 a client exception and 503 a
        // server exception. Any status from 600 up gives the plain ResponseException.
        val exceptionResponse: ResponseException = when (status) {
            in 300..399 -> RedirectResponseException(loadedResponse, bodyText)

            in 400..499 -> ClientRequestException(loadedResponse, bodyText)

            in 500..599 -> ServerResponseException(loadedResponse, bodyText)

            else -> ResponseException(loadedResponse, bodyText)
        }

        validationLogger.log("Default response validation for ${response.call.request.url} failed with $exceptionResponse")
        throw exceptionResponse
    }

    /**
     * Animates the list inside the given scroll scope to the item at [index].
     */
    fun scrollToItem(state: ListState, index: Int): suspend ScrollScope.() -> Unit = {
        val scrollScope = ListScrollScope(this, state, 0)
        val density = state.layoutInfoState.value.density
        animateScrollToItem(scrollScope, index, 100, density)
    }

    /**
     * Loads the profile of the signed-in user into [viewModel], keeping an
     * already loaded profile when the server cannot be reached.
     */
    fun loadProfile(viewModel: HomeViewModel, session: AuthUser): suspend CoroutineScope.() -> Unit = {
        val errorMessageFlow = viewModel.errorMessageFlow
        val syncRepository: SyncRepository = viewModel.syncRepository
        val profileLoadTracker = viewModel.profileLoadTracker
        val profileState = viewModel.profileState
        val hadProfile = viewModel.currentProfile != null
        if (!hadProfile) {
            // Loading is set only when no profile is held yet, so a refresh keeps the existing
            // profile in place.
            profileState.value = Loading
        }
        try {
            // The call runs inside CoroutineBuilders.withTimeout with 20000L. Any Exception raised
            // there is handled by the catch below.
            val userProfile: UserProfile? = CoroutineBuilders.withTimeout(20000L) {
                viewModel.loadUserProfile(session)
            }
            if (userProfile == null) {
                // A null profile leaves currentProfile and both tracker fields untouched.
                profileState.value = ProfileMissing
            } else {
                val uid = session.uid
                // The load for this user is done: it is no longer pending and now counts as loaded.
                if (profileLoadTracker.pendingUid == uid) {
                    profileLoadTracker.pendingUid = null
                }
                profileLoadTracker.loadedUid = uid
                viewModel.currentProfile = userProfile
                // The repository is bound to the active home and to all homes before the view
                // state is applied and the update is emitted.
                syncRepository.bindHome(userProfile.activeHomeId)
                syncRepository.bindHomes(userProfile.homeIds)
                viewModel.applyHomeViewState(userProfile)
                viewModel.profileUpdates.tryEmit(userProfile)
                if (session.user.isEmailVerified) {
                    // This work is launched in viewModelScope rather than awaited here, and only
                    // for a user whose email is verified.
                    CoroutineBuilders.launch(viewModel.viewModelScope) {
                        SessionActions.run(viewModel)
                    }
                }
                CoroutineBuilders.launch(viewModel.viewModelScope) {
                    viewModel.ensureCard(userProfile)
                }
                profileState.value = Ready(userProfile)
            }
        } catch (th: Exception) {
            // hadProfile was read before loading began. A failed refresh shows the old profile
            // with a message, while a failed first load ends in LoadFailed.
            val cachedProfile = if (hadProfile) viewModel.currentProfile else null
            if (cachedProfile != null) {
                profileState.value = Ready(cachedProfile)
                errorMessageFlow.value = "Нет связи с сервером: " + th.message
            } else {
                val uid = session.uid
                // Forget this user as pending or loaded, so a later attempt starts over.
                if (profileLoadTracker.pendingUid == uid) {
                    profileLoadTracker.pendingUid = null
                }
                if (profileLoadTracker.loadedUid == uid) {
                    profileLoadTracker.loadedUid = null
                }
                errorMessageFlow.value = "Ошибка загрузки профиля: " + th.message
                profileState.value = LoadFailed
            }
        } finally {
            // This runs after success, after a null profile and after failure alike.
            profileLoadTracker.finishLoading(session.uid)
        }
    }
}
